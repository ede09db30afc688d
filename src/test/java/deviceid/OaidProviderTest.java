/*
 * Exercises the roles OaidProvider takes from its constructor's second argument: codec adapters,
 * the connectivity service, the app id, vendor id lookup through bound services and content
 * providers, support checks, data loaders and the emoji font initializer. Vendor services and
 * providers are host test doubles registered through Robolectric shadows, and every id or failure
 * lands in ids through callback.
 */
package deviceid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import app.util.R;

import host.DeviceProvider;
import host.VendorIdBinder;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import loader.DataLoader;
import loader.LoaderOptions;
import mediacodec.CodecAdapter;
import mediacodec.CodecRequest;
import metadata.LoadCallback;
import oaid.IdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class OaidProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> ids = new ArrayList<>();
    private final IdCallback callback = new IdCallback() {
        @Override
        public void onIdReceived(String id) {
            ids.add(id);
        }

        @Override
        public void onIdFailed() {
            ids.add("failed");
        }
    };

    @Test
    public void codecConnectivityAndAppId() throws Exception {
        // An audio request gets a codec plus a live callback thread named "CodecCallback:audio",
        // which the test quits.
        CodecAdapter adapter = new OaidProvider(app, 0).createAdapter(new CodecRequest(new CodecRequest.Format("audio/mp4a-latm")));
        assertNotNull(adapter.codec);
        assertEquals("CodecCallback:audio", adapter.callbackThread.getName());
        assertTrue(adapter.callbackThread.isAlive());
        adapter.callbackThread.quit();
        assertTrue(new OaidProvider(app, 0).get() instanceof ConnectivityManager);
        // The app id is the uid modulo 100000, so a uid of 1010123 would give "10123".
        assertEquals(String.valueOf(app.getApplicationInfo().uid % 100000), new OaidProvider(app, 0).getAppId());
        OaidProvider.instance = null;
        // With the singleton cleared, get() on a fresh instance throws NullPointerException.
        assertThrows(NullPointerException.class, () -> OaidProvider.getInstance().get());
    }

    /**
     * Registers a Coolpad service double that replies with id, requests it with kind 5, then idles
     * the main looper so the bind and reply run before this returns.
     */
    private void bindCoolpad(String id) {
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.coolpad.deviceidsupport",
                "com.coolpad.deviceidsupport.DeviceIdService"), new VendorIdBinder("com.coolpad.deviceidsupport.IDeviceIdManager", 2, id));
        new OaidProvider(app, 5).requestId(callback);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vendorIds() {
        // A non-empty id is delivered, while an empty id and an unbindable service each report
        // "failed".
        bindCoolpad("coolpad-id");
        bindCoolpad("");
        shadowOf(app).declareComponentUnbindable(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
        bindCoolpad("coolpad-id");
        assertEquals(List.of("coolpad-id", "failed", "failed"), ids);

        // Kind 0 reads the vivo provider's id. Kind 11 fails without the nubia provider, and it
        // still fails once that provider exists with code 1.
        Robolectric.setupContentProvider(DeviceProvider.class, "com.vivo.vms.IdProvider").id = "vivo-id";
        new OaidProvider(app, 0).requestId(callback);
        new OaidProvider(app, 11).requestId(callback);
        DeviceProvider nubia = Robolectric.setupContentProvider(DeviceProvider.class, "cn.nubia.identity");
        nubia.id = "nubia-id";
        nubia.code = 1;
        new OaidProvider(app, 11).requestId(callback);
        assertEquals(List.of("coolpad-id", "failed", "failed", "vivo-id", "failed", "failed"), ids);

        // Kind 4 support follows whether the asus package is installed, and kind 0 support follows
        // the system property.
        assertFalse(new OaidProvider(app, 4).isSupported());
        PackageInfo asus = new PackageInfo();
        asus.packageName = "com.asus.msa.SupplementaryDID";
        shadowOf(app.getPackageManager()).installPackage(asus);
        assertTrue(new OaidProvider(app, 4).isSupported());
        assertFalse(new OaidProvider(app, 0).isSupported());
        ShadowSystemProperties.override("persist.sys.identifierid.supported", "1");
        assertTrue(new OaidProvider(app, 0).isSupported());
    }

    private Object load(int kind, LoaderOptions options, Object model) throws Exception {
        return new OaidProvider(app, kind).createLoader(options).load(model);
    }

    @Test
    public void dataLoaders() throws Exception {
        File file = new File(app.getCacheDir(), "data.txt");
        Files.write(file.toPath(), "file bytes".getBytes());
        LoaderOptions options = new LoaderOptions();
        // Kind 19 opens a file as a stream, and kind 22 opens it as a descriptor of size 10, the
        // length of "file bytes".
        assertEquals("file bytes", new String(((InputStream) load(19, options, Uri.fromFile(file))).readAllBytes()));
        assertEquals(10, ((ParcelFileDescriptor) load(22, options, Uri.fromFile(file))).getStatSize());
        // Kind 16 streams a raw resource, and kind 18 loads a drawable.
        assertEquals("raw bytes", new String(((InputStream) load(16, options, R.raw.sample)).readAllBytes()));
        assertTrue(load(18, options, R.drawable.box) instanceof Drawable);

        // Once kind 16 is registered for Integer to InputStream, a kind-21 loader serves resource
        // ids through it, and an unknown id throws NotFoundException.
        options.register(Integer.class, InputStream.class, new OaidProvider(app, 16));
        DataLoader resources = new OaidProvider(app, 21).createLoader(options);
        assertEquals("raw bytes", new String(((InputStream) resources.load(R.raw.sample)).readAllBytes()));
        assertThrows(Resources.NotFoundException.class, () -> resources.load(0x7f0f0000));
        // Kind 20 cannot be built from these options and throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new OaidProvider(app, 20).createLoader(options));
    }

    /**
     * Waits up to 5 s. On success it returns the font bytes and the loading thread; on failure it
     * returns the message.
     */
    private Object[] initEmoji() throws Exception {
        Object[] result = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        new OaidProvider(app, 0).init(new LoadCallback() {
            @Override
            public void onLoaded(byte[] font) {
                result[0] = font;
                result[1] = Thread.currentThread();
                done.countDown();
            }

            @Override
            public void onFailed(Throwable cause) {
                result[0] = cause.getMessage();
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void emojiInitializer() throws Exception {
        // With no provider registered, the loader's own message comes back as the failure.
        assertEquals("EmojiCompat font provider not available on this device.", initEmoji()[0]);

        ProviderInfo info = new ProviderInfo();
        info.authority = "com.fonts.emoji";
        info.packageName = "com.fonts";
        info.name = DeviceProvider.class.getName();
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        ResolveInfo resolve = new ResolveInfo();
        resolve.providerInfo = info;
        // A system-flagged provider for the font intent is registered, and the DeviceProvider
        // double serves three bytes.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), resolve);
        Robolectric.buildContentProvider(DeviceProvider.class).create(info).get().font = new byte[]{1, 2, 3};
        Object[] loaded = initEmoji();
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) loaded[0]);
        Thread thread = (Thread) loaded[1];
        // The load runs on a thread named "EmojiCompatInitializer", which must end afterwards
        // because the task shuts down its executor.
        assertEquals("EmojiCompatInitializer", thread.getName());
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
