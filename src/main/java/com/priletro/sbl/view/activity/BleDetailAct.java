/*
 * Shows the connected battery under a title bar with a right-hand drawer. onCreate titles the page
 * from BleController's connected bean and adds FmControlPanel once, and drawer taps go through
 * onViewClicked. A rename goes from showRenameDialog through the dialog's confirm listener to
 * dispatchInput. dispatchInput queues the name for the battery, records it in
 * BleScanState.changeNameBean, and renames the connected bean, the matching scan entry and the
 * title. The language stored in the preferences is applied before any view is made.
 */
package com.priletro.sbl.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ble.BleController;
import app.ble.BleScanState;
import app.ble.CommandEncoder;
import app.ble.PrefsHelper;
import app.listener.detail.BleDetailDrawerClickListener;
import app.listener.detail.BleNameCancelListener;
import app.listener.detail.BleNameConfirmListener;
import app.tool.ToastUtils;
import app.util.LocaleHelper;
import app.util.LocaleKeys;

import com.priletro.baselib.ui.widget.TitleView;
import com.priletro.sbl.R;
import com.priletro.sbl.bean.BleBean;
import com.priletro.sbl.bean.BleChangeNameBean;
import com.priletro.sbl.bean.WriteBean;
import com.priletro.sbl.view.fragment.FmControlPanel;

import java.util.List;

/**
 * The connected battery: control panel, and a drawer with the other pages and actions.
 */
public class BleDetailAct extends Activity {
    @BindView(R.id.id_activity_ble_detail_drawer)
    public DrawerLayout mDrawer;
    @BindView(R.id.id_activity_ble_detail_title)
    public TitleView mTitle;

    public Unbinder unbinder;

    /**
     * Starts the page with no extras, because it reads the battery from BleController instead.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, BleDetailAct.class));
    }

    public static Context getHostContext(BleDetailAct act) {
        return act;
    }

    public static Activity getHostActivity(BleDetailAct act) {
        return act;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the strings and layouts of this page follow the language stored
        // under LocaleKeys.languageKey.
        super.attachBaseContext(LocaleHelper.attachLocale(newBase, (String) PrefsHelper.getPref(LocaleKeys.languageKey, "")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_detail);
        unbinder = ButterKnife.bind(this);
        BleBean bean = BleController.getConnectedBean();
        // With no connected bean, the title is not set here.
        if (bean != null) {
            mTitle.setTitle(bean.getName());
        }
        mTitle.setTitleRight(getString(R.string.menu_param_set), new BleDetailDrawerClickListener(this));
        // On a re-creation the fragment manager restores the panel itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.id_activity_ble_detail_container, FmControlPanel.newInstance()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and click listeners after super.onDestroy; the unbinder
        // throws if this runs a second time.
        unbinder.unbind();
    }

    /**
     * Whichever drawer item was tapped, the drawer closes at the end, including after a
     * disconnect.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.id_activity_ble_detail_history) {
            HistoryAct.launch(this);
        } else if (id == R.id.id_activity_ble_detail_advanced) {
            AdvancedSettingAct.launch(this);
        } else if (id == R.id.id_activity_ble_detail_rename) {
            showRenameDialog();
        } else if (id == R.id.id_activity_ble_detail_disconnect) {
            BleController.disconnect();
        }
        mDrawer.closeDrawer(Gravity.END);
    }

    public void showRenameDialog() {
        // position of the connected battery in the scan's list
        int index = -1;
        // Scans the whole list. With no match, index stays -1; if the MAC appeared twice, the last
        // position would win.
        List list = BleController.getScanResults();
        for (int i = 0; i < list.size(); i++) {
            if (((BleBean) list.get(i)).getMac().equals(BleController.getCurrentMac())) {
                index = i;
            }
        }
        // A fresh EditText is made for each dialog, and both listeners get it so each can reach
        // the typed text.
        EditText editText = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.str_rename)
                .setView(editText)
                .setPositiveButton(R.string.str_confirm, new BleNameConfirmListener(this, editText, index))
                .setNegativeButton(R.string.cancel, new BleNameCancelListener(this, editText))
                .show();
    }

    /**
     * Static, so the confirm listener can call it with the typed text and the index from
     * showRenameDialog. Empty text or no connection shows a toast and changes nothing.
     */
    public static void dispatchInput(BleDetailAct act, String text, int index) {
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(act, act.getString(R.string.str_please_name));
            return;
        }
        if (BleController.getConnectedBean() == null) {
            ToastUtils.show(act, act.getString(R.string.str_t_connect_dis));
            return;
        }
        // The command is only queued, so the local renames below do not wait for any answer from
        // the battery.
        BleController.enqueueWrite(new WriteBean(CommandEncoder.buildCheckedCommand(text.getBytes()), 0x99999));
        // Kept with the MAC, so BleBean.checkChangeName can give beans from later scans this name.
        BleScanState.changeNameBean = new BleChangeNameBean(BleController.getCurrentMac(), text);
        BleController.getConnectedBean().setName(text);
        // -1: the scan's list no longer holds the connected battery
        if (index >= 0) {
            ((BleBean) BleController.getScanResults().get(index)).setName(text);
        }
        act.mTitle.setTitle(text);
        ToastUtils.show(act, act.getString(R.string.str_rename_success));
    }
}
