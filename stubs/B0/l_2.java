// Stand-in for a shrunk media library's callback type for removed spans.
package B0;

public interface l_2 {
}
