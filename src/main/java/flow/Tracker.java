/*
 * Runs once the phone info has arrived. It starts LoginActivity from the provider's context,
 * passing the flow's start times and the page's own start time as extras, and reports a failure to
 * OaidProvider if the start throws.
 */
package flow;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import deviceid.OaidProvider;

import dispatch.ResultDispatcher;

import state.SdkState;

/** Opens the login page once the phone info came. */
public final class Tracker {
    private static final Tracker instance = new Tracker();

    public static Tracker getInstance() {
        return instance;
    }

    public void onPhoneInfoSuccess(long startTime, long processStartTime, long stepStartTime) {
        OaidProvider provider = OaidProvider.getInstance();
        long pageStartTime = SystemClock.uptimeMillis();
        try {
            Context context = provider.context;
            // NEW_TASK is needed because the provider's context need not be an Activity.
            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(LoginActivity.START_TIME, startTime).putExtra(LoginActivity.PROCESS_START_TIME, processStartTime)
                    .putExtra(LoginActivity.STEP_START_TIME, pageStartTime));
        } catch (RuntimeException e) {
            // String.valueOf(e) keeps the exception class in the text, where getMessage alone may
            // be null.
            provider.openPageFailed(ResultDispatcher.FAILED, ResultDispatcher.FAILED, String.valueOf(e), "login page not opened",
                    SdkState.operator, startTime, processStartTime, pageStartTime);
        }
    }
}
