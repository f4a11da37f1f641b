// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components.Legend): keeps what it is
// given and draws nothing. Obfuscated setters; the comments say which MPAndroidChart 3.x setter each one is.
package com.github.mikephil.charting.components;

public class Legend {

    public boolean enabled = true;
    public float textSize;
    public LegendForm form;
    public LegendVerticalAlignment verticalAlignment;
    public LegendHorizontalAlignment horizontalAlignment;
    public LegendOrientation orientation;
    public boolean drawInside;

    // setEnabled(boolean)
    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    // setTextSize(float)
    public void a(float textSize) {
        this.textSize = textSize;
    }

    // setForm(LegendForm)
    public void a(LegendForm form) {
        this.form = form;
    }

    // setVerticalAlignment(LegendVerticalAlignment)
    public void a(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    // setHorizontalAlignment(LegendHorizontalAlignment)
    public void a(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    // setOrientation(LegendOrientation)
    public void a(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    // setDrawInside(boolean)
    public void b(boolean drawInside) {
        this.drawInside = drawInside;
    }

    /**
     * Each enum here holds one constant; MPAndroidChart's also has others, such as SQUARE and
     * CIRCLE.
     */
    public enum LegendForm {
        LINE
    }

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT
    }

    public enum LegendOrientation {
        HORIZONTAL
    }
}
