/*
 * Connects BleDetailAct to its inflated layout. The constructor fills the drawer and title fields
 * and sets a BleDetailViewClick listener on each of the four drawer items, keeping those views so
 * unbind can detach them. unbind reverses this work once, and the target reference serves as the
 * bound flag.
 */
package com.priletro.sbl.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listener.detail.BleDetailViewClick;

import com.priletro.baselib.ui.widget.TitleView;
import com.priletro.sbl.R;

/**
 * Battery detail page
 */
public class BleDetailAct_ViewBinding implements Unbinder {
  public BleDetailAct target;
  public View viewHistory;
  public View viewAdvanced;
  public View viewRename;
  public View viewDisconnect;

  @UiThread
  public BleDetailAct_ViewBinding(BleDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing from the layout, and the message names the
    // field or method that needed it.
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.id_activity_ble_detail_drawer, "field 'mDrawer'", DrawerLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.id_activity_ble_detail_title, "field 'mTitle'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.id_activity_ble_detail_history, "method 'onViewClicked'");
    viewHistory = view;
    // Each item gets its own listener instance, holding this binding and the activity.
    view.setOnClickListener(new BleDetailViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.id_activity_ble_detail_advanced, "method 'onViewClicked'");
    viewAdvanced = view;
    view.setOnClickListener(new BleDetailViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.id_activity_ble_detail_rename, "method 'onViewClicked'");
    viewRename = view;
    view.setOnClickListener(new BleDetailViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.id_activity_ble_detail_disconnect, "method 'onViewClicked'");
    viewDisconnect = view;
    view.setOnClickListener(new BleDetailViewClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BleDetailAct target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawer = null;
    target.mTitle = null;

    // Removing the listeners means the views no longer hold the binding and, through it, the
    // activity.
    viewHistory.setOnClickListener(null);
    viewHistory = null;
    viewAdvanced.setOnClickListener(null);
    viewAdvanced = null;
    viewRename.setOnClickListener(null);
    viewRename = null;
    viewDisconnect.setOnClickListener(null);
    viewDisconnect = null;
  }
}
