// Stand-in for a shrunk support library's attribute sets of gradient colours, sorted as
// obtainAttributes needs.
package C;

import static android.R.attr.*;

public final class a_2 {
    public static final int[] d = {startColor, endColor, type, centerX, centerY, gradientRadius, tileMode,
            centerColor, startX, startY, endX, endY};
    public static final int[] e = {color, offset};
}
