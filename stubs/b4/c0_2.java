// Stand-in for a shrunk collections library's immutable set.
package b4;

import java.util.AbstractSet;
import java.util.Set;

public final class c0_2 extends AbstractSet<Object> {
    private final Set<?> set;

    c0_2(Set<?> set) {
        this.set = set;
    }

    public n0_2 g_3() {
        return new G_2(set.iterator());
    }

    @Override
    public n0_2 iterator() {
        return g_3();
    }

    @Override
    public int size() {
        return set.size();
    }
}
