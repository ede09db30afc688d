// Stand-in for a shrunk payment SDK's helpers: certificate keys and event logging.
package t2;

import I2.b_2;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;

public final class g_2 {
    /** The public key of the X.509 certificate in the bytes, Base64 coded; null when they hold none. */
    public static String d(b_2 context, byte[] certificate) {
        try {
            return Base64.encodeToString(CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate)).getPublicKey().getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            u(context, "ex", "CertificateUnreadable", e.toString());
            return null;
        }
    }

    public static void u(b_2 context, String kind, String name, String detail) {
        context.events.add(new String[]{kind, name, detail});
    }
}
