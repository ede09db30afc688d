// Stand-in for a shrunk collections library's iterator over the parts of a split.
package a4;

import X4.j;

import app.util.MultiTypeHolder;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Takes the trimmer from the holder's value and the most parts from its index. */
public final class h_2 implements Iterator<String> {
    private final j splitter;
    private final c_2 trimmer;
    private final CharSequence input;
    private int limit;
    private int offset;

    public h_2(j splitter, MultiTypeHolder holder, CharSequence input) {
        this.splitter = splitter;
        this.trimmer = (c_2) holder.value;
        this.limit = holder.index;
        this.input = input;
    }

    @Override
    public boolean hasNext() {
        return offset != -1;
    }

    @Override
    public String next() {
        if (offset == -1) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int end = limit == 1 ? -1 : splitter.a(input, start);
        if (end == -1) {
            end = input.length();
            offset = -1;
        } else {
            offset = splitter.b(end);
        }
        limit--;
        while (start < end && trimmer.b(input.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.b(input.charAt(end - 1))) {
            end--;
        }
        return input.subSequence(start, end).toString();
    }
}
