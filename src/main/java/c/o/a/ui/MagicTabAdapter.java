/*
 * Builds the tabs for a MagicIndicatorView's navigator. The tab count and title texts come from
 * the view's title list. Each title fades between the view's normal and selected colour resources,
 * and the underline indicator uses the selected colour, so it matches the active tab. Clicking a
 * title passes this adapter and the tab's index to TabClickListener.
 */
package c.o.a.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import app.tool.DensityUtil;

import com.priletro.baselib.ui.widget.MagicIndicatorView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MagicTabAdapter extends CommonNavigatorAdapter {
        public final MagicIndicatorView indicatorView;

        public MagicTabAdapter(MagicIndicatorView indicatorView) {
            this.indicatorView = indicatorView;
        }

        @Override
        public int getCount() {
            // A null title list gives zero tabs, so no title views are requested and getTitleView
            // never reads a null list.
            return MagicIndicatorView.getTitles(indicatorView) == null ? 0 : MagicIndicatorView.getTitles(indicatorView).size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            // Sizes are converted with the indicator view's own context, not the context argument:
            // 5 dp line height, 28 dp line width and 3 dp corner radius.
            indicator.setLineHeight(DensityUtil.dp2px(MagicIndicatorView.getViewContext(indicatorView), 5));
            indicator.setLineWidth(DensityUtil.dp2px(MagicIndicatorView.getViewContext(indicatorView), 28));
            indicator.setRoundRadius(DensityUtil.dp2px(MagicIndicatorView.getViewContext(indicatorView), 3));
            // The start edge accelerates and the end edge decelerates with factor 1.2, so the two
            // ends of the line move at different speeds while paging and the line stretches
            // between tabs.
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(1.2f));
            // getSelectedColor yields a colour resource id, which ContextCompat.getColor resolves
            // to an actual colour value.
            indicator.setColors(ContextCompat.getColor(MagicIndicatorView.getViewContext(indicatorView), MagicIndicatorView.getSelectedColor(indicatorView)));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
            titleView.setNormalColor(ContextCompat.getColor(MagicIndicatorView.getViewContext(indicatorView), MagicIndicatorView.getNormalColor(indicatorView)));
            titleView.setSelectedColor(ContextCompat.getColor(MagicIndicatorView.getViewContext(indicatorView), MagicIndicatorView.getSelectedColor(indicatorView)));
            // index stays below getCount, so the list is non-null here and get(index) is within
            // range.
            titleView.setText(MagicIndicatorView.getTitles(indicatorView).get(index));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_MM, 30);
            // MagicTabAdapter.this refers to the adapter itself, not the title view, so the
            // listener can reach the adapter.
            titleView.setOnClickListener(new TabClickListener(MagicTabAdapter.this, index));
            return titleView;
        }
    };
