// Stand-in for a shrunk library's callback around a MultiTypeHolder and a kind.
package P0;

import app.util.MultiTypeHolder;

public class d_2 {
    public final MultiTypeHolder a;
    public final int b;

    public d_2(MultiTypeHolder owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
