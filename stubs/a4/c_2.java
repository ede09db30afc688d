// Stand-in for a shrunk collections library's character matcher, used as a trimmer.
package a4;

public class c_2 {
    /** Matches no character, so it trims nothing. */
    public static final c_2 a = new c_2();

    public boolean b(char c) {
        return false;
    }
}
