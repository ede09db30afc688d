package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppIdReader {
    /** Android's app id (the uid within its user) of the package, the context's own when null. */
    public static String read(String packageName, Context context) {
        try {
            int uid = packageName == null ? context.getApplicationInfo().uid
                    : context.getPackageManager().getApplicationInfo(packageName, 0).uid;
            return String.valueOf(uid % 100000);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
