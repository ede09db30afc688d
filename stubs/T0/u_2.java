// Stand-in for a shrunk media library's FLAC stream info: what a frame header check needs.
package T0;

public final class u_2 {
    /** The largest block size, in samples. */
    public final int b;
    /** The smallest frame size, in bytes. */
    public final int c;
    public final int e;
    public final int g;
    public final int i;
    /** The stream's total samples. */
    public final long j;

    public u_2(int maxBlockSize, int minFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        this.b = maxBlockSize;
        this.c = minFrameSize;
        this.e = sampleRate;
        this.g = channels;
        this.i = bitsPerSample;
        this.j = totalSamples;
    }
}
