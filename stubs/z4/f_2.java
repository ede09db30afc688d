// Stand-in for a shrunk carrier SDK's helpers: its preferences, its log and its debug flag.
package z4;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class f_2 {
    public static boolean k;

    /** The carrier SDK's preferences; h_2.v caches there too. */
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("carrier_pre_token", Context.MODE_PRIVATE);
    }

    /** Marks a key as set. */
    public static void C(Context context, String key) {
        prefs(context).edit().putBoolean(key, true).apply();
    }

    public static void x(String message) {
        Log.i("CarrierSdk", message);
    }
}
