/*
 * Forwards clicks on the battery-connection fragment's bound views to the fragment's
 * onViewClicked, passing the clicked View unchanged.
 */
package app.listener.battery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.sbl.view.fragment.FmBatteryConnect;
import com.priletro.sbl.view.fragment.FmBatteryConnect_ViewBinding;

public class BatteryViewClick extends DebouncingOnClickListener {
    public final FmBatteryConnect fragment;
    public final FmBatteryConnect_ViewBinding binding;

    public BatteryViewClick(FmBatteryConnect_ViewBinding fmBatteryConnect_ViewBinding, FmBatteryConnect fmBatteryConnect) {
        this.binding = fmBatteryConnect_ViewBinding;
        this.fragment = fmBatteryConnect;
    }

    /**
     * ButterKnife's base class calls this only after its debounce check, so a rapid double tap
     * reaches the fragment once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
