// Stand-in for a shrunk collections library's immutable map, in the order of its entries.
package b4;

import app.util.MultiTypeHolder;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class e0_2 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    e0_2(Map<Object, Object> map) {
        this.map = map;
    }

    /**
     * The map of the first n pairs of alternating keys and values. On a duplicate key a K_2 goes
     * into the builder's holder, or is thrown when there is no builder.
     */
    public static e0_2 b(int n, Object[] keysAndValues, MultiTypeHolder builder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            r_2.c(key, value);
            Object old = map.put(key, value);
            if (old != null) {
                K_2 duplicate = new K_2(key, old, value);
                if (builder == null) {
                    throw duplicate.a();
                }
                builder.holder = duplicate;
                return null;
            }
        }
        return new e0_2(map);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.unmodifiableMap(map).entrySet();
    }

    @Override
    public c0_2 keySet() {
        return new c0_2(map.keySet());
    }
}
