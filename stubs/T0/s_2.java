// Stand-in for a shrunk media library's holder of a sample number.
package T0;

public final class s_2 {
    public long a;

    public s_2(int sampleNumber) {
        this.a = sampleNumber;
    }
}
