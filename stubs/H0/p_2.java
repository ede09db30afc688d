// Stand-in for a shrunk media library's RTSP client: what its request sender uses.
package H0;

import B0.w_2;

import android.util.SparseArray;

import java.io.OutputStream;

public final class p_2 {
    public final String c;
    public b_2 n;
    public a_2 j;
    public String k;
    /** Requests sent and not answered, by CSeq. */
    public final SparseArray<D_2> f = new SparseArray<>();
    public final c_2 i;
    /** The last error reported. */
    public w_2 error;

    public p_2(String userAgent, OutputStream output) {
        this.c = userAgent;
        this.i = new c_2(output);
    }

    public static void b(p_2 client, w_2 error) {
        client.error = error;
    }
}
