/*
 * Finds an installed system app whose content provider answers the emoji-font intent, reads the
 * whole stream at that provider's bare content URI, and hands the bytes to the callback. Every
 * failure goes to onFailed instead of escaping run, including the case where no system provider is
 * found, which fails with a RuntimeException. The executor is shut down in finally whether the
 * load worked or not, so it runs this one task and its thread can then end.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import deviceid.OaidProvider;

import java.io.InputStream;
import java.util.concurrent.ThreadPoolExecutor;

import metadata.LoadCallback;

/** Loads the emoji font (kind 2) from the device's font provider, then shuts down its executor. */
public final class InitTask implements Runnable {
    private final OaidProvider provider;
    private final LoadCallback callback;
    /**
     * This is the pool running this task; it is shut down after one run, so it cannot be reused
     * for a second load.
     */
    private final ThreadPoolExecutor executor;

    /** kind 2 is the font load, the only task the initializer hands in. */
    public InitTask(OaidProvider provider, LoadCallback callback, ThreadPoolExecutor executor, int kind) {
        this.provider = provider;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            Context context = provider.context;
            ProviderInfo fontProvider = null;
            for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
                // Providers from apps without FLAG_SYSTEM are skipped, and the first matching
                // system provider wins.
                if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    fontProvider = info.providerInfo;
                    break;
                }
            }
            if (fontProvider == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            // The URI carries only the scheme and the provider's authority, with no path.
            Uri uri = new Uri.Builder().scheme("content").authority(fontProvider.authority).build();
            // try-with-resources closes the stream after the bytes have been handed to onLoaded.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                callback.onLoaded(in.readAllBytes());
            }
        } catch (Throwable t) {
            callback.onFailed(t);
        } finally {
            executor.shutdown();
        }
    }
}
