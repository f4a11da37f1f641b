/*
 * Lists the current battery's stored readings, grouped into runs. loadHistory reads all
 * BatteryDetailBean rows through MyApp's getBoxStore and keeps those whose MAC matches
 * BleController.getCurrentMac. It starts a new HistoryBean whenever the sign of the current flips,
 * and passes each row of a run to setBatteryDetail. The adapter shares historyList, so refilling
 * it and calling notifyDataSetChanged redraws the screen, and the refresh button repeats this.
 */
package com.priletro.sbl.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ble.BleController;
import app.ble.PrefsHelper;
import app.tool.LayoutManagers;
import app.util.LocaleHelper;
import app.util.LocaleKeys;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priletro.baselib.ui.widget.TitleView;
import com.priletro.sbl.MyApp;
import com.priletro.sbl.R;
import com.priletro.sbl.bean.BatteryDetailBean;
import com.priletro.sbl.bean.HistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录: the stored rows of the connected battery, one entry per charge or discharge run
 */
public class HistoryAct extends Activity {
    @BindView(R.id.id_history_title)
    public TitleView mTitleView;
    @BindView(R.id.id_history_recy)
    public RecyclerView mRecy;

    /**
     * Filled in place and never replaced, because the adapter holds this same list object.
     */
    public List<HistoryBean> historyList = new ArrayList<>();
    public BaseQuickAdapter<HistoryBean, BaseViewHolder> adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, HistoryAct.class));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.attachLocale(newBase, (String) PrefsHelper.getPref(LocaleKeys.languageKey, "")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Binding comes first, so mTitleView and mRecy are set before the adapter is attached.
        ButterKnife.bind(this);

        adapter = new BaseQuickAdapter<HistoryBean, BaseViewHolder>(R.layout.adapter_history, historyList) {
            @Override
            protected void convert(BaseViewHolder helper, HistoryBean item) {
                helper.setText(R.id.id_adapter_history_date, item.getDate());
                // Each line is a localized label plus a getter value, with a fixed unit suffix.
                helper.setText(R.id.id_adapter_history_percentage, getString(R.string.str_residual_capacity) + ": " + item.getResidualCapacityPercentage());
                helper.setText(R.id.id_adapter_history_v, getString(R.string.str_voltage) + ": " + item.getV() + " V");
                helper.setText(R.id.id_adapter_history_current, getString(R.string.str_current) + ": " + item.getCurrent() + " A");
                helper.setText(R.id.id_adapter_history_temp, getString(R.string.str_temp) + ": " + item.getTemp() + " ℃");
                helper.setText(R.id.id_adapter_history_capacity, getString(R.string.str_capacity) + ": " + item.getCapacityChange() + " Ah (" + item.getCapacityChangeP() + ")");
            }
        };
        mRecy.setLayoutManager(LayoutManagers.createLinearLayoutManager(this));
        mRecy.setAdapter(adapter);

        loadHistory();
    }

    // Groups the rows of the connected battery into runs of the same current sign, newest run first.
    public final void loadHistory() {
        List<BatteryDetailBean> rows = MyApp.getInstance().getBoxStore().a(BatteryDetailBean.class).getAll();
        String mac = BleController.getCurrentMac();
        historyList.clear();
        HistoryBean run = null;
        boolean charging = false;
        // Worked example: currents 2.0, 1.5, -3.0, 0 give runs [2.0, 1.5], [-3.0] and [0]; each
        // new run goes to index 0, so the list reads [0], [-3.0], [2.0, 1.5].
        for (BatteryDetailBean row : rows) {
            if (!TextUtils.equals(mac, row.getMac())) {
                continue;
            }
            // Zero counts as charging; a current string that is not a number throws
            // NumberFormatException and aborts the load.
            boolean rowCharging = Float.parseFloat(row.getCurrent()) >= 0;
            // The first matching row always opens a run, whatever its sign.
            if (run == null || rowCharging != charging) {
                run = new HistoryBean();
                charging = rowCharging;
                historyList.add(0, run);
            }
            run.setBatteryDetail(row);
        }
        // Called even when no row matched, which leaves an empty list on screen.
        adapter.notifyDataSetChanged();
    }

    /**
     * The binding class attaches this to the refresh view; it reloads everything from storage.
     */
    public void onViewClicked() {
        loadHistory();
    }
}
