// Stand-in for a shrunk collections library's iterator that refuses removal.
package b4;

import java.util.Iterator;

public abstract class n0_2 implements Iterator<Object> {
}
