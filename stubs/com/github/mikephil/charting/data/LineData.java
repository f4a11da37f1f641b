// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data.LineData): the data sets of a
// line chart, c() = getDataSets().
package com.github.mikephil.charting.data;

import c.h.a.a.h.b.f_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {

    public List<f_2> dataSets;

    public LineData(f_2... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    // getDataSets()
    public List<f_2> c() {
        return dataSets;
    }
}
