// Stand-in for a shrunk collections library's immutable list.
package b4;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class Z_2 extends AbstractList<String> {
    private final List<String> list;

    /**
     * Keeps null elements; Guava's ImmutableList throws on them.
     */
    public Z_2(List<String> list) {
        this.list = new ArrayList<>(list);
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
