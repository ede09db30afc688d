// Stand-in for a shrunk payment SDK's business context: keeps the events logged in it.
package I2;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    /** Each event as {kind, name, detail}. */
    public final List<String[]> events = new ArrayList<>();
}
