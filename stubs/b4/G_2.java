// Stand-in for a shrunk collections library's iterator over another one.
package b4;

import java.util.Iterator;

public final class G_2 extends n0_2 {
    private final Iterator<?> iterator;

    G_2(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
