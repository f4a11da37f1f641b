// Stand-in for MPAndroidChart's IAxisValueFormatter as the app calls it under its obfuscated name
// (c.h.a.a.f.d_2, a(...) = getFormattedValue). The source-named IAxisValueFormatter extends it.
package c.h.a.a.f;

import com.github.mikephil.charting.components.AxisBase;

public interface d_2 {
    String a(float value, AxisBase axis);
}
