// Stand-in for a shrunk library's value, held by MultiTypeHolder of kind 13.
package t0;

public class g_2 {
}
