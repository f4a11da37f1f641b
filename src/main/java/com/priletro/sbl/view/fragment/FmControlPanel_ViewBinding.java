/*
 * Binds the views of the control-panel layout to the fields of an FmControlPanel and later
 * releases them, using ButterKnife's lookup helpers. The constructor finds each view by id under
 * the given root view and assigns it to the target's field. unbind must run at most once: it nulls
 * every bound field and clears the target, so a second call throws.
 */
package com.priletro.sbl.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priletro.sbl.R;

/**
 * 控制面板
 */
public class FmControlPanel_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings were already cleared.
   */
  public FmControlPanel target;

  @UiThread
  public FmControlPanel_ViewBinding(FmControlPanel target, View source) {
    this.target = target;

    // Each lookup needs a view with this id under source and of the given class; the quoted field
    // name labels the error raised when it is missing.
    target.mTeName = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_name, "field 'mTeName'", TextView.class);
    target.mImgPercentage = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_img_percentage, "field 'mImgPercentage'", ImageView.class);
    target.mTePercentage = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_percentage, "field 'mTePercentage'", TextView.class);
    target.mTePower = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_power, "field 'mTePower'", TextView.class);
    target.mImgCurrent = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_img_current, "field 'mImgCurrent'", ImageView.class);
    target.mTeCurrent = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_te_current, "field 'mTeCurrent'", TextView.class);
    target.mTeDy = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_dy, "field 'mTeDy'", TextView.class);
    target.mTeWd = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_wd, "field 'mTeWd'", TextView.class);
    target.mTeCfd = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_cfd, "field 'mTeCfd'", TextView.class);
    target.mTeCfdTimer = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_cfd_timer, "field 'mTeCfdTimer'", TextView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.id_fm_control_panel_recy, "field 'mRecy'", RecyclerView.class);
  }

  /**
   * Any subclass that overrides unbind must call this version so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FmControlPanel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above rejects every later call.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.mTeName = null;
    target.mImgPercentage = null;
    target.mTePercentage = null;
    target.mTePower = null;
    target.mImgCurrent = null;
    target.mTeCurrent = null;
    target.mTeDy = null;
    target.mTeWd = null;
    target.mTeCfd = null;
    target.mTeCfdTimer = null;
    target.mRecy = null;
  }
}
