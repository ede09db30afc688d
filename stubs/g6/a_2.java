// Stand-in for a shrunk media library's MPEG-TS helpers.
package g6;

import r0.m_2;

public final class a_2 {
    /** The PCR base of the 188-byte packet at the offset when its PID is pcrPid, else -9223372036854775807L. */
    public static long p(m_2 packet, int offset, int pcrPid) {
        byte[] d = packet.a;
        if (offset + 11 > packet.c || d[offset] != 0x47) {
            return -9223372036854775807L;
        }
        int pid = (d[offset + 1] & 0x1F) << 8 | d[offset + 2] & 0xFF;
        boolean hasAdaptationField = (d[offset + 3] & 0x20) != 0;
        if (pid != pcrPid || !hasAdaptationField || (d[offset + 4] & 0xFF) < 7 || (d[offset + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        return (d[offset + 6] & 0xFFL) << 25 | (d[offset + 7] & 0xFFL) << 17 | (d[offset + 8] & 0xFFL) << 9
                | (d[offset + 9] & 0xFFL) << 1 | (d[offset + 10] & 0xFFL) >> 7;
    }
}
