// Stand-in for a shrunk HTTP library's protocol type.
package S5;

public enum r_2 {
    HTTP_1_0,
    HTTP_1_1
}
