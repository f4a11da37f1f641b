/*
 * Labels chart values with Java's default float text, ignoring the entry, data set index and
 * viewport: 3.5f becomes "3.5", and 2f becomes "2.0".
 */
package c.o.a.ui.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ValueFormatter implements IValueFormatter {
    public final LineChartConfigurator owner;

    /**
     * Constructor.
     */
    public ValueFormatter(LineChartConfigurator owner) {
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return "" + value;
    }
}
