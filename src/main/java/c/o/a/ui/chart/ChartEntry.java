/*
 * Named chart point whose getValue fulfils ValueProvider and whose name labels DateAxisFormatter's
 * axis.
 */
package c.o.a.ui.chart;

public class ChartEntry implements ValueProvider {

    public String name;
    public double value;

    public String getName() {
        return name;
    }

    @Override
    public double getValue() {
        return value;
    }
}
