/*
 * Contract for objects that expose one numeric value, as ChartEntry does.
 */
package c.o.a.ui.chart;

public interface ValueProvider {
    double getValue();
}
