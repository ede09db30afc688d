// Stand-in for a shrunk collections library's splitter strategy: splits on a separator string.
package X4;

public final class j {
    private final String separator;

    public j(String separator) {
        this.separator = separator;
    }

    /** Where the next separator starts, from start on, or -1. */
    public int a(CharSequence input, int start) {
        return input.toString().indexOf(separator, start);
    }

    /** Where the separator that starts there ends. */
    public int b(int separatorStart) {
        return separatorStart + separator.length();
    }
}
