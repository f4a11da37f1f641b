// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting.utils.MPPointF), obfuscated as
// c.h.a.a.l.f_2: a point, here the marker's offset.
package c.h.a.a.l;

public class f_2 {

    public float x;
    public float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
