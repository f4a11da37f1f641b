/*
 * Turns x-axis values into labels by using each value as an index into a list of ChartEntry items
 * and returning that entry's name.
 */
package c.o.a.ui.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class DateAxisFormatter implements IAxisValueFormatter {
    public final LineChartConfigurator owner;
    public final List dates;

    /**
     * Constructor.
     */
    public DateAxisFormatter(LineChartConfigurator owner, List dates) {
        this.owner = owner;
        this.dates = dates;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        try {
            // return item
            return ((ChartEntry) dates.get(((int) value % dates.size()))).getName();

        } catch (Exception e) {
            e.printStackTrace();
            // Any such failure is printed and falls back to the fixed label "tradeDate".
            return "tradeDate";
        }
    }
}
