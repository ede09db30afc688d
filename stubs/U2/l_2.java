// Stand-in for a shrunk library's value, held by MultiTypeHolder of kind 6.
package U2;

public class l_2 {
}
