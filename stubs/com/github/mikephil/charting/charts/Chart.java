// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts.Chart): a plain view that keeps
// its description, x axis, legend, marker and animation time and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;

public class Chart extends View {

    public Description description = new Description();
    public XAxis xAxis = new XAxis();
    public Legend legend = new Legend();
    public MarkerView marker;
    public int animationMillis;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    // animateX(durationMillis)
    public void a(int durationMillis) {
        // Only stores the duration, unlike MPAndroidChart's animateX, which animates the chart
        // along X over that time.
        this.animationMillis = durationMillis;
    }
}
