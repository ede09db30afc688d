/*
 * A Runnable that sends one result to a ResultDispatcher when it runs. The public constructors
 * accept many timing and diagnostic values but keep only the dispatcher, type, processName, code
 * and result, which run passes on to dispatch.
 */
package dispatch;

/** Dispatches an init result, or with the first constructor the preload's phone-info result. */
public final class InitResultTask implements Runnable {
    private final ResultDispatcher dispatcher;
    private final int type;
    private final int processName;
    private final int code;
    private final String result;

    /** The preload's (processName 11) result of the given type. */
    public InitResultTask(int code, int innerCode, int step, int status, int type, long startTime, long processCost, long stepCost, String operator, String result, String innerDesc, ResultDispatcher dispatcher) {
        // The type argument becomes the result type, and processName is fixed at 11 whatever the
        // caller's other values are.
        this(dispatcher, type, 11, code, result);
    }

    public InitResultTask(ResultDispatcher dispatcher, int code, int processName, String result, String operator, int innerCode, String innerDesc, int status, long startTime, long processCost, long stepCost) {
        // With this constructor the type is always INIT, and processName comes from the caller.
        this(dispatcher, ResultDispatcher.INIT, processName, code, result);
    }

    private InitResultTask(ResultDispatcher dispatcher, int type, int processName, int code, String result) {
        this.dispatcher = dispatcher;
        this.type = type;
        this.processName = processName;
        this.code = code;
        this.result = result;
    }

    @Override
    public void run() {
        dispatcher.dispatch(type, processName, code, result);
    }
}
