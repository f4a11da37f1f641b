/*
 * Wraps a LineChart with a coloured line and a title in an inflated layout, handing plotting to a
 * LineChartConfigurator. initView inflates the layout, finds the three children and creates the
 * configurator on the chart. Each setData colours the line, sets the title, plots the entries with
 * their unit and colour, enables the marker and passes a ratio from the entry count to the chart's
 * a method.
 */
package com.priletro.baselib.ui.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import c.o.a.ui.chart.ChartEntry;
import c.o.a.ui.chart.LineChartConfigurator;
import app.core.ViewIds;
import app.core.base.Layouts;

import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

public class LineChartView extends LinearLayout {

    public View lineView;
    public TextView titleText;
    public LineChart lineChart;

    public Context context;

    public LineChartView(Context context) {
        super(context);
        initView(context);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as root attaches the layout's children to this LinearLayout before they are
        // looked up.
        LayoutInflater.from(context).inflate(Layouts.view_line_chart, this);

        this.context = context;

        lineView = findViewById(ViewIds.id_view_line);
        titleText = findViewById(ViewIds.id_view_title);
        lineChart = findViewById(ViewIds.id_view_line_chart);

        // Created per instance around the inflated chart; setData relies on it being set here.
        chartHelper = new LineChartConfigurator(lineChart);
    }

    public LineChartConfigurator chartHelper;

    public void setData(int line, String title, String unit, int max,
                        List<ChartEntry> chartEntries) {
        // line is a colour resource id, used for both the line view and the plotted colour.
        lineView.setBackgroundColor(ContextCompat.getColor(context,
                line));
        titleText.setText(title);
        chartHelper.plotEntries(chartEntries, unit, getResources().getColor(line));
        chartHelper.showMarker(context);
        // The ratio is entry count over 20, e.g. 40 entries give 2.0, passed to a with 1, 0 and 0.
        float propotion = chartEntries.size() / 20f;
        lineChart.a(propotion, 1f, 0f, 0f);
    }

    /**
     * Same steps as the overload above, without the max parameter.
     */
    public void setData(int line, String title, String unit, List<ChartEntry> chartEntries) {
        lineView.setBackgroundColor(ContextCompat.getColor(context,
                line));
        titleText.setText(title);
        chartHelper.plotEntries(chartEntries, unit, getResources().getColor(line));
        chartHelper.showMarker(context);
        float propotion = chartEntries.size() / 20f;
        lineChart.a(propotion, 1f, 0f, 0f);
    }

    /**
     * Changes only the title text, leaving the chart as it is.
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }
}
