/*
 * Pads strings with leading zeros and hides the soft keyboard.
 */
package app.tool;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewUtils {

    public static String padLeft(String src, int len) {
        int curLen = src.length();

        // Prepends one "0" per pass until the length reaches len, e.g. ("1A", 4) gives "001A";
        // strings already that long return unchanged.
        while(curLen<len){
            String newSrc = "0"+src;
            src = newSrc;
            curLen = src.length();
        }
        return src;
    }

    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
