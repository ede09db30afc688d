/*
 * Drives the phone-info step. onInitSuccess starts the whole flow's timeout on ResultDispatcher
 * and posts requestPhoneInfo to the worker thread. That step stores the SIM operator in SdkState,
 * arms a step timeout that reports TIMEOUT through OaidProvider, and asks CarrierGateway for the
 * masked number, reporting success or failure to the same provider.
 */
package flow;

import android.os.SystemClock;

import deviceid.OaidProvider;

import dispatch.ResultDispatcher;

import host.CarrierGateway;

import state.SdkState;

import support.TimeoutScheduler;

/** Carries flows 2, 3 and 4 on from init to the phone info. */
public final class Reporter {
    /**
     * The limit for the whole flow, 10 s, is started once per flow; each phone-info step also has
     * its own 5 s limit.
     */
    static final long FLOW_TIMEOUT_MS = 10000;
    static final long STEP_TIMEOUT_MS = 5000;
    private static final Reporter instance = new Reporter();
    /** The masked number of the last phone-info step, which the login page shows. */
    static volatile String maskedNumber;

    public static Reporter getInstance() {
        return instance;
    }

    public void onInitSuccess(int processName, Object extra, long startTime, long processStartTime, long stepStartTime) {
        ResultDispatcher.getInstance().startTimeout(processName, FLOW_TIMEOUT_MS);
        Manager.getInstance().post(() -> requestPhoneInfo(processName, startTime, processStartTime));
    }

    /** Asks the gateway for the masked number and reports it to the shared provider. */
    static void requestPhoneInfo(int processName, long startTime, long processStartTime) {
        OaidProvider provider = OaidProvider.getInstance();
        long stepStartTime = SystemClock.uptimeMillis();
        String operator = OperatorHelper.getOperator(provider.context);
        SdkState.operator = operator;
        // Armed before the blocking gateway call, so a call that hangs still ends in a failure
        // report after STEP_TIMEOUT_MS.
        TimeoutScheduler.schedule(() -> provider.getPhoneInfoFailed(ResultDispatcher.TIMEOUT, ResultDispatcher.TIMEOUT, "timeout",
                "phone info timed out", processName, operator, startTime, processStartTime, stepStartTime), STEP_TIMEOUT_MS);
        try {
            maskedNumber = CarrierGateway.getMaskedNumber(provider.context, operator);
        } catch (Exception e) {
            // Only the preload, processName 11, updates preloadState: 0 on failure and 1 on
            // success, so flows 2 to 4 leave it alone.
            if (processName == 11) {
                SdkState.preloadState.set(0);
            }
            provider.getPhoneInfoFailed(ResultDispatcher.FAILED, ResultDispatcher.FAILED, e.getMessage(), "phone info refused",
                    processName, operator, startTime, processStartTime, stepStartTime);
            return;
        }
        if (processName == 11) {
            SdkState.preloadState.set(1);
        }
        provider.getPhoneInfoSuccessed(ResultDispatcher.SUCCESS, ResultDispatcher.SUCCESS, maskedNumber, "phone info got",
                processName, startTime, processStartTime, stepStartTime);
    }
}
