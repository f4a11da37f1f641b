/*
 * Handles the cancel button of a BLE detail input dialog by hiding the soft keyboard for its
 * EditText. Nothing typed is passed on, unlike the confirm listener, which also hands the text to
 * the activity.
 */
package app.listener.detail;

import android.content.DialogInterface;
import android.widget.EditText;

import app.tool.ViewUtils;

import com.priletro.sbl.view.activity.BleDetailAct;

public class BleNameCancelListener implements DialogInterface.OnClickListener {
    public final BleDetailAct activity;
    public final EditText input;

    public BleNameCancelListener(BleDetailAct bleDetailAct, EditText editText) {
        this.activity = bleDetailAct;
        this.input = editText;
    }

    @Override  // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        ViewUtils.hideKeyboard(BleDetailAct.getHostContext(this.activity), this.input);
    }
}
