// Stand-in for a shrunk media library's shared constants.
package r0;

public final class s_2 {
    public static final byte[] f = new byte[0];
}
