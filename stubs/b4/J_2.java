// Stand-in for a shrunk collections library's immutable multimap of strings.
package b4;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class J_2 {
    /** Each key to the list of its values. */
    public final e0_2 d;

    public J_2(Map<String, List<String>> values) {
        Object[] keysAndValues = new Object[values.size() * 2];
        int i = 0;
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            keysAndValues[i++] = entry.getKey();
            keysAndValues[i++] = new Z_2(entry.getValue());
        }
        this.d = e0_2.b(values.size(), keysAndValues, null);
    }

    /** The values of the key, none when it is absent. */
    public List<String> d(String key) {
        Object values = d.get(key);
        return values == null ? Collections.emptyList() : (Z_2) values;
    }
}
