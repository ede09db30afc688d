/*
 * Turns TelephonyManager's SIM operator code into one of the carrier constants by an exact match
 * on the whole string.
 */
package flow;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class OperatorHelper {
    public static final String CHINA_MOBILE = "CMCC";
    public static final String CHINA_UNICOM = "CUCC";
    public static final String CHINA_TELECOM = "CTCC";
    public static final String UNKNOWN = "UNKNOWN";

    private OperatorHelper() {
    }

    /** The SIM's operator from its MCC and MNC; UNKNOWN without a context or a known SIM. */
    public static String getOperator(Context context) {
        TelephonyManager telephony = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // String.valueOf keeps a null operator code from reaching the switch, which would throw on
        // null; the resulting text matches no case.
        switch (telephony == null ? "" : String.valueOf(telephony.getSimOperator())) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return CHINA_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return CHINA_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return CHINA_TELECOM;
            // Any code outside the listed ones, including the case with no telephony service,
            // gives UNKNOWN; for example "46001" gives CUCC and "46010" gives UNKNOWN.
            default:
                return UNKNOWN;
        }
    }
}
