// Stand-in for a shrunk carrier SDK class that, as shrinking merged them, holds both the colour
// stops of a gradient and the carrier's pre-token cache.
package z4;

import android.content.Context;

import java.util.List;

public final class h_2 {
    public final int[] b;
    public final float[] c;

    public h_2(int startColor, int endColor) {
        this.b = new int[]{startColor, endColor};
        this.c = new float[]{0.0F, 1.0F};
    }

    public h_2(int startColor, int centerColor, int endColor) {
        this.b = new int[]{startColor, centerColor, endColor};
        this.c = new float[]{0.0F, 0.5F, 1.0F};
    }

    public h_2(List<Integer> colors, List<Float> offsets) {
        int size = colors.size();
        this.b = new int[size];
        this.c = new float[size];
        for (int i = 0; i < size; i++) {
            this.b[i] = colors.get(i);
            this.c[i] = offsets.get(i);
        }
    }

    /** The name the carrier gives the SIM type. */
    public static String s(int simType) {
        return "sim" + simType;
    }

    /** Caches the pre-token result of the SIM type. */
    public static void v(Context context, String result, int simType) {
        f_2.prefs(context).edit().putString(s(simType), result).apply();
    }
}
