package c.o.a.ui;

import android.view.View;

import com.priletro.baselib.ui.widget.MagicIndicatorView;

public class TabClickListener implements View.OnClickListener {

    public final MagicTabAdapter indicatorView;
    public final int index;

    public TabClickListener(MagicTabAdapter indicatorView, int index) {
        this.indicatorView = indicatorView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (MagicIndicatorView.getViewPager(indicatorView.indicatorView) != null) {
            MagicIndicatorView.getViewPager(indicatorView.indicatorView).setCurrentItem(index);
        }
    }

}
