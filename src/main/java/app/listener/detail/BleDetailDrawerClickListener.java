package app.listener.detail;

import android.annotation.SuppressLint;
import android.view.View;

import com.priletro.sbl.view.activity.BleDetailAct;

public class BleDetailDrawerClickListener implements View.OnClickListener {
    public final BleDetailAct activity;

    public BleDetailDrawerClickListener(BleDetailAct bleDetailAct) {
        this.activity = bleDetailAct;
    }

    @SuppressLint("WrongConstant")
    @Override  // android.view.View.OnClickListener
    public void onClick(View view) {
        // Gravity.END
        this.activity.mDrawer.openDrawer(8388613);
    }
}
