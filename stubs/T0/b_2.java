// Stand-in for a shrunk media library's FLAC frame reader: the frame header check.
package T0;

import r0.m_2;

public final class b_2 {
    private static final int[] SAMPLE_RATES = {0, 88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};
    private static final int[] SAMPLE_SIZES = {0, 8, 12, -1, 16, 20, 24, -1};

    /**
     * Whether the buffer, from its position, holds a valid frame header with the sync code that
     * fits the stream info; if so the frame's first sample number goes into the holder.
     */
    public static boolean d(m_2 data, u_2 streamInfo, int syncCode, s_2 sampleNumberHolder) {
        byte[] d = data.a;
        int p = data.b;
        int end = data.c;
        if (end - p < 6) {
            return false;
        }
        int sync = (d[p] & 0xFF) << 8 | d[p + 1] & 0xFF;
        // 14 sync bits, a reserved 0 bit, then the blocking strategy.
        if (sync != syncCode || sync >> 2 != 0x3FFE || (sync & 2) != 0) {
            return false;
        }
        boolean variableBlockSize = (sync & 1) == 1;
        int blockSizeCode = (d[p + 2] & 0xFF) >> 4;
        int sampleRateCode = d[p + 2] & 0x0F;
        int channelCode = (d[p + 3] & 0xFF) >> 4;
        int sampleSizeCode = (d[p + 3] >> 1) & 7;
        if ((channelCode <= 7 ? channelCode + 1 : channelCode <= 10 ? 2 : -1) != streamInfo.g
                || (sampleSizeCode != 0 && SAMPLE_SIZES[sampleSizeCode] != streamInfo.i)
                || (d[p + 3] & 1) != 0 || blockSizeCode == 0 || sampleRateCode == 15) {
            return false;
        }
        // The frame or sample number, coded as in UTF-8 up to 36 bits.
        int i = p + 4;
        int first = d[i++] & 0xFF;
        int extra = first < 0x80 ? 0 : first >= 0xC0 && first <= 0xFE ? Integer.numberOfLeadingZeros(~first << 24) - 1 : -1;
        if (extra < 0 || i + extra > end) {
            return false;
        }
        long number = extra == 0 ? first : first & (0x3F >> extra);
        for (int k = 0; k < extra; k++, i++) {
            if ((d[i] & 0xC0) != 0x80) {
                return false;
            }
            number = number << 6 | d[i] & 0x3F;
        }
        int blockSize = blockSizeCode == 1 ? 192 : blockSizeCode <= 5 ? 576 << (blockSizeCode - 2) : blockSizeCode >= 8 ? 256 << (blockSizeCode - 8) : 0;
        int sizeBytes = blockSizeCode == 6 ? 1 : blockSizeCode == 7 ? 2 : 0;
        int rateBytes = sampleRateCode == 12 ? 1 : sampleRateCode >= 13 ? 2 : 0;
        if (i + sizeBytes + rateBytes + 1 > end) {
            return false;
        }
        if (sizeBytes > 0) {
            blockSize = (int) readBig(d, i, sizeBytes) + 1;
            i += sizeBytes;
        }
        int sampleRate = sampleRateCode == 0 ? streamInfo.e : sampleRateCode < 12 ? SAMPLE_RATES[sampleRateCode]
                : (int) readBig(d, i, rateBytes) * (sampleRateCode == 12 ? 1000 : sampleRateCode == 13 ? 1 : 10);
        i += rateBytes;
        if (blockSize > streamInfo.b || sampleRate != streamInfo.e || crc8(d, p, i) != (d[i] & 0xFF)) {
            return false;
        }
        sampleNumberHolder.a = variableBlockSize ? number : number * streamInfo.b;
        return true;
    }

    private static long readBig(byte[] d, int from, int count) {
        long value = 0;
        for (int k = 0; k < count; k++) {
            value = value << 8 | d[from + k] & 0xFF;
        }
        return value;
    }

    /** CRC-8 with the polynomial x^8 + x^2 + x + 1. */
    public static int crc8(byte[] d, int from, int to) {
        int crc = 0;
        for (int k = from; k < to; k++) {
            crc ^= d[k] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xFF : crc << 1 & 0xFF;
            }
        }
        return crc;
    }
}
