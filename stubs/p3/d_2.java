// Stand-in for a shrunk library's holder of a size and a callback, made by a().
package p3;

public class d_2 {
    public final int a;
    public final P0.d_2 b;

    private d_2(int size, P0.d_2 callback) {
        this.a = size;
        this.b = callback;
    }

    public static d_2 a(int size, P0.d_2 callback) {
        return new d_2(size, callback);
    }
}
