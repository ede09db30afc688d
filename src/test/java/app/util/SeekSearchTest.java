/*
 * Robolectric tests of MultiTypeHolder's seek search over synthetic FLAC and MPEG transport-stream
 * bytes. Each search gets a reader at a start position and a target, and the test checks the a, b
 * and c fields of the h_2 it returns.
 */
package app.util;

import static org.junit.Assert.*;

import T0.h_2;
import T0.l_2;
import T0.u_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekSearchTest {
    private static final u_2 INFO = new u_2(16, 10, 44100, 2, 16, 64);

    /** Four FLAC frames of 20 bytes, 16 samples each (fixed block size, 44.1 kHz, stereo, 16 bits). */
    private static byte[] flac(boolean badCrcInFrameOne) {
        byte[] data = new byte[80];
        for (int frame = 0; frame < 4; frame++) {
            int p = frame * 20;
            byte[] header = {(byte) 0xFF, (byte) 0xF8, 0x69, 0x18, (byte) frame, 15};
            System.arraycopy(header, 0, data, p, 6);
            // The CRC-8 covers the six header bytes, and the XOR with 1 corrupts frame one only
            // when asked.
            data[p + 6] = (byte) (T0.b_2.crc8(data, p, p + 6) ^ (badCrcInFrameOne && frame == 1 ? 1 : 0));
        }
        return data;
    }

    private static h_2 flacSearch(byte[] data, long position, long targetSample) {
        return new MultiTypeHolder(INFO, 0xFFF8).c(new l_2(data, position), targetSample);
    }

    @Test
    public void flacSeek() {
        // Frames sit at bytes 0, 20, 40 and 60 and start at samples 0, 16, 32 and 48. Target 10
        // falls in frame zero, giving 0 at byte 0. Target 17 is past frame zero, giving -2 with
        // sample 16 at byte 20.
        h_2 inside = flacSearch(flac(false), 0, 10);
        assertEquals(0, inside.a);
        assertEquals(0, inside.c);
        h_2 after = flacSearch(flac(false), 0, 17);
        assertEquals(-2, after.a);
        assertEquals(16, after.b);
        assertEquals(20, after.c);
        // From byte 20, target 5 lies before that frame's sample 16, so the result is -1 with 16.
        h_2 before = flacSearch(flac(false), 20, 5);
        assertEquals(-1, before.a);
        assertEquals(16, before.b);
        // Target 50 falls in the last frame, samples 48 to 63, giving 0 at byte 60.
        h_2 last = flacSearch(flac(false), 60, 50);
        assertEquals(0, last.a);
        assertEquals(60, last.c);
        // Frame one's header fails its CRC, so frame two (sample 32) follows frame zero.
        assertEquals(0, flacSearch(flac(true), 0, 17).a);
    }

    /** 188-byte packets: each {pid, pcr in 90 kHz ticks}, with an adaptation field holding the PCR. */
    private static byte[] ts(long[][] packets) {
        byte[] data = new byte[packets.length * 188];
        for (int i = 0; i < packets.length; i++) {
            int p = i * 188;
            long pcr = packets[i][1];
            byte[] header = {0x47, (byte) (packets[i][0] >> 8), (byte) packets[i][0], 0x20, (byte) 183, 0x10,
                    (byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9), (byte) (pcr >> 1), (byte) ((pcr & 1) << 7)};
            System.arraycopy(header, 0, data, p, header.length);
        }
        return data;
    }

    @Test
    public void transportStreamSeek() {
        // Packets sit at bytes 0, 188, 376 and 564. At 90000 ticks per second the searched PID's
        // PCRs are 0, 1,000,000 and 2,000,000 microseconds. The 0x101 packet is ignored, or its 5
        // s PCR would dominate.
        byte[] data = ts(new long[][]{{0x100, 0}, {0x101, 450000}, {0x100, 90000}, {0x100, 180000}});
        MultiTypeHolder search = new MultiTypeHolder(0x100, new r0.r_2());
        // Target 1,050,000 us falls after the 1 s packet, so the result is 0 at byte 376.
        h_2 inside = search.c(new l_2(data, 0), 1050000);
        assertEquals(0, inside.a);
        assertEquals(376, inside.c);
        search.e();
        // Target 10 s is past the last PCR of 2 s, giving -2, 2000000 and 752, the end of the
        // data.
        h_2 after = search.c(new l_2(data, 0), 10000000);
        assertEquals(-2, after.a);
        assertEquals(2000000, after.b);
        assertEquals(752, after.c);
        assertEquals(-1, search.c(new l_2(data, 376), 0).a);
        // A stream holding only other PIDs returns the shared h_2.d instance.
        assertSame(h_2.d, search.c(new l_2(ts(new long[][]{{0x101, 90000}}), 0), 0));
    }
}
