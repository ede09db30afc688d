/*
 * Holds one process-wide listener and at most one pending flow timeout. startTimeout schedules a
 * TIMEOUT result on a daemon timer thread. Every dispatch, whether it comes from the timer or from
 * a step, cancels the pending timeout, logs the recorded steps through ProcessRecorder and hands
 * the result to the listener if one is set. dispatchLoginResult and dispatchPageResult use the
 * type as processName and drop their other arguments.
 */
package dispatch;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import flow.ProcessRecorder;
import support.SdkUtils;

/** Hands the login flow's results to the listener the app registered. */
public final class ResultDispatcher {
    public static final int INIT = 1;
    public static final int PHONE_INFO = 2;
    public static final int PAGE = 3;
    public static final int LOGIN = 4;
    public static final int SUCCESS = 1000;
    public static final int FAILED = 1001;
    public static final int TIMEOUT = 1002;

    public interface Listener {
        /** type: INIT, PHONE_INFO, PAGE or LOGIN; processName: the flow that asked for it. */
        void onResult(int type, int processName, int code, String result);
    }

    private static ResultDispatcher instance;
    /**
     * A single daemon thread, so a pending timeout never keeps the process alive.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FlowTimeout");
        thread.setDaemon(true);
        return thread;
    });
    private volatile Listener listener;
    /**
     * The one pending timeout, guarded by this object's lock and cleared once it is cancelled.
     */
    private ScheduledFuture<?> timeout;

    public static synchronized ResultDispatcher getInstance() {
        if (instance == null) {
            instance = new ResultDispatcher();
        }
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Starts the timeout of flow 2, 3 or 4: on expiry its failure goes to the listener. */
    public synchronized void startTimeout(int processName, long timeoutMs) {
        cancelTimeout();
        // The processName doubles as the type, so flow 2 times out as PHONE_INFO, flow 3 as PAGE
        // and flow 4 as LOGIN.
        timeout = timer.schedule(() -> dispatch(processName, processName, TIMEOUT,
                SdkUtils.formatResult(TIMEOUT, "flow timed out", "timeout")), timeoutMs, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancelTimeout() {
        if (timeout != null) {
            // false does not interrupt a timeout dispatch that is already running on the timer
            // thread.
            timeout.cancel(false);
            timeout = null;
        }
    }

    public void dispatchLoginResult(int code, int innerCode, String result, String innerDesc, String operator, int step, int status, long startTime, long processCost, long stepCost) {
        dispatch(LOGIN, LOGIN, code, result);
    }

    public void dispatchPageResult(int code, int innerCode, String result, String innerDesc, String operator, int step, int status, long startTime, long processCost, long stepCost) {
        dispatch(PAGE, PAGE, code, result);
    }

    /** A result ends the flow's timeout; the run's step records are logged with it. */
    public void dispatch(int type, int processName, int code, String result) {
        cancelTimeout();
        ProcessRecorder.getInstance().log(type, code, result);
        // Read once, so a listener cleared on another thread between the check and the call cannot
        // turn into null at the call.
        Listener current = listener;
        if (current != null) {
            current.onResult(type, processName, code, result);
        }
    }
}
