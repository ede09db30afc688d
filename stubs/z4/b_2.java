// Stand-in for a shrunk carrier SDK's settings: whether pre-token results are cached.
package z4;

public final class b_2 {
    public static boolean a;
}
