/*
 * Passes one phone-info result, with its code, text and requesting flow, to the dispatcher; the
 * timing and diagnostic arguments are accepted but not kept.
 */
package dispatch;

/** Dispatches a phone-info result. */
public final class PhoneInfoResultTask implements Runnable {
    private final ResultDispatcher dispatcher;
    private final int processName;
    private final int code;
    private final String result;

    public PhoneInfoResultTask(int code, int processName, int innerCode, int step, int status, long startTime, long processCost, long stepCost, String result, String operator, String innerDesc, ResultDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.processName = processName;
        this.code = code;
        this.result = result;
    }

    @Override
    public void run() {
        // The type is fixed at PHONE_INFO.
        dispatcher.dispatch(ResultDispatcher.PHONE_INFO, processName, code, result);
    }
}
