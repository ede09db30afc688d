// Stand-in for a shrunk media library's state checks.
package r0;

public final class a_2 {
    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T j(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
