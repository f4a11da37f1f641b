/*
 * Connects FmBatteryConnect to its inflated layout. The refresh button and the connected-battery
 * bar each get a BatteryViewClick listener, and the bar, name, disconnect text and list fields are
 * filled from the view tree. unbind clears those fields and the two listeners, and can run only
 * once.
 */
package com.priletro.sbl.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.battery.BatteryViewClick;

import com.priletro.sbl.R;

/**
 * Battery list page
 */
public class FmBatteryConnect_ViewBinding implements Unbinder {
  public FmBatteryConnect target;
  public View viewRefresh;
  public View viewConnectBar;

  @UiThread
  public FmBatteryConnect_ViewBinding(FmBatteryConnect target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_fm_battery_connect_refresh, "method 'onViewClicked'");
    viewRefresh = view;
    view.setOnClickListener(new BatteryViewClick(this, target));
    // The bar is both a field and a click target, so one lookup serves both, and the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.id_fm_battery_connect_bar, "field 'mConnectBar' and method 'onViewClicked'");
    target.mConnectBar = view;
    viewConnectBar = view;
    view.setOnClickListener(new BatteryViewClick(this, target));
    target.mTeConnectName = Utils.findRequiredViewAsType(source, R.id.id_fm_battery_connect_bar_name, "field 'mTeConnectName'", TextView.class);
    target.mTeDisconnect = Utils.findRequiredViewAsType(source, R.id.id_fm_battery_connect_disconnect, "field 'mTeDisconnect'", TextView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.id_fm_battery_connect_recy, "field 'mRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmBatteryConnect target = this.target;
    // Throws on a second unbind, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectBar = null;
    target.mTeConnectName = null;
    target.mTeDisconnect = null;
    target.mRecy = null;

    // Only the listeners this binding set are removed.
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewConnectBar.setOnClickListener(null);
    viewConnectBar = null;
  }
}
