/*
 * Opens the detail activity's drawer whenever the attached view is clicked.
 */
package app.listener.detail;

import android.view.Gravity;
import android.view.View;

import com.priletro.sbl.view.activity.BleDetailAct;

public class BleDetailDrawerClickListener implements View.OnClickListener {
    public final BleDetailAct activity;

    public BleDetailDrawerClickListener(BleDetailAct bleDetailAct) {
        this.activity = bleDetailAct;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View view) {
        // END means right in left-to-right layouts and left in right-to-left ones; mDrawer must be
        // set before any click.
        this.activity.mDrawer.openDrawer(Gravity.END);
    }
}
