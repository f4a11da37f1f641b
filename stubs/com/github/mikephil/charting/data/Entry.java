// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data.Entry): one point of a line,
// with the obfuscated getters d() = getX(), c() = getY().
package com.github.mikephil.charting.data;

public class Entry {

    public float x;
    public float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // getY()
    public float c() {
        return y;
    }

    // getX()
    public float d() {
        return x;
    }
}
