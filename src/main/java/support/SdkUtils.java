/*
 * Shared helpers for the login flow: debug and error logging, the JSON result text, private
 * SharedPreferences named login_flow, and one single-thread executor for background tasks.
 * formatResult and formatPhoneInfoSuccess both end in formatPhoneInfoFailure, so every result
 * string has the same shape.
 */
package support;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkUtils {
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    public static void logProcess(String tag, Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            // A null part is appended as "null", and the trim drops the trailing space.
            line.append(part).append(' ');
        }
        Log.d(tag, line.toString().trim());
    }

    public static void logException(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }

    /** The result text the app gets. */
    public static String formatResult(int innerCode, String innerDesc, String message) {
        return formatPhoneInfoFailure(innerDesc, innerCode, message, null);
    }

    public static String formatPhoneInfoFailure(String innerDesc, int innerCode, String message, String operator) {
        try {
            // putOpt skips a null operator, so formatResult's text has no operator key; for
            // example, (1002, "flow timed out", "timeout") gives
            // {"innerCode":1002,"innerDesc":"flow timed out","message":"timeout"}.
            return new JSONObject().put("innerCode", innerCode).put("innerDesc", innerDesc).put("message", message)
                    .putOpt("operator", operator).toString();
        } catch (JSONException e) {
            // Rethrown unchecked, so callers need no JSONException handling.
            throw new IllegalArgumentException(e);
        }
    }

    public static String formatPhoneInfoSuccess(Context context, int innerCode, String innerDesc, String message) {
        return formatResult(innerCode, innerDesc, message);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("login_flow", Context.MODE_PRIVATE);
    }

    /** Does nothing without a context. */
    public static void putBoolean(Context context, String key, boolean value) {
        if (context != null) {
            // apply updates the in-memory value at once and writes it to disk in the background.
            prefs(context).edit().putBoolean(key, value).apply();
        }
    }

    public static void remove(Context context, String key) {
        if (context != null) {
            prefs(context).edit().remove(key).apply();
        }
    }

    /** Runs the task on the one background thread. */
    public static void execute(Runnable task) {
        // Tasks run one at a time, in the order they were submitted, on a single non-daemon
        // thread.
        background.execute(task);
    }
}
