// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components.YAxis): an AxisBase that keeps
// its zero line (the obfuscated f(boolean), d(int), g(float); MPAndroidChart 3.x setters in the comments).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public boolean drawZeroLine;
    public int zeroLineColor;
    public float zeroLineWidth;

    // setDrawZeroLine(boolean)
    public void f(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    // setZeroLineColor(int)
    public void d(int zeroLineColor) {
        this.zeroLineColor = zeroLineColor;
    }

    // setZeroLineWidth(float)
    public void g(float zeroLineWidth) {
        this.zeroLineWidth = zeroLineWidth;
    }
}
