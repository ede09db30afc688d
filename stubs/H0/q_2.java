// Stand-in for a shrunk media library's RTSP headers.
package H0;

import b4.J_2;

import java.util.List;

public final class q_2 {
    public final J_2 a;

    public q_2(A0.c_2 builder) {
        this.a = new J_2(builder.a);
    }

    /** The first value of the header, or null. */
    public String b(String name) {
        List<String> values = a.d(name);
        return values.isEmpty() ? null : values.get(0);
    }
}
