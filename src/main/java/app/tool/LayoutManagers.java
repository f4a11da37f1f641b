/*
 * Creates RecyclerView layout managers that scroll vertically and lay items out in normal,
 * non-reversed order.
 */
package app.tool;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagers {
    /**
     * spanCount sets how many columns each row of the grid holds.
     */
    public static GridLayoutManager createGridLayoutManager(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
    }

    public static LinearLayoutManager createLinearLayoutManager(Context context) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }
}
