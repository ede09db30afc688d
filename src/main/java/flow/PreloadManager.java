/*
 * Posts the phone-info step for processName 11 to the flow's worker thread. Unlike Reporter, it
 * starts no flow timeout, and it ignores stepStartTime.
 */
package flow;

/** Preloads the phone info (processName 11) once init succeeded. */
public final class PreloadManager {
    private static final PreloadManager instance = new PreloadManager();

    public static PreloadManager getInstance() {
        return instance;
    }

    public void onInitSuccess(long startTime, long processStartTime, long stepStartTime) {
        Manager.getInstance().post(() -> Reporter.requestPhoneInfo(11, startTime, processStartTime));
    }
}
