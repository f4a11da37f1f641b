/*
 * Caches the display's width and height in static fields, filled by initScreenSize from the
 * WindowManager's default display.
 */
package app.tool;

import android.content.Context;
import android.view.WindowManager;

public class ScreenUtils {
    public static int screenWidth;
    public static int screenHeight;

    public static int getScreenHeight(Context context) {
        // Zero means the size has not been read yet, so the first call queries the display. If the
        // display reports a height of 0, every later call queries it again.
        if (screenHeight == 0) {
            initScreenSize(context);
        }
        return screenHeight;
    }

    public static void initScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }
}
