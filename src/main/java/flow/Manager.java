/*
 * Owns one HandlerThread named LoginFlow, which is started lazily. Because post starts it on first
 * use, flow steps run one at a time in the order they were posted.
 */
package flow;

import android.os.Handler;
import android.os.HandlerThread;

/** The login flow's worker thread, on which its steps run. */
public final class Manager {
    private static final Manager instance = new Manager();
    private Handler handler;

    public static Manager getInstance() {
        return instance;
    }

    public synchronized void start() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("LoginFlow");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    synchronized void post(Runnable step) {
        // Lets posting work even when start was never called.
        start();
        handler.post(step);
    }
}
