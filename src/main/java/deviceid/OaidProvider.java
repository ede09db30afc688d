/*
 * Gathers several unrelated services into one class, and the `kind` integer fixed at construction
 * picks which behaviour each method runs. It reads a device advertising identifier from a vendor
 * bind service or content provider and chooses a MediaCodec adapter. It also creates data loaders,
 * starts a background initializer and returns the connectivity system service. It also receives
 * the login SDK's callbacks for the init, phone-info, token and auth-page steps. Those callbacks
 * time each step against uptime stamps, update the shared `SdkState` flags and send results to the
 * `ResultDispatcher` singleton, either directly or as tasks run through `SdkUtils.execute`.
 */
package deviceid;

import mediacodec.AdapterFactory;
import mediacodec.CodecAdapter;
import mediacodec.CodecRequest;

import tasks.InitTask;

import oaid.IdCallback;
import oaid.IdProvider;
import oaid.IdException;
import oaid.SystemPropertyReader;

import idservice.ServiceCallback;
import idservice.ServiceBinder;
import idservice.SamsungIdListener;
import idservice.AsusIdListener;
import idservice.FreemeIdListener;
import idservice.GmsIdListener;
import idservice.ZuiIdListener;
import idservice.MsaIdListener;

import loader.ContentLoader;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.LoaderOptions;
import loader.ResourceLoader;

import emoji.Initializer;
import emoji.NamedThreadFactory;

import metadata.LoadCallback;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoCallbacks;
import com.chuanglan.shanyan_sdk.listener.InitCallbacks;
import com.chuanglan.shanyan_sdk.listener.LoginAuthCallbacks;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthCallbaks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import media.MediaUtil;

import provider.InstanceProvider;

import util.Logger;
import util.Util;

import appinfo.AppIdReader;
import asynccodec.AsyncAdapterFactory;
import compat.ContextHelper;
import dispatch.InitResultTask;
import dispatch.PhoneInfoResultTask;
import dispatch.ResultDispatcher;
import flow.Manager;
import flow.OperatorHelper;
import flow.PreloadManager;
import flow.ProcessRecorder;
import flow.Reporter;
import flow.SyncAdapterFactory;
import flow.TokenRequester;
import flow.Tracker;
import state.SdkState;
import support.SdkUtils;
import support.TimeoutScheduler;

/**
 * One class serves every role, so a method unrelated to the instance's kind still runs; it takes
 * its `default` branch, or ignores `kind` altogether.
 */
public final class OaidProvider implements AdapterFactory, IdProvider, LoaderFactory, Initializer, InstanceProvider, GetPhoneInfoCallbacks, InitCallbacks, LoginAuthCallbacks, OpenLoginAuthCallbaks {
    /**
     * Shared instance filled lazily by `getInstance` with kind 3 and no context; with a null
     * context, `requestId` on it does nothing.
     */
    public static OaidProvider instance;
    /**
     * May be null when the one-argument constructor was used; every `requestId` branch checks it
     * and, when it is null, returns without calling the callback.
     */
    public Context context;
    /**
     * Selects the branch in `requestId`, `isSupported`, `createLoader` and the two-argument
     * constructor. Values 4 to 12 pick identifier sources, 16 to 22 pick loaders, and any other
     * value falls to each `default`.
     */
    public final int kind;

    public OaidProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the context as given, unlike the two-argument constructor, which switches to the
     * application context.
     */
    public OaidProvider(Context context, int kind, boolean flag) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Runs the initializer off the calling thread on an executor built for this one call, and
     * returns at once.
     */
    @Override // emoji.Initializer
    public void init(LoadCallback callback) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // Zero core threads, at most one thread and an unbounded deque, so the work runs on at
        // most one named thread with any extra submissions queued behind it; an idle thread ends
        // after 15 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), namedThreadFactory);
        // Lets the pool drop all threads after the keep-alive, so a finished initializer leaves no
        // thread running.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task receives this object, the callback and its own executor; it is the only work
        // submitted here.
        threadPoolExecutor.execute(new InitTask(this, callback, threadPoolExecutor, 2));
    }

    /**
     * Chooses an asynchronous adapter only from API 23 upward. Either API 31 or later qualifies,
     * or API 28 to 30 with a non-null context whose package manager reports the TV-screen feature.
     * For example, API 29 without the feature gives the synchronous adapter, and API 22 always
     * does. With a null context, only API 31 or later can take the asynchronous path.
     */
    @Override // mediacodec.AdapterFactory
    public CodecAdapter createAdapter(CodecRequest codecRequest) throws IOException {
        if (Util.SDK_INT >= 23) {
            // Asynchronous adapters from API 31, or from API 28 on Amazon TV devices
            if (Util.SDK_INT >= 31 || (this.context != null && Util.SDK_INT >= 28 && this.context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
                // The track type comes from the requested format's MIME type and is used both in
                // the log line and by the asynchronous factory.
                int trackType = MediaUtil.getTrackType(codecRequest.format.mimeType);
                Logger.log("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
                return new AsyncAdapterFactory(trackType).createAdapter(codecRequest);
            }
        }
        return new SyncAdapterFactory().createAdapter(codecRequest);
    }

    /**
     * Two patterns are used. Bind kinds (4 to 8, 10, 12) hand the callback and a listener to
     * `ServiceBinder.bind`, so any result reaches `idCallback` from there rather than from this
     * method. Query kinds (9, 11, default) read a content provider on the calling thread and call
     * `onIdReceived` or `onIdFailed` before returning.
     */
    @Override // oaid.IdProvider
    public void requestId(IdCallback idCallback) {
        switch (kind) {
            case 4:
                Context context = this.context;
                if (context != null) {
                    // Action plus explicit component, so only that one service class can receive
                    // the bind.
                    Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
                    intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
                    ServiceBinder.bind(context, intent, idCallback, new AsusIdListener());
                    break;
                }
                break;
            case 5:
                Context context2 = this.context;
                if (context2 != null) {
                    Intent intent2 = new Intent();
                    intent2.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
                    // Unlike the other bind branches, the listener here wraps this provider.
                    ServiceBinder.bind(context2, intent2, idCallback, new ServiceCallback(this));
                    break;
                }
                break;
            case 6:
                Context context3 = this.context;
                if (context3 != null) {
                    // `setPackage` limits intent resolution to that package while still matching
                    // on the action.
                    Intent intent3 = new Intent("android.service.action.msa");
                    intent3.setPackage("com.android.creator");
                    ServiceBinder.bind(context3, intent3, idCallback, new FreemeIdListener());
                    break;
                }
                break;
            case 7:
                Context context4 = this.context;
                if (context4 != null) {
                    Intent intent4 = new Intent("com.google.android.gms.ads.identifier.service.START");
                    intent4.setPackage("com.google.android.gms");
                    ServiceBinder.bind(context4, intent4, idCallback, new GmsIdListener());
                    break;
                }
                break;
            case 8:
                Context context5 = this.context;
                if (context5 != null) {
                    Intent intent5 = new Intent();
                    intent5.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                    ServiceBinder.bind(context5, intent5, idCallback, new ZuiIdListener());
                    break;
                }
                break;
            case 9:
                Context context6 = this.context;
                if (context6 != null) {
                    Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                    try {
                        // The selection is null and the single selection argument is "oaid"; the
                        // answer is read from the "value" column of the first row.
                        Cursor cursor = context6.getContentResolver().query(uri, null, null, new String[]{"oaid"}, null);
                        try {
                            // A null cursor becomes a NullPointerException here; the inner catch
                            // skips closing it and rethrows, and the outer catch turns it into
                            // `onIdFailed`.
                            Objects.requireNonNull(cursor);
                            cursor.moveToFirst();
                            // An empty string counts as failure, just like a null value.
                            String string = cursor.getString(cursor.getColumnIndex("value"));
                            if (string == null || string.length() == 0) {
                                throw new IdException("OAID query failed");
                            }
                            idCallback.onIdReceived(string);
                        } catch (Throwable t) {
                            // Closes the cursor on any throw and attaches a close error as
                            // suppressed, so the original cause is what the outer handler sees.
                            // Exceptions end in `onIdFailed`, but Errors propagate out of
                            // `requestId`.
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    t.addSuppressed(closeError);
                                }
                            }
                            throw t;
                        }
                        // Normal-path close, reached only after `onIdReceived` has returned.
                        cursor.close();
                    } catch (Exception e) {
                        idCallback.onIdFailed();
                    }
                }
                break;
            case 10:
                Context context7 = this.context;
                if (context7 != null) {
                    try {
                        // Starts the first service before binding to the second one. Any failure
                        // in starting it is swallowed, so the bind at the end of this branch runs
                        // either way.
                        Intent intent6 = new Intent("com.bun.msa.action.start.service");
                        intent6.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
                        intent6.putExtra("com.bun.msa.param.pkgname", context7.getPackageName());
                        // From API 26, background `startService` is restricted, so the
                        // foreground-start helper is used there instead.
                        if (Build.VERSION.SDK_INT < 26) {
                            context7.startService(intent6);
                        } else {
                            ContextHelper.startForegroundService(context7, intent6);
                        }
                    } catch (Exception e) {
                    }
                    // A separate bind intent with its own action and service class carries the
                    // same package-name extra.
                    Intent intent7 = new Intent("com.bun.msa.action.bindto.service");
                    intent7.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
                    intent7.putExtra("com.bun.msa.param.pkgname", context7.getPackageName());
                    ServiceBinder.bind(context7, intent7, idCallback, new MsaIdListener());
                    break;
                }
                break;
            case 11:
                Context context8 = this.context;
                if (context8 != null) {
                    // Nubia serves the ID only from Android 10.0 on.
                    if (!isSupported()) {
                        // Below API 29 the failure is reported at once and no provider query is
                        // made.
                        idCallback.onIdFailed();
                        break;
                    } else {
                        try {
                            Uri uri2 = Uri.parse("content://cn.nubia.identity/identity");
                            // Returns null when no provider serves this authority; that case is
                            // turned into an `IdException` below and so reaches `onIdFailed`.
                            ContentProviderClient client = context8.getContentResolver().acquireContentProviderClient(uri2);
                            if (client != null) {
                                Bundle bundle;
                                try {
                                    bundle = client.call("getOAID", null, null);
                                } finally {
                                    // The client is released before the bundle is checked, and
                                    // also when the call throws, so no path leaves it acquired.
                                    client.release();
                                }
                                // A provider that answers the call with no bundle is treated as a
                                // failed query.
                                if (bundle == null) {
                                    throw new IdException("OAID query failed: bundle is null");
                                }
                                // The id is taken only when "code" is 0; a missing code reads as
                                // -1 and gives null. For example, {code: 0, id: ""} still fails on
                                // the empty-string check below.
                                String string2 = bundle.getInt("code", -1) == 0 ? bundle.getString("id") : null;
                                if (string2 == null || string2.length() == 0) {
                                    // The provider's "message" is added to the failure text; a
                                    // missing message becomes the text "null".
                                    throw new IdException("OAID query failed: " + bundle.getString("message"));
                                }
                                idCallback.onIdReceived(string2);
                            } else {
                                throw new IdException("OAID query failed: no identity provider");
                            }
                        } catch (Exception e) {
                            // Every failure on this path, including a failed acquire or call, is
                            // reported as `onIdFailed` with no detail.
                            idCallback.onIdFailed();
                        }
                    }
                }
                break;
            case 12:
                Context context9 = this.context;
                if (context9 != null) {
                    Intent intent8 = new Intent();
                    intent8.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                    ServiceBinder.bind(context9, intent8, idCallback, new SamsungIdListener());
                    break;
                }
                break;
            default:
                // Covers every kind outside 4 to 12, including 3 from `getInstance`. The
                // identifier is encoded in the URI path, so no selection arguments are passed.
                Context context10 = this.context;
                if (context10 != null) {
                    Uri uri3 = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                    try {
                        Cursor cursor2 = context10.getContentResolver().query(uri3, null, null, null, null);
                        try {
                            // Same null-cursor, close and failure handling as the kind-9 branch.
                            Objects.requireNonNull(cursor2);
                            cursor2.moveToFirst();
                            String string3 = cursor2.getString(cursor2.getColumnIndex("value"));
                            if (string3 == null || string3.length() == 0) {
                                throw new IdException("OAID query failed");
                            }
                            idCallback.onIdReceived(string3);
                        } catch (Throwable t) {
                            if (cursor2 != null) {
                                try {
                                    cursor2.close();
                                } catch (Throwable closeError) {
                                    t.addSuppressed(closeError);
                                }
                            }
                            throw t;
                        }
                        cursor2.close();
                    } catch (Exception e) {
                        idCallback.onIdFailed();
                    }
                }
                break;
        }
    }

    /**
     * Creates the shared instance on first use with kind 3 and no context; later calls return that
     * same object.
     */
    public static OaidProvider getInstance() {
        if (instance == null) {
            instance = new OaidProvider(3);
        }
        return instance;
    }

    /**
     * Reads the app id from this provider's context; the first argument is passed as null.
     */
    public String getAppId() {
        return AppIdReader.read(null, this.context);
    }

    /**
     * Kinds 16 to 18 give a resource loader backed by this object itself. Kinds 20 and 21 give one
     * backed by a loader that `options` builds for Integer keys, with AssetFileDescriptor or
     * InputStream results. Kinds 19 and 22 and every other kind give a content loader with modes
     * 0, 1 and 2.
     */
    @Override // loader.LoaderFactory
    public DataLoader createLoader(LoaderOptions options) {
        switch (kind) {
            case 16:
            case 17:
            case 18:
                return new ResourceLoader(this.context, this);
            case 19:
                return new ContentLoader(this.context, 0);
            case 20:
                return new ResourceLoader(this.context, options.build(Integer.class, AssetFileDescriptor.class));
            case 21:
                return new ResourceLoader(this.context, options.build(Integer.class, InputStream.class));
            case 22:
                return new ContentLoader(this.context, 1);
            default:
                return new ContentLoader(this.context, 2);
        }
    }

    /**
     * Returns the connectivity service as a plain Object for the caller to cast; a null context
     * throws NullPointerException.
     */
    @Override // provider.InstanceProvider
    public Object get() {
        return this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Handles a failed phone-info step. It stops the timeout and the scheduler, then routes by
     * `processName`: 3 ends the auth page with step 1, 4 ends the login with step 2, and any other
     * value queues a phone-info result task with step 2. The result is always 0. Every Exception
     * is printed and logged, so none reaches the SDK.
     */
    @Override // com.chuanglan.shanyan_sdk.listener.GetPhoneInfoCallbacks
    public void getPhoneInfoFailed(int code, int innerCode, String message, String innerDesc, int processName, String operator, long startTime, long processStartTime, long stepStartTime) {
        try {
            ResultDispatcher.getInstance().cancelTimeout();
            // Stop pending timeout tasks
            synchronized (TimeoutScheduler.class) {
                // Locking on the scheduler class keeps this check-and-shutdown consistent with
                // other code that locks the same class; `shutdownNow` drops queued timeout tasks
                // and interrupts running ones.
                ScheduledThreadPoolExecutor executor = TimeoutScheduler.executor;
                if (executor != null) {
                    executor.shutdownNow();
                }
            }
            SdkUtils.logProcess("ProcessShanYanLogger", "getPhoneInfoFailed innerCode", innerCode, "processName", processName, "innerDesc", innerDesc);
            String detail = SdkUtils.formatPhoneInfoFailure(innerDesc, innerCode, message, operator);
            // Both costs subtract from `uptimeMillis`, so the start stamps must come from the same
            // clock. For example, a step started at 1000 and finished at 1250 costs 250 ms.
            long stepCost = SystemClock.uptimeMillis() - stepStartTime;
            long processCost = SystemClock.uptimeMillis() - processStartTime;
            // Marking the page finished as well as resetting its state lets readers of
            // `pageFinished` stop waiting on this flow.
            if (processName == 3) {
                SdkState.pageState.set(0);
                SdkState.pageFinished.set(true);
                ResultDispatcher.getInstance().dispatchPageResult(code, innerCode, detail, innerDesc, operator, 1, 0, startTime, processCost, stepCost);
            } else if (processName != 4) {
                ResultDispatcher dispatcher = ResultDispatcher.getInstance();
                SdkUtils.execute(new PhoneInfoResultTask(code, processName, innerCode, 2, 0, startTime, processCost, stepCost, detail, operator, innerDesc, dispatcher));
            } else {
                SdkState.tokenState.set(0);
                ResultDispatcher.getInstance().dispatchLoginResult(code, innerCode, detail, innerDesc, operator, 2, 0, startTime, processCost, stepCost);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.logException("ExceptionShanYanTask", "getPhoneInfoFailed Exception", e);
        }
    }

    /**
     * Handles a successful phone-info step. It stops the scheduler, sets two stored flags and
     * removes a cached entry, then routes by `processName`. For 3 it records the step and hands on
     * to `Tracker`. For 4 it records the step and asks `TokenRequester` for a token with the
     * current operator. Any other value queues a result task with result 1.
     */
    @Override // com.chuanglan.shanyan_sdk.listener.GetPhoneInfoCallbacks
    public void getPhoneInfoSuccessed(int code, int innerCode, String message, String innerDesc, int processName, long startTime, long processStartTime, long stepStartTime) {
        Context context = this.context;
        try {
            // Stop pending timeout tasks
            synchronized (TimeoutScheduler.class) {
                ScheduledThreadPoolExecutor executor = TimeoutScheduler.executor;
                if (executor != null) {
                    executor.shutdownNow();
                }
            }
            SdkUtils.logProcess("ProcessShanYanLogger", "getPhoneInfoSuccessed innerCode", innerCode, "processName", processName, "msg", message);
            // The flags and the removed cache entry are written through `SdkUtils` before the
            // result is routed, so they are already set whichever branch runs.
            SdkUtils.putBoolean(context, "cl_jm_f4", true);
            SdkUtils.putBoolean(context, "cl_jm_f1", true);
            SdkUtils.remove(context, "scripCache_sub");
            String detail = SdkUtils.formatPhoneInfoSuccess(context, innerCode, innerDesc, message);
            long stepCost = SystemClock.uptimeMillis() - stepStartTime;
            long processCost = SystemClock.uptimeMillis() - processStartTime;
            if (processName == 3) {
                // The `false` at the end and the step and result codes 2 and 1 match the record
                // made on the token path below.
                ProcessRecorder.getInstance().record(code, innerCode, detail, innerDesc, SdkState.operator, processName, 2, 1, startTime, processCost, stepCost, false);
                Tracker.getInstance().onPhoneInfoSuccess(startTime, processStartTime, stepStartTime);
            } else if (processName != 4) {
                ResultDispatcher dispatcher = ResultDispatcher.getInstance();
                String operator = SdkState.operator;
                SdkUtils.execute(new PhoneInfoResultTask(code, processName, innerCode, 2, 1, startTime, processCost, stepCost, detail, operator, innerDesc, dispatcher));
            } else {
                ProcessRecorder.getInstance().record(code, innerCode, detail, innerDesc, SdkState.operator, processName, 2, 1, startTime, processCost, stepCost, false);
                // For process 4, success here does not finish the flow; it starts the token
                // request, whose result later arrives at `getTokenFailed` or `getTokenSuccessed`.
                TokenRequester.getInstance().requestToken(SdkState.operator, startTime, processStartTime, stepStartTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.logException("ExceptionShanYanTask", "getPhoneInfoSuccessed Exception", e);
        }
    }

    /**
     * Records a failed token step: it sets the token state to 0 and dispatches a login result with
     * step 4 and result 0. Unlike `getTokenSuccessed`, it does not cancel the dispatcher's
     * timeout.
     */
    @Override // com.chuanglan.shanyan_sdk.listener.LoginAuthCallbacks
    public void getTokenFailed(int code, int innerCode, String message, String innerDesc, String operator, long startTime, long processStartTime, long stepStartTime) {
        try {
            SdkUtils.logProcess("ProcessShanYanLogger", "getTokenFailed innerCode", innerCode, "operator", operator, "msg", message);
            String detail = SdkUtils.formatResult(innerCode, innerDesc, message);
            long stepCost = SystemClock.uptimeMillis() - stepStartTime;
            long processCost = SystemClock.uptimeMillis() - processStartTime;
            SdkState.tokenState.set(0);
            ResultDispatcher.getInstance().dispatchLoginResult(code, innerCode, detail, innerDesc, operator, 4, 0, startTime, processCost, stepCost);
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.logException("ExceptionShanYanTask", "getTokenFailed Exception", e);
        }
    }

    /**
     * Cancels the timeout first, sets the stored flag and token state 1, then dispatches a login
     * result with step 4 and result 1. The raw `message` is passed where the other dispatch calls
     * pass formatted detail.
     */
    @Override // com.chuanglan.shanyan_sdk.listener.LoginAuthCallbacks
    public void getTokenSuccessed(int code, int innerCode, String message, String innerDesc, long startTime, long processStartTime, long stepStartTime) {
        try {
            ResultDispatcher.getInstance().cancelTimeout();
            SdkUtils.logProcess("ProcessShanYanLogger", "getTokenSuccessed innerCode", innerCode, "operator", SdkState.operator, "msg", message);
            SdkUtils.putBoolean(context, "cl_jm_f1", true);
            SdkState.tokenState.set(1);
            long stepCost = SystemClock.uptimeMillis() - stepStartTime;
            long processCost = SystemClock.uptimeMillis() - processStartTime;
            ResultDispatcher.getInstance().dispatchLoginResult(code, innerCode, message, innerDesc, SdkState.operator, 4, 1, startTime, processCost, stepCost);
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.logException("ExceptionShanYanTask", "getTokenSuccessed Exception", e);
        }
    }

    /**
     * Handles a failed init. The operator comes from the context because this callback does not
     * supply one, and the init state is set to 0. Process 2 queues a phone-info result task with
     * step 1, 3 ends the auth page, and 4 ends the login. Any other value queues an init result
     * task with result 0.
     */
    @Override // com.chuanglan.shanyan_sdk.listener.InitCallbacks
    public void initFailed(int code, int innerCode, String message, String innerDesc, int processName, long startTime, long processStartTime, long stepStartTime) {
        try {
            String operator = OperatorHelper.getOperator(this.context);
            SdkUtils.logProcess("ProcessShanYanLogger", "InitFailed innerCode", innerCode, "operator", operator, "processName", processName, "msg", message);
            SdkState.initState.set(0);
            String detail = SdkUtils.formatResult(innerCode, innerDesc, message);
            long stepCost = SystemClock.uptimeMillis() - stepStartTime;
            long processCost = SystemClock.uptimeMillis() - processStartTime;
            if (processName == 2) {
                ResultDispatcher dispatcher = ResultDispatcher.getInstance();
                SdkUtils.execute(new PhoneInfoResultTask(code, processName, innerCode, 1, 0, startTime, processCost, stepCost, detail, operator, innerDesc, dispatcher));
            } else if (processName != 3) {
                if (processName != 4) {
                    // Process 11 also resets the preload state and queues an extra preload init
                    // result before falling through, so it produces two tasks while the other
                    // values produce one.
                    if (processName == 11) {
                        SdkState.preloadState.set(0);
                        ResultDispatcher preloadDispatcher = ResultDispatcher.getInstance();
                        SdkUtils.execute(new InitResultTask(code, innerCode, 1, 0, 2, startTime, processCost, stepCost, operator, detail, innerDesc, preloadDispatcher));
                    }
                    ResultDispatcher dispatcher = ResultDispatcher.getInstance();
                    SdkUtils.execute(new InitResultTask(dispatcher, code, processName, detail, operator, innerCode, innerDesc, 0, startTime, processCost, stepCost));
                } else {
                    SdkState.tokenState.set(0);
                    ResultDispatcher.getInstance().dispatchLoginResult(code, innerCode, detail, innerDesc, operator, 1, 0, startTime, processCost, stepCost);
                }
            } else {
                SdkState.pageState.set(0);
                SdkState.pageFinished.set(true);
                ResultDispatcher.getInstance().dispatchPageResult(code, innerCode, detail, innerDesc, operator, 1, 0, startTime, processCost, stepCost);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.logException("ExceptionShanYanTask", "initFailed Exception", e);
        }
    }

    /**
     * Handles a successful init. It clears the recorder first, so entries from an earlier run do
     * not mix with this one, then sets the init state to 1 and starts the manager.
     */
    @Override // com.chuanglan.shanyan_sdk.listener.InitCallbacks
    public void initSuccessed(int code, int innerCode, String message, String innerDesc, int processName, long startTime, long processStartTime, long stepStartTime) {
        try {
            ProcessRecorder.getInstance().clear();
            String operator = OperatorHelper.getOperator(this.context);
            SdkUtils.logProcess("ProcessShanYanLogger", "initSuccessed innerCode", innerCode, "operator", operator, "processName", processName, "msg", message);
            SdkState.initState.set(1);
            Manager.getInstance().start();
            String detail = SdkUtils.formatResult(innerCode, innerDesc, message);
            long stepCost = SystemClock.uptimeMillis() - stepStartTime;
            long processCost = SystemClock.uptimeMillis() - processStartTime;
            // -1 reports as process 1. Values 2 to 4 carry on their flow through `Reporter` and
            // are recorded, with no result task. Process 11 hands on to `PreloadManager` and is
            // recorded, then also gets a result task, as does every other value.
            if (-1 == processName) {
                ResultDispatcher dispatcher = ResultDispatcher.getInstance();
                SdkUtils.execute(new InitResultTask(dispatcher, code, 1, detail, operator, innerCode, innerDesc, 1, startTime, processCost, stepCost));
            } else if (processName == 2 || processName == 3 || processName == 4) {
                Reporter.getInstance().onInitSuccess(processName, null, startTime, processStartTime, stepStartTime);
                ProcessRecorder.getInstance().record(code, innerCode, detail, innerDesc, operator, processName, 1, 1, startTime, processCost, stepCost, false);
            } else {
                if (processName == 11) {
                    PreloadManager.getInstance().onInitSuccess(startTime, processStartTime, stepStartTime);
                    ProcessRecorder.getInstance().record(code, innerCode, detail, innerDesc, operator, processName, 1, 1, startTime, processCost, stepCost, false);
                }
                ResultDispatcher dispatcher2 = ResultDispatcher.getInstance();
                SdkUtils.execute(new InitResultTask(dispatcher2, code, processName, detail, operator, innerCode, innerDesc, 1, startTime, processCost, stepCost));
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.logException("ExceptionShanYanTask", "initSuccessed Exception", e);
        }
    }

    /**
     * Returns false whenever the context is null or the lookup throws; a missing package makes
     * `getPackageInfo` throw NameNotFoundException, which lands in the empty catch.
     */
    @Override // oaid.IdProvider
    public boolean isSupported() {
        switch (kind) {
            case 4:
                Context context = this.context;
                if (context != null) {
                    try {
                        if (context.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0) != null) {
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
                return false;
            case 5:
                Context context2 = this.context;
                if (context2 != null) {
                    try {
                        if (context2.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0) != null) {
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
                return false;
            case 6:
                Context context3 = this.context;
                if (context3 != null) {
                    try {
                        if (context3.getPackageManager().getPackageInfo("com.android.creator", 0) != null) {
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
                return false;
            case 7:
                Context context4 = this.context;
                if (context4 != null) {
                    try {
                        // This kind checks a different package from the one `requestId` binds to
                        // for the same kind.
                        if (context4.getPackageManager().getPackageInfo("com.android.vending", 0) != null) {
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
                return false;
            case 8:
                Context context5 = this.context;
                if (context5 != null) {
                    try {
                        if (context5.getPackageManager().getPackageInfo("com.zui.deviceidservice", 0) != null) {
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
                return false;
            case 9:
                Context context6 = this.context;
                if (context6 != null) {
                    try {
                        // Checks that a provider with this authority exists rather than that a
                        // package is installed.
                        if (context6.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null) {
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
                return false;
            case 10:
                Context context7 = this.context;
                if (context7 != null) {
                    try {
                        if (context7.getPackageManager().getPackageInfo("com.mdid.msa", 0) != null) {
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
                return false;
            case 11:
                // Needs no context; only the API level decides.
                return Build.VERSION.SDK_INT >= 29;
            case 12:
                Context context8 = this.context;
                if (context8 != null) {
                    try {
                        if (context8.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0) != null) {
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
                return false;
            default:
                // Below API 28, false is returned without reading the property. From API 28 on,
                // the property must equal "1", and an unset property reads as "0". For example,
                // API 30 with no property gives false.
                if (Build.VERSION.SDK_INT < 28) {
                    return false;
                }
                return SystemPropertyReader.get("persist.sys.identifierid.supported", "0").equals("1");
        }
    }

    /**
     * Cancels the timeout, resets the page state and marks the page finished, then dispatches a
     * page result with step 3 and result 0.
     */
    @Override // com.chuanglan.shanyan_sdk.listener.OpenLoginAuthCallbaks
    public void openPageFailed(int code, int innerCode, String message, String innerDesc, String operator, long startTime, long processStartTime, long stepStartTime) {
        try {
            ResultDispatcher.getInstance().cancelTimeout();
            SdkUtils.logProcess("ProcessShanYanLogger", "openPageFailed innerCode", innerCode, "operator", operator, "msg", message);
            String detail = SdkUtils.formatResult(innerCode, innerDesc, message);
            long stepCost = SystemClock.uptimeMillis() - stepStartTime;
            long processCost = SystemClock.uptimeMillis() - processStartTime;
            SdkState.pageState.set(0);
            SdkState.pageFinished.set(true);
            ResultDispatcher.getInstance().dispatchPageResult(code, innerCode, detail, innerDesc, operator, 3, 0, startTime, processCost, stepCost);
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.logException("ExceptionShanYanTask", "openPageFailed Exception", e);
        }
    }

    /**
     * Sets the stored flag and page state 1, then dispatches a page result with step 3 and result
     * 1. Unlike the failure path, it leaves `pageFinished` unchanged and does not cancel the
     * timeout.
     */
    @Override // com.chuanglan.shanyan_sdk.listener.OpenLoginAuthCallbaks
    public void openPageSuccessed(int code, int innerCode, String message, String innerDesc, long startTime, long processStartTime, long stepStartTime) {
        try {
            SdkUtils.logProcess("ProcessShanYanLogger", "openPageSuccessed innerCode", innerCode, "operator", SdkState.operator, "msg", message);
            SdkUtils.putBoolean(this.context, "cl_jm_f1", true);
            SdkState.pageState.set(1);
            long stepCost = SystemClock.uptimeMillis() - stepStartTime;
            long processCost = SystemClock.uptimeMillis() - processStartTime;
            String detail = SdkUtils.formatResult(innerCode, innerDesc, message);
            ResultDispatcher.getInstance().dispatchPageResult(code, innerCode, detail, innerDesc, SdkState.operator, 3, 1, startTime, processCost, stepCost);
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.logException("ExceptionShanYanTask", "openPageSuccessed Exception", e);
        }
    }

    /**
     * Keeps an Application context, so a short-lived context such as an Activity is not held by
     * this long-lived object. An Application is kept as is, except for kind 24, which always calls
     * `getApplicationContext`. A null context throws NullPointerException.
     */
    public OaidProvider(Context context, int kind) {
        this.kind = kind;
        if (kind != 24) {
            if (context instanceof Application) {
                this.context = context;
                return;
            } else {
                this.context = context.getApplicationContext();
                return;
            }
        }
        this.context = context.getApplicationContext();
    }
}
