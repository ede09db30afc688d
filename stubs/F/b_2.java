// Stand-in for a shrunk support library's attribute reader.
package F;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class b_2 {
    public static TypedArray g(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] set) {
        return theme == null ? resources.obtainAttributes(attrs, set) : theme.obtainStyledAttributes(attrs, set, 0, 0);
    }
}
