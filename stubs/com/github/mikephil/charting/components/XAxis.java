// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components.XAxis): an AxisBase that
// keeps its position (a(XAxisPosition) = setPosition).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public XAxisPosition position;

    // setPosition(XAxisPosition)
    public void a(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
