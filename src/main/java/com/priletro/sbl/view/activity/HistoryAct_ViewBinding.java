/*
 * Binds HistoryAct's views by hand: it finds the title and list views, and wires the refresh view
 * to a HistoryClickListener given this binding and the activity. unbind clears the fields and the
 * listener.
 */
package com.priletro.sbl.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.detail.HistoryClickListener;

import com.priletro.baselib.ui.widget.TitleView;
import com.priletro.sbl.R;

/**
 * 历史记录
 */
public class HistoryAct_ViewBinding implements Unbinder {
  public HistoryAct target;
  public View viewRefresh;

  @UiThread
  public HistoryAct_ViewBinding(HistoryAct target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if a view id is missing or the view has the wrong type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.id_history_title, "field 'mTitleView'", TitleView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.id_history_recy, "field 'mRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_history_refresh, "method 'onViewClicked'");
    viewRefresh = view;
    view.setOnClickListener(new HistoryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAct target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecy = null;

    // viewRefresh is kept only so its click listener can be removed here.
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
