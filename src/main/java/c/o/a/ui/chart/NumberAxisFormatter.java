/*
 * Formats y-axis labels by rounding each float with NumberUtils.round and turning the result into
 * a string through concatenation.
 */
package c.o.a.ui.chart;

import app.tool.NumberUtils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class NumberAxisFormatter implements IAxisValueFormatter {
    public final LineChartConfigurator owner;

    /**
     * Constructor.
     */
    public NumberAxisFormatter(LineChartConfigurator owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return "" + NumberUtils.round(value);
    }
}
