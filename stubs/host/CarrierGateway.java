// Plain stand-in for the carrier's sign-in gateway, a service of the carrier that is not rebuilt:
// it answers the masked number of the SIM's line number and a fresh token for a known operator.
package host;

import android.content.Context;
import android.telephony.TelephonyManager;

import flow.OperatorHelper;

import java.util.UUID;

public final class CarrierGateway {
    public static String getMaskedNumber(Context context, String operator) {
        checkOperator(operator);
        String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        if (number == null || number.length() < 7) {
            throw new IllegalStateException("No phone number on the SIM");
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    public static String requestToken(Context context, String operator) {
        checkOperator(operator);
        return operator + "-" + UUID.randomUUID();
    }

    private static void checkOperator(String operator) {
        if (operator == null || operator.equals(OperatorHelper.UNKNOWN)) {
            throw new IllegalStateException("Unknown operator");
        }
    }
}
