// Stand-in for a shrunk support library's colour state list inflater.
package F;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class c_2 {
    private static final int[] ITEM = {android.R.attr.color, android.R.attr.alpha};

    /** Reads the items of the selector the parser stands on. */
    public static ColorStateList b(Resources resources, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        int innerDepth = parser.getDepth() + 1;
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int type;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }
            TypedArray a = b_2.g(resources, theme, attrs, ITEM);
            int color = a.getColor(0, Color.MAGENTA);
            float alpha = a.getFloat(1, 1.0F);
            a.recycle();
            int count = attrs.getAttributeCount();
            int[] state = new int[count];
            int used = 0;
            for (int i = 0; i < count; i++) {
                int id = attrs.getAttributeNameResource(i);
                // Only android:color and android:alpha are read and left out of the states here.
                // AndroidX's inflater also reads the app-namespace alpha and keeps it out of the
                // state list, while this stub counts it as a state.
                if (id != android.R.attr.color && id != android.R.attr.alpha) {
                    state[used++] = attrs.getAttributeBooleanValue(i, false) ? id : -id;
                }
            }
            states.add(java.util.Arrays.copyOf(state, used));
            colors.add(Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color)));
        }
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(states.toArray(new int[0][]), colorArray);
    }
}
