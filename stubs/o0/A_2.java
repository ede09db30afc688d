// Stand-in for a shrunk media library's parser exception.
package o0;

public class A_2 extends Exception {
    public A_2(String message) {
        super(message);
    }
}
