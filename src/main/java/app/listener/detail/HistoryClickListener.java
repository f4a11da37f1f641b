/*
 * Debounced click handler for the history screen: the ButterKnife base class collapses rapid
 * repeated taps, and each click it lets through calls the activity's onViewClicked, ignoring which
 * view was clicked.
 */
package app.listener.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.priletro.sbl.view.activity.HistoryAct;
import com.priletro.sbl.view.activity.HistoryAct_ViewBinding;

public class HistoryClickListener extends DebouncingOnClickListener {
    public final HistoryAct activity;
    public final HistoryAct_ViewBinding binding;

    public HistoryClickListener(HistoryAct_ViewBinding historyAct_ViewBinding, HistoryAct historyAct) {
        this.binding = historyAct_ViewBinding;
        this.activity = historyAct;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
