// Stand-in for a shrunk media library's result of a timestamp search.
package T0;

public final class h_2 {
    /** No timestamp was found in the searched range. */
    public static final h_2 d = new h_2(-3, -9223372036854775807L, -1L);

    /** 0: the target is found at the byte position; -1: it lies before, -2: after the range. */
    public final int a;
    public final long b;
    public final long c;

    public h_2(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.a = type;
        this.b = timestampToUpdate;
        this.c = bytePositionToUpdate;
    }
}
