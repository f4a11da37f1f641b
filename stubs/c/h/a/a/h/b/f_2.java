// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting.interfaces.datasets.ILineDataSet),
// obfuscated as c.h.a.a.h.b.f_2: the type LineData lists its data sets as; LineDataSet implements it.
package c.h.a.a.h.b;

public interface f_2 {
}
