/*
 * Shows a centered short toast. One Toast is created on first use from that call's context, and
 * later calls reuse it by replacing its text and showing it again.
 */
package app.tool;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    public static Toast toast;

    public static void show(Context ctx, String message) {
        try {
            if (toast == null) {
                toast = Toast.makeText(ctx, message, Toast.LENGTH_SHORT);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
          /*复用同一个Toast，只修改其文本内容*/
            toast.setText(message);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
