// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components.Description): the
// chart's description text, here only switched on or off (a(boolean) = setEnabled).
package com.github.mikephil.charting.components;

public class Description {

    public boolean enabled = true;

    // setEnabled(boolean)
    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
