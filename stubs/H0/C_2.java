// Stand-in for a shrunk media library's RTSP message writer.
package H0;

import b4.Z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class C_2 {
    private static final String[] METHODS = {"OPTIONS", "DESCRIBE", "SETUP", "PLAY", "PAUSE", "TEARDOWN",
            "GET_PARAMETER", "SET_PARAMETER", "ANNOUNCE", "RECORD", "REDIRECT"};

    /** The RTSP name of a method number, 1 for OPTIONS onwards. */
    private static String a(int method) {
        if (method < 1 || method > METHODS.length) {
            throw new IllegalArgumentException("Unknown method " + method);
        }
        return METHODS[method - 1];
    }

    /** The lines of the request's message: request line, headers, an empty line and any body. */
    public static Z_2 g(D_2 request) {
        List<String> lines = new ArrayList<>();
        lines.add(a(request.b) + " " + request.a + " RTSP/1.0");
        for (Map.Entry<Object, Object> header : request.c.a.d.entrySet()) {
            for (String value : (List<String>) header.getValue()) {
                lines.add(header.getKey() + ": " + value);
            }
        }
        lines.add("");
        if (!request.d.isEmpty()) {
            lines.add(request.d);
        }
        return new Z_2(lines);
    }
}
