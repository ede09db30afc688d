/*
 * Drives OaidProvider's login callbacks under Robolectric and checks what ResultDispatcher hands
 * its listener and how the SdkState counters move. Setup resets the singleton, gives it the
 * application context, grants phone permissions and sets a line number so phone-info steps have
 * data. Results can arrive on other threads, so they are kept in copy-on-write lists that await
 * polls.
 */
package deviceid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import dispatch.ResultDispatcher;

import flow.LoginActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.SdkState;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** Each result as "type processName code", and its text. */
    private final List<String> results = new CopyOnWriteArrayList<>();
    private final List<String> texts = new CopyOnWriteArrayList<>();
    private OaidProvider provider;

    @Before
    public void setUp() {
        // Clearing the static instance lets getInstance build a provider that this test then
        // points at its own context.
        OaidProvider.instance = null;
        provider = OaidProvider.getInstance();
        provider.context = app;
        ResultDispatcher.getInstance().setListener((type, processName, code, result) -> {
            texts.add(result);
            results.add(type + " " + processName + " " + code);
        });
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13812345678");
    }

    /**
     * Polls every 50 ms, up to 100 times or about 5 s, until count results exist. It then waits
     * 100 ms more so any extra result still shows in the size checks.
     */
    private List<String> await(int count) throws InterruptedException {
        for (int i = 0; i < 100 && results.size() < count; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(100);
        return results;
    }

    @Test
    public void callbacksHandResultsOn() throws Exception {
        // An init success with processName -1 yields one type-1 result and sets initState to 1.
        provider.initSuccessed(1000, 0, "ok", "init", -1, 0, 0, 0);
        assertEquals(List.of("1 1 1000"), await(1));
        assertEquals(1, SdkState.initState.get());
        results.clear();
        // Failures for 2, 3 and 4 each report their own type, while 11 reports both types 2 and 1,
        // which makes five results. Afterwards all four state counters sum to 0.
        for (int processName : new int[]{2, 3, 4, 11}) {
            provider.initFailed(1001, 5, "no", "init failed", processName, 0, 0, 0);
        }
        assertEquals(5, await(5).size());
        assertTrue(results.containsAll(List.of("2 2 1001", "3 3 1001", "4 4 1001", "2 11 1001", "1 11 1001")));
        assertEquals(0, SdkState.initState.get() + SdkState.preloadState.get() + SdkState.tokenState.get() + SdkState.pageState.get());
        assertEquals("init failed", new JSONObject(texts.get(texts.size() - 1)).getString("innerDesc"));
        results.clear();
        // Phone-info failures put the given operator into the JSON text.
        for (int processName : new int[]{3, 4, 2}) {
            provider.getPhoneInfoFailed(1001, 6, "no", "no number", processName, "CMCC", 0, 0, 0);
        }
        assertEquals(3, await(3).size());
        assertTrue(results.containsAll(List.of("3 3 1001", "4 4 1001", "2 2 1001")));
        assertTrue(texts.get(texts.size() - 1).contains("\"operator\":\"CMCC\""));
        results.clear();
        // Page and token callbacks are checked without await, so their results are present as soon
        // as the calls return.
        SdkState.pageFinished.set(false);
        provider.openPageSuccessed(1000, 0, "shown", "page", 0, 0, 0);
        assertEquals(1, SdkState.pageState.get());
        assertFalse(SdkState.pageFinished.get());
        provider.openPageFailed(1001, 7, "no", "page failed", "CMCC", 0, 0, 0);
        // Only a page failure sets pageFinished, and a page success leaves it false.
        assertTrue(SdkState.pageFinished.get());
        provider.getTokenSuccessed(1000, 0, "token-1", "token", 0, 0, 0);
        assertEquals(1, SdkState.tokenState.get());
        provider.getTokenFailed(1001, 8, "no", "token failed", "CMCC", 0, 0, 0);
        assertEquals(0, SdkState.tokenState.get());
        // Page results come as type 3 and token results as type 4, and the success text is the
        // token itself.
        assertEquals(List.of("3 3 1000", "3 3 1001", "4 4 1000", "4 4 1001"), results);
        assertEquals("token-1", texts.get(texts.size() - 2));
    }

    @Test
    public void flowsRunToTheirEnd() throws Exception {
        // With a SIM operator set, flow 4 ends with text starting "CMCC-".
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
        provider.initSuccessed(1000, 0, "ok", "init", 4, 0, 0, 0);
        assertEquals(List.of("4 4 1000"), await(1));
        assertTrue(texts.get(0).startsWith("CMCC-"));
        results.clear();
        // Flow 11 reports types 1 and 2, sets preloadState and masks the line number 13812345678
        // as "138****5678".
        provider.initSuccessed(1000, 0, "ok", "init", 11, 0, 0, 0);
        assertTrue(await(2).containsAll(List.of("1 11 1000", "2 11 1000")));
        assertEquals(1, SdkState.preloadState.get());
        assertTrue(texts.stream().anyMatch(text -> text.contains("138****5678")));
        results.clear();
        // Flow 3 starts an activity, which is polled for and then built from its intent. Clicking
        // button1 adds the type-4 result.
        provider.initSuccessed(1000, 0, "ok", "init", 3, 0, 0, 0);
        Intent page = null;
        for (int i = 0; i < 100 && page == null; i++, Thread.sleep(50)) {
            page = shadowOf(app).getNextStartedActivity();
        }
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, page).setup().get();
        assertEquals(List.of("3 3 1000"), results);
        activity.findViewById(android.R.id.button1).performClick();
        assertEquals(List.of("3 3 1000", "4 4 1000"), await(2));
    }

    @Test
    public void noSimOperatorFailsThePhoneInfo() throws Exception {
        // Without a SIM operator, flow 2 ends in a 1001 failure.
        provider.initSuccessed(1000, 0, "ok", "init", 2, 0, 0, 0);
        assertEquals(List.of("2 2 1001"), await(1));
    }
}
