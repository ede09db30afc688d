/*
 * Shows the masked number from the phone-info step and a Login button. The start times arrive as
 * intent extras from Tracker. The first onResume reports the page as shown to OaidProvider, and a
 * click asks TokenRequester for the token on the flow's worker thread and then closes the page.
 */
package flow;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import deviceid.OaidProvider;

import dispatch.ResultDispatcher;

import state.SdkState;

/** The login page: the masked number and a login button that asks for the token. */
public final class LoginActivity extends Activity {
    static final String START_TIME = "startTime";
    static final String PROCESS_START_TIME = "processStartTime";
    static final String STEP_START_TIME = "stepStartTime";
    /**
     * Limits the shown report to the first resume, so coming back to the page reports nothing
     * again.
     */
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(this);
        number.setText(Reporter.maskedNumber);
        Button login = new Button(this);
        login.setId(android.R.id.button1);
        login.setText("Login");
        login.setOnClickListener(view -> {
            // The click time becomes the token step's start time; missing extras read as 0.
            TokenRequester.getInstance().requestToken(SdkState.operator, getIntent().getLongExtra(START_TIME, 0),
                    getIntent().getLongExtra(PROCESS_START_TIME, 0), SystemClock.uptimeMillis());
            // The page finishes at once and does not wait for the token result.
            finish();
        });
        layout.addView(number);
        layout.addView(login);
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!shown) {
            shown = true;
            OaidProvider.getInstance().openPageSuccessed(ResultDispatcher.SUCCESS, ResultDispatcher.SUCCESS, "login page shown",
                    "page shown", getIntent().getLongExtra(START_TIME, 0), getIntent().getLongExtra(PROCESS_START_TIME, 0),
                    getIntent().getLongExtra(STEP_START_TIME, 0));
        }
    }
}
