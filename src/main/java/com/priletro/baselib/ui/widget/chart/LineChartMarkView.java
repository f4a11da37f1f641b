/*
 * Marker for a LineChart that fills a date line and two value lines from the data sets at the
 * entry's index, then hands the entry to the superclass. The first data set's value is shown as is
 * and the second's as a percentage.
 */
package com.priletro.baselib.ui.widget.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import c.h.a.a.f.d_2;
import c.h.a.a.h.b.f_2;

import app.core.base.Layouts;
import app.core.ViewIds;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;
import java.util.List;

public class LineChartMarkView extends MarkerView {

    public d_2 xAxisFormatter;
    public TextView tvDate;
    public TextView tvValue0;
    public TextView tvValue1;

    /**
     * Two decimals, e.g. value 0.1234 is shown as 12.34%.
     */
    public DecimalFormat percentFormat = new DecimalFormat("0.00");

    public LineChartMarkView(Context context, d_2
            xAxisFormatter) {
        super(context, Layouts.view_markview);
        this.xAxisFormatter = xAxisFormatter;
        tvDate = findViewById(ViewIds.tv_date);
        tvValue0 = findViewById(ViewIds.tv_value0);
        tvValue1 = findViewById(ViewIds.tv_value1);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void a(Entry entry, c.h.a.a.g.d_2 highlight) {
        Chart chartView = getChartView();
        // For any other chart type the texts keep their previous content.
        if (chartView instanceof LineChart) {
            LineChart lineChart = (LineChart) chartView;
            List<f_2> lineDataSetList = lineChart.getLineData().c();
            for (int i = 0; i < lineDataSetList.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) lineDataSetList.get(i);
                // Every data set is indexed by the int part of entry.d(), so each must have an
                // entry at that index.
                Entry entryDataSet = lineDataSet.Ka().get((int) entry.d());
                float value = entryDataSet.c();
                // Only the first two data sets are shown; any further ones are read but not
                // displayed.
                if (i == 0) {
                    tvValue0.setText(lineDataSet.f() + "：" + value);
                }
                if (i == 1) {
                    tvValue1.setText(lineDataSet.f() + "：" + percentFormat.format(value * 100) + "%");
                }
            }
            // The date line comes from the formatter passed to the constructor.
            tvDate.setText(xAxisFormatter.a(entry.d(), null));
        }
        // Called after the texts are set so the superclass works with the filled views.
        super.a(entry, highlight);
    }

    @Override
    public c.h.a.a.l.f_2 getOffset() {
        // Shifts the marker left by half its width and up by its full height, centring it above
        // the point.
        return new c.h.a.a.l.f_2(-(getWidth() / 2), -getHeight());
    }
}
