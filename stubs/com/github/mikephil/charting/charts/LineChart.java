// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart): a Chart that keeps
// its line data, both y axes, touch and look switches and its zoom; draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart {

    public LineData data;
    public YAxis axisLeft = new YAxis();
    public YAxis axisRight = new YAxis();
    public boolean drawGridBackground;
    public boolean drawBorders;
    public boolean dragEnabled;
    public boolean doubleTapToZoomEnabled;
    public float zoomScaleX;
    public float zoomScaleY;
    public float zoomX;
    public float zoomY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        // Only stores the data; MPAndroidChart's setData also recalculates the chart's ranges from
        // it and redraws.
        this.data = data;
    }

    public LineData getLineData() {
        return data;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    public void setDrawBorders(boolean drawBorders) {
        this.drawBorders = drawBorders;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean doubleTapToZoomEnabled) {
        this.doubleTapToZoomEnabled = doubleTapToZoomEnabled;
    }

    // zoom(scaleX, scaleY, x, y)
    public void a(float scaleX, float scaleY, float x, float y) {
        // Only records the arguments; MPAndroidChart's zoom scales the chart's view port and
        // redraws.
        zoomScaleX = scaleX;
        zoomScaleY = scaleY;
        zoomX = x;
        zoomY = y;
    }
}
