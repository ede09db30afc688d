// Stand-in for a shrunk media library's extractor input, here over bytes in memory.
package T0;

public final class l_2 {
    private final byte[] data;
    /** Length of the input. */
    public final long c;
    /** Read position. */
    public long d;
    /** Peek offset from the read position. */
    public int f;

    public l_2(byte[] data, long position) {
        this.data = data;
        this.c = data.length;
        this.d = position;
    }

    /** The peek position. */
    public long x() {
        return d + f;
    }

    /** Moves the peek position; false when that passes the end and allowEndOfInput. */
    public boolean b(int length, boolean allowEndOfInput) {
        if (x() + length > c) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException("End of input");
        }
        f += length;
        return true;
    }

    /** Peeks length bytes, or none when fewer are left and allowEndOfInput. */
    public boolean v(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (x() + length > c) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException("End of input");
        }
        System.arraycopy(data, (int) x(), target, offset, length);
        f += length;
        return true;
    }

    /** Peeks up to length bytes; how many, or -1 at the end. */
    public int e(byte[] target, int offset, int length) {
        int count = (int) Math.min(length, c - x());
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, (int) x(), target, offset, count);
        f += count;
        return count;
    }
}
