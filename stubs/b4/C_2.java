// Stand-in for a shrunk collections library's capacity helper.
package b4;

public final class C_2 {
    /** A capacity of at least minCapacity, grown by half again from oldCapacity. */
    public static int d(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
