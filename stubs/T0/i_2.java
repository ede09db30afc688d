// Stand-in for a shrunk media library's timestamp search of a binary-search seeker.
package T0;

public interface i_2 {
    /** Searches the input, from its position, for the target time. */
    h_2 c(l_2 input, long targetTimestampUs);

    /** Called when the seek ends. */
    void e();
}
