package c.o.a.ui.chart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.priletro.baselib.ui.widget.chart.LineChartMarkView;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to configure line charts.
 *
 */
public class LineChartConfigurator {

    public LineChart chart;
    public YAxis leftAxis;
    public YAxis rightAxis;
    public XAxis xAxis;
    public Legend legend;

    /**
     * Constructor.
     */
    public LineChartConfigurator(LineChart chart) {
        this.chart = chart;
        this.leftAxis = chart.getAxisLeft();
        this.rightAxis = chart.getAxisRight();
        this.xAxis = chart.getXAxis();
        // configureChart reads the three axes from the chart again, so the fields end up holding
        // the same objects.
        this.configureChart(chart);
    }

    public void showMarker(Context context) {
        MarkerView mv = new LineChartMarkView(context, xAxis.q());
        mv.setChartView(this.chart);
        this.chart.setMarker(mv);

        chart.invalidate();
    }

    /**
     * Final, so the constructor's call cannot reach a subclass override before that subclass has
     * been initialised.
     */
    public final void configureChart(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setBackgroundColor(Color.WHITE);

        lineChart.setDrawBorders(false);
        lineChart.setDragEnabled(true);
        lineChart.setDoubleTapToZoomEnabled(false);

        // set animation
        lineChart.a(1500);

        // set description
        Description d = new Description();
        d.a(false);
        lineChart.setDescription(d);

        // get the axises
        xAxis = lineChart.getXAxis();
        leftAxis = lineChart.getAxisLeft();
        rightAxis = lineChart.getAxisRight();

        xAxis.c(false);
        rightAxis.c(false);
        leftAxis.c(true);

        leftAxis.a(10f, 10f, 0f);

        // remove right y-axis line
        rightAxis.a(false);

        // set x-axis at bottom
        xAxis.a(XAxis.XAxisPosition.BOTTOM);

        xAxis.c(0f);
        xAxis.d(1f);

        leftAxis.c(0f);
        rightAxis.c(0f);

        // set legend
        legend = lineChart.getLegend();
        legend.a(Legend.LegendForm.LINE);
        legend.a(12f);
        legend.a(Legend.LegendVerticalAlignment.BOTTOM);
        legend.a(Legend.LegendHorizontalAlignment.LEFT);
        legend.a(Legend.LegendOrientation.HORIZONTAL);
        legend.b(false);
        legend.a(false);
    }

    public final void configureDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        dataSet.f(color);
        dataSet.g(color);
        dataSet.e(2.5f);
        dataSet.f(3.2f);
        dataSet.d(true);
        dataSet.a(false);
        dataSet.c(false);
        dataSet.d(10.0f);
        dataSet.b(false);
        dataSet.b(1f);
        dataSet.c(15f);
        // A null mode falls back to CUBIC_BEZIER.
        if (mode == null)
            dataSet.a(LineDataSet.Mode.CUBIC_BEZIER);
        else
            dataSet.a(mode);
    }

    /**
     * Add values into the chart.
     */
    public void plotEntries(List<ChartEntry> entries, String label, int color) {
        // create a new entry list
        List<Entry> entryList = new ArrayList<>();

        // min starts at 0, so only negative values move it. Values 3, -2, 5 give -2, while
        // all-positive values keep 0. An empty list also keeps 0 and plots no points.
        float min = 0.0f;
        for (int i = 0; i < entries.size(); i++) {
            ValueProvider entry = entries.get(i);
            // The x position is the list index (0..n-1), not a time. The entries list itself goes
            // to DateAxisFormatter below. getValue is narrowed to float.
            entryList.add(new Entry(i, (float) entry.getValue()));
            if (entry.getValue() < min)
                min = (float) entry.getValue();
        }

        // let the y axes reach the lowest value when it is negative
        if (min < 0) {
            leftAxis.c(min);
            rightAxis.c(min);
        } else {
            leftAxis.c(0f);
            rightAxis.c(0f);
        }

        // set label count
        xAxis.a(6, true);

        xAxis.e(false);
        xAxis.b(false);
        xAxis.d(false);

        xAxis.a(new DateAxisFormatter(this, entries));

        leftAxis.c(8);
        leftAxis.e(false);
        leftAxis.f(true);
        leftAxis.d(Color.GRAY);
        leftAxis.g(1f);
        leftAxis.b(1f);
        leftAxis.b(Color.GRAY);
        leftAxis.a(new NumberAxisFormatter(this));


        // create data set
        LineDataSet dataSet = new LineDataSet(entryList, label);
        dataSet.b(false);
        this.configureDataSet(dataSet, color, LineDataSet.Mode.CUBIC_BEZIER);

        dataSet.a(new ValueFormatter(this));

        LineData data = new LineData(dataSet);
        // This replaces any earlier data, so the chart holds only this one data set after each
        // call.
        chart.setData(data);
    }
}
