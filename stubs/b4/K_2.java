// Stand-in for a shrunk collections library's record of a key added twice.
package b4;

public final class K_2 {
    private final Object key;
    private final Object value1;
    private final Object value2;

    public K_2(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public IllegalArgumentException a() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}
