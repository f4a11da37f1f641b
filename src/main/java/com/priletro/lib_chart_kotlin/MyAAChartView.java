/*
 * Wraps the library's AAChartView as a final view and changes only its touch interception. The two
 * shorter constructors delegate to the three-argument one, passing null attributes and a zero
 * default style.
 */
package com.priletro.lib_chart_kotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public final class MyAAChartView extends AAChartView {
    public MyAAChartView(Context context) {
        this(context, null, 0);
    }

    public MyAAChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Never intercept, so touch events always reach the chart content.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * This is the only constructor that calls super, so setup added here reaches every
     * construction path.
     */
    public MyAAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
