// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data.LineDataSet), which implements
// the obfuscated ILineDataSet c.h.a.a.h.b.f_2: keeps its entries, label and the look it is given.
// The setters carry obfuscated names; the comments say which MPAndroidChart 3.x setter each one is
// (read from how the app uses them).
package com.github.mikephil.charting.data;

import c.h.a.a.h.b.f_2;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public class LineDataSet implements f_2 {

    public List<Entry> values;
    public String label;
    public int color;
    public int circleColor;
    public float lineWidth;
    public float circleRadius;
    public boolean drawFilled;
    public boolean drawCircleHole = true;
    public boolean drawValues = true;
    public boolean drawCircles = true;
    public float valueTextSize;
    public float formLineWidth;
    public float formSize;
    public Mode mode;
    public IValueFormatter valueFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    // getValues()
    public List<Entry> Ka() {
        return values;
    }

    // getLabel()
    public String f() {
        return label;
    }

    // setColor(int)
    public void f(int color) {
        this.color = color;
    }

    // setCircleColor(int)
    public void g(int circleColor) {
        this.circleColor = circleColor;
    }

    // setLineWidth(float)
    public void e(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    // setCircleRadius(float)
    public void f(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    // setDrawFilled(boolean)
    public void d(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    // setDrawCircleHole(boolean)
    public void a(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    // setDrawValues(boolean)
    public void c(boolean drawValues) {
        this.drawValues = drawValues;
    }

    // setDrawCircles(boolean)
    public void b(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    // setValueTextSize(float)
    public void d(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    // setFormLineWidth(float)
    public void b(float formLineWidth) {
        this.formLineWidth = formLineWidth;
    }

    // setFormSize(float)
    public void c(float formSize) {
        this.formSize = formSize;
    }

    // setMode(Mode)
    public void a(Mode mode) {
        this.mode = mode;
    }

    // setValueFormatter(IValueFormatter)
    public void a(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public enum Mode {
        CUBIC_BEZIER
    }
}
