/*
 * Handles the confirm button of a BLE detail input dialog by handing the typed text and the index
 * this listener was built with to the detail activity, then hiding the keyboard.
 */
package app.listener.detail;

import android.content.DialogInterface;
import android.widget.EditText;

import app.tool.ViewUtils;

import com.priletro.sbl.view.activity.BleDetailAct;

public class BleNameConfirmListener implements DialogInterface.OnClickListener {
    public final BleDetailAct activity;
    public final int index;
    public final EditText input;

    public BleNameConfirmListener(BleDetailAct bleDetailAct, EditText editText, int i) {
        this.activity = bleDetailAct;
        this.input = editText;
        this.index = i;
    }

    @Override  // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        // The text is trimmed first, so leading and trailing spaces never reach dispatchInput, and
        // all-blank input arrives as an empty string.
        BleDetailAct.dispatchInput(this.activity, this.input.getText().toString().trim(), this.index);
        ViewUtils.hideKeyboard(BleDetailAct.getHostActivity(this.activity), this.input);
    }
}
