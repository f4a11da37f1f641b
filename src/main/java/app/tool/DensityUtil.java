/*
 * Converts dp to pixels, and holds the system screen density once init has run.
 */
package app.tool;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {
    public static float density;

    public static void init() {
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Uses the given context's density; adding 0.5 rounds to nearest, e.g. 10 dp at density
        // 2.75 gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
