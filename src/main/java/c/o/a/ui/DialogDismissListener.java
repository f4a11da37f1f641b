/*
 * Click handler that dismisses the CheckDialog it was built with, whichever view was clicked.
 */
package c.o.a.ui;

import android.view.View;

import com.priletro.baselib.ui.widget.CheckDialog;

public class DialogDismissListener implements View.OnClickListener {
    public final CheckDialog dialog;

    public DialogDismissListener(CheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
