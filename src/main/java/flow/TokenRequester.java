/*
 * Posts the token step to the flow's worker thread. There, CarrierGateway is asked for a token for
 * the given operator, and the outcome goes to OaidProvider as getTokenSuccessed or getTokenFailed.
 */
package flow;

import android.os.SystemClock;

import deviceid.OaidProvider;

import dispatch.ResultDispatcher;

import host.CarrierGateway;

/** Asks the gateway for the login token. */
public final class TokenRequester {
    private static final TokenRequester instance = new TokenRequester();

    public static TokenRequester getInstance() {
        return instance;
    }

    public void requestToken(String operator, long startTime, long processStartTime, long stepStartTime) {
        Manager.getInstance().post(() -> {
            OaidProvider provider = OaidProvider.getInstance();
            // The time the worker actually begins the step, which is later than stepStartTime if
            // the queue was busy; only this time is reported.
            long tokenStartTime = SystemClock.uptimeMillis();
            String token;
            try {
                token = CarrierGateway.requestToken(provider.context, operator);
            } catch (Exception e) {
                provider.getTokenFailed(ResultDispatcher.FAILED, ResultDispatcher.FAILED, e.getMessage(), "token refused",
                        operator, startTime, processStartTime, tokenStartTime);
                return;
            }
            provider.getTokenSuccessed(ResultDispatcher.SUCCESS, ResultDispatcher.SUCCESS, token, "token got",
                    startTime, processStartTime, tokenStartTime);
        });
    }
}
