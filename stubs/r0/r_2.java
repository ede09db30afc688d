// Stand-in for a shrunk media library's timestamp adjuster.
package r0;

public class r_2 {
    /** 90 kHz clock ticks to microseconds. */
    public long b(long pts) {
        return pts * 1000000L / 90000L;
    }
}
