// Stand-in for a shrunk library's shared default, held by MultiTypeHolder of kind 13.
package M0;

public class d_2 {
    public static final d_2 j = new d_2();
}
