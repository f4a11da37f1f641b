/*
 * Re-exports three layout resource ids from R as public constants, under the same names they have
 * in R.
 */
package app.core.base;

import com.priletro.sbl.R;

public final class Layouts
{
    public static final int view_title = R.layout.view_title;
    public static final int view_line_chart = R.layout.view_line_chart;
    public static final int view_markview = R.layout.view_markview;
}
