// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight.Highlight), obfuscated as
// c.h.a.a.g.d_2: only passed to MarkerView's refreshContent; nothing is read from it.
package c.h.a.a.g;

public class d_2 {
}
