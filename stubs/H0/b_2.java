// Stand-in for a shrunk media library's RTSP authentication info.
package H0;

import android.net.Uri;
import android.util.Base64;

import o0.A_2;

public final class b_2 {
    public static final int BASIC = 1;
    public final int a;
    public final String b;

    public b_2(int scheme, String realm) {
        this.a = scheme;
        this.b = realm;
    }

    /** The Authorization header of a request; A_2 when the scheme can't make it. */
    public String c(a_2 userInfo, Uri uri, int method) throws A_2 {
        if (a != BASIC) {
            throw new A_2("Unsupported authentication scheme " + a);
        }
        return "Basic " + Base64.encodeToString((userInfo.a + ":" + userInfo.b).getBytes(), Base64.NO_WRAP);
    }
}
