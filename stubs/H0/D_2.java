// Stand-in for a shrunk media library's RTSP request.
package H0;

import android.net.Uri;

public final class D_2 {
    public final Uri a;
    /** The method, numbered as in C_2. */
    public final int b;
    public final q_2 c;
    public final String d;

    public D_2(Uri uri, int method, q_2 headers, String body) {
        this.a = uri;
        this.b = method;
        this.c = headers;
        this.d = body;
    }
}
