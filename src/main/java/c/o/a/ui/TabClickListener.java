/*
 * Moves the ViewPager to a fixed index when a tab is clicked.
 */
package c.o.a.ui;

import android.view.View;

import com.priletro.baselib.ui.widget.MagicIndicatorView;

public class TabClickListener implements View.OnClickListener {

    public final MagicTabAdapter adapter;
    public final int index;

    public TabClickListener(MagicTabAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // If the indicator has no ViewPager, the click does nothing. The pager is looked up again
        // for the call.
        if (MagicIndicatorView.getViewPager(adapter.indicatorView) != null) {
            MagicIndicatorView.getViewPager(adapter.indicatorView).setCurrentItem(index);
        }
    }

}
