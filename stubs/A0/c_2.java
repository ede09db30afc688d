// Stand-in for a shrunk media library's RTSP headers builder, starting with the common headers.
package A0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class c_2 {
    public final Map<String, List<String>> a = new LinkedHashMap<>();

    public c_2(String userAgent, String sessionId, int cseq) {
        B("CSeq", String.valueOf(cseq));
        B("User-Agent", userAgent);
        if (sessionId != null) {
            B("Session", sessionId);
        }
    }

    public c_2 B(String name, String value) {
        a.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        return this;
    }
}
