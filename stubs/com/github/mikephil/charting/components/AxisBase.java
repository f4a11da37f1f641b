// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components.AxisBase): keeps what the
// chart's axes are given and draws nothing. The setters carry obfuscated names; the comments say which
// MPAndroidChart 3.x setter each one is (read from how the app uses them).
package com.github.mikephil.charting.components;

import c.h.a.a.f.d_2;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase {

    public boolean enabled = true;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean granularityEnabled;
    public boolean centerAxisLabels;
    public float gridDashLineLength;
    public float gridDashSpaceLength;
    public float gridDashPhase;
    public float axisMinimum;
    public float granularity;
    public int labelCount;
    public boolean forceLabels;
    public float gridLineWidth;
    public int gridColor;
    public d_2 valueFormatter;

    // setEnabled(boolean)
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    // setDrawGridLines(boolean)
    public void c(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    // setDrawAxisLine(boolean)
    public void e(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    // setGranularityEnabled(boolean)
    public void b(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    // setCenterAxisLabels(boolean)
    public void d(boolean centerAxisLabels) {
        this.centerAxisLabels = centerAxisLabels;
    }

    // enableGridDashedLine(lineLength, spaceLength, phase)
    public void a(float lineLength, float spaceLength, float phase) {
        gridDashLineLength = lineLength;
        gridDashSpaceLength = spaceLength;
        gridDashPhase = phase;
    }

    // setAxisMinimum(float)
    public void c(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    // setGranularity(float)
    public void d(float granularity) {
        this.granularity = granularity;
    }

    // setLabelCount(int)
    public void c(int labelCount) {
        this.labelCount = labelCount;
    }

    // setLabelCount(int, boolean force)
    public void a(int labelCount, boolean force) {
        this.labelCount = labelCount;
        this.forceLabels = force;
    }

    // setGridLineWidth(float)
    public void b(float gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
    }

    // setGridColor(int)
    public void b(int gridColor) {
        this.gridColor = gridColor;
    }

    // setValueFormatter(IAxisValueFormatter)
    public void a(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    // getValueFormatter()
    public d_2 q() {
        return valueFormatter;
    }
}
