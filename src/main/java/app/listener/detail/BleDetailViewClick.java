/*
 * Forwards debounced clicks on the detail activity's bound views to the activity's onViewClicked,
 * passing the clicked View unchanged.
 */
package app.listener.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.sbl.view.activity.BleDetailAct;
import com.priletro.sbl.view.activity.BleDetailAct_ViewBinding;

public class BleDetailViewClick extends DebouncingOnClickListener {
    public final BleDetailAct activity;
    public final BleDetailAct_ViewBinding binding;

    public BleDetailViewClick(BleDetailAct_ViewBinding bleDetailAct_ViewBinding, BleDetailAct bleDetailAct) {
        this.binding = bleDetailAct_ViewBinding;
        this.activity = bleDetailAct;
    }

    /**
     * Reached only through the base class's debounce check, so rapid repeat taps call
     * onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
