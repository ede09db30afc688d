// Stand-in for a shrunk media library's byte buffer.
package r0;

public final class m_2 {
    public byte[] a;
    /** Position. */
    public int b;
    /** Limit. */
    public int c;

    public m_2() {
        this.a = s_2.f;
    }

    public m_2(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    /** Bytes left. */
    public int a() {
        return c - b;
    }

    /** Resets to a length, growing the array when it is too small. */
    public void D(int limit) {
        E(a.length < limit ? new byte[limit] : a, limit);
    }

    public void E(byte[] data, int limit) {
        this.a = data;
        this.b = 0;
        this.c = limit;
    }

    public void F(int limit) {
        this.c = limit;
    }

    public void G(int position) {
        this.b = position;
    }
}
