/*
 * Holds the device's SDK level and names track types: 1, 2, 3 and 5 have names, and any other
 * value gives "unknown".
 */
package util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static String getTrackTypeString(int trackType) {
        switch (trackType) {
            case 1:
                return "audio";
            case 2:
                return "video";
            case 3:
                return "text";
            case 5:
                return "metadata";
            default:
                return "unknown";
        }
    }
}
