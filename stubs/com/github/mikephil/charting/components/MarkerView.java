// Stand-in for MPAndroidChart's MarkerView (com.github.mikephil.charting.components.MarkerView): a
// RelativeLayout that inflates its layout into itself and knows its chart; a(Entry, Highlight) is
// refreshContent (the subclass fills its views), getOffset() is where it sits relative to the point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import c.h.a.a.g.d_2;
import c.h.a.a.l.f_2;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;

public class MarkerView extends RelativeLayout {

    public Chart chartView;
    public f_2 offset = new f_2(0f, 0f);

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart chartView) {
        this.chartView = chartView;
    }

    public Chart getChartView() {
        return chartView;
    }

    // refreshContent(Entry, Highlight)
    public void a(Entry entry, d_2 highlight) {
    }

    public f_2 getOffset() {
        return offset;
    }
}
