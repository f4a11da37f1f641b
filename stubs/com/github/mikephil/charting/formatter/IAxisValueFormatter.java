// Stand-in for MPAndroidChart's IAxisValueFormatter (com.github.mikephil.charting.formatter.IAxisValueFormatter):
// the app implements getFormattedValue and calls it as the obfuscated c.h.a.a.f.d_2.a(...).
package com.github.mikephil.charting.formatter;

import c.h.a.a.f.d_2;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter extends d_2 {

    String getFormattedValue(float value, AxisBase axis);

    @Override
    default String a(float value, AxisBase axis) {
        return getFormattedValue(value, axis);
    }
}
