// Stand-in for a shrunk media library's playback exception.
package B0;

public class w_2 extends Exception {
    public w_2(Throwable cause) {
        super(cause);
    }
}
