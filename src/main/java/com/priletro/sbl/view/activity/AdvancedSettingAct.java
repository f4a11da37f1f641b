/*
 * Lists the battery's parameters, reads each one over BLE and lets some be edited. onCreate builds
 * the bean list, shows it in a RecyclerView, sets BleController.inParamPage, and queues a mode
 * command followed by one read per bean, each tagged with the bean's list index. Replies arrive as
 * EventValueMessage events whose code is that index, so onMessage can update the matching row.
 * Item clicks go to an AdvancedItemClickListener given this activity, and the static accessors
 * expose the list, the edit flag and the selection. onDestroy queues the exit command and clears
 * the page flag.
 */
package com.priletro.sbl.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ble.BleController;
import app.ble.PrefsHelper;
import app.event.EventValueMessage;
import app.listener.detail.AdvancedItemClickListener;
import app.tool.EventBusHelper;
import app.tool.LayoutManagers;
import app.util.LocaleHelper;
import app.util.LocaleKeys;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priletro.sbl.R;
import com.priletro.sbl.bean.AdvancedBean;
import com.priletro.sbl.bean.WriteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 高级设置: reads the BMS parameters and lets the editable ones be changed
 */
public class AdvancedSettingAct extends Activity {
    /**
     * Looked up with findViewById in onCreate; this class does not use ButterKnife.
     */
    public RecyclerView mRecy;

    /**
     * Order matters: a bean's index here is the event code its read reply carries, so inserting a
     * row shifts every later code.
     */
    public List<AdvancedBean> beanList;
    /**
     * Bound to beanList itself, so setData on a bean plus notifyItemChanged redraws that row.
     */
    public BaseQuickAdapter<AdvancedBean, BaseViewHolder> adapter;
    // parameters can be changed while a battery is connected
    public boolean canChange = false;
    /**
     * Index of the row chosen for editing; -1 means none, and it only changes through
     * setSelectedIndex.
     */
    public int selectedIndex = -1;

    /**
     * Plain explicit intent with no extras; the screen needs no arguments.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AdvancedSettingAct.class));
    }

    /**
     * Static accessors that read or set the list, edit flag and selected row of the given
     * activity.
     */
    public static List<AdvancedBean> getBeanList(AdvancedSettingAct act) {
        return act.beanList;
    }

    public static boolean isCanChange(AdvancedSettingAct act) {
        return act.canChange;
    }

    /**
     * Stores and returns the same index, so a caller can assign and use it in one expression.
     */
    public static int setSelectedIndex(AdvancedSettingAct act, int index) {
        act.selectedIndex = index;
        return index;
    }

    public static int getSelectedIndex(AdvancedSettingAct act) {
        return act.selectedIndex;
    }

    public static Activity getHostActivity(AdvancedSettingAct act) {
        return act;
    }

    /**
     * Wraps the base context with the saved language, or an empty string when none is stored,
     * before any resources are read.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.attachLocale(newBase, (String) PrefsHelper.getPref(LocaleKeys.languageKey, "")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_setting);
        // Registered before any write is queued, so replies to the reads below can reach
        // onMessage.
        EventBusHelper.register(this);

        mRecy = findViewById(R.id.id_advanced_setting_recy);

        // Editing is allowed only if a MAC is connected right now; an empty or null MAC disables
        // it. It is decided once here and later only cleared, by event code 65541.
        canChange = !TextUtils.isEmpty(BleController.getConnectedMac());
        // Must run before the adapter is built and before the reads are queued, because both use
        // beanList.
        initBeanList();

        adapter = new BaseQuickAdapter<AdvancedBean, BaseViewHolder>(R.layout.adapter_advanced, beanList) {
            @Override
            protected void convert(BaseViewHolder helper, AdvancedBean item) {
                helper.setText(R.id.id_adapter_advanced_key, item.getKey());
                // Shows getResultAndValue; onMessage redraws a row through notifyItemChanged when
                // its reply arrives.
                helper.setText(R.id.id_adapter_advanced_value, item.getResultAndValue());
            }
        };
        // The click handler is given this activity rather than an inner closure.
        adapter.setOnItemClickListener(new AdvancedItemClickListener(this));
        mRecy.setLayoutManager(LayoutManagers.createLinearLayoutManager(this));
        mRecy.setAdapter(adapter);

        // factory mode, then one read per parameter, answered with its index as the event code
        BleController.inParamPage = true;
        // Its code 0x99999 is outside 0..size-1 and is not 65541, so onMessage ignores any message
        // carrying it.
        BleController.enqueueWrite(new WriteBean("DD5A00025678FF3077", 0x99999));
        List<WriteBean> reads = new ArrayList<>();
        // Read i carries code i; beans that share a command still get separate reads, one per
        // index.
        for (int i = 0; i < beanList.size(); i++) {
            reads.add(new WriteBean(beanList.get(i).getWrite(), i));
        }
        // All reads are queued in one call, after the mode write above.
        BleController.enqueueWrites(reads);
    }

    // The JBD parameter registers: label, unit, read command, value type; setCanChange for the writable ones.
    public final void initBeanList() {
        // A new list on each call; the adapter built in onCreate keeps the first list, so calling
        // this again later would leave the view on the old one.
        beanList = new ArrayList<>();
        AdvancedBean bean;
        // Writable rows call setCanChange with a register constant and a factor that matches their
        // value type: 100 for VALUE_BASE100, 1000 for VALUE_BASE1000, 10 for VALUE_BASE10, 1 for
        // VALUE_BASE.
        bean = new AdvancedBean(getString(R.string.nominal_power), "Ah", "DDA51000FFF077", AdvancedBean.VALUE_BASE100);
        bean.setCanChange(AdvancedBean.FCCCapacity, 100);
        beanList.add(bean);
        bean = new AdvancedBean(getString(R.string.cycle_power), "Ah", "DDA51100FFEF77", AdvancedBean.VALUE_BASE100);
        bean.setCanChange(AdvancedBean.CycleCapacity, 100);
        beanList.add(bean);
        bean = new AdvancedBean(getString(R.string.full_charge_vol), "V", "DDA51200FFEE77", AdvancedBean.VALUE_BASE1000);
        bean.setCanChange(AdvancedBean.FullChargeVol, 1000);
        beanList.add(bean);
        bean = new AdvancedBean(getString(R.string.charge_end_vol), "V", "DDA51300FFED77", AdvancedBean.VALUE_BASE1000);
        bean.setCanChange(AdvancedBean.ChargeEndVol, 1000);
        beanList.add(bean);
        bean = new AdvancedBean(getString(R.string.discharging_rate), "%", "DDA51400FFEC77", AdvancedBean.VALUE_BASE10);
        bean.setCanChange(AdvancedBean.DischargingRate, 10);
        beanList.add(bean);
        // Rows without setCanChange are display only.
        beanList.add(new AdvancedBean(getString(R.string.serial_number), "", "DDA51600FFEA77", AdvancedBean.VALUE_BASE));
        beanList.add(new AdvancedBean(getString(R.string.cycle_count), "", "DDA51700FFE977", AdvancedBean.VALUE_BASE));
        beanList.add(new AdvancedBean(getString(R.string.chg_over_temp), "℃", "DDA51800FFE877", AdvancedBean.VALUE_BASEWD));
        beanList.add(new AdvancedBean(getString(R.string.chg_OT_release), "℃", "DDA51900FFE777", AdvancedBean.VALUE_BASEWD));
        beanList.add(new AdvancedBean(getString(R.string.chg_low_temp), "℃", "DDA51A00FFE677", AdvancedBean.VALUE_BASEWD));
        beanList.add(new AdvancedBean(getString(R.string.chg_LT_release), "℃", "DDA51B00FFE577", AdvancedBean.VALUE_BASEWD));
        beanList.add(new AdvancedBean(getString(R.string.dis_over_temp), "℃", "DDA51C00FFE477", AdvancedBean.VALUE_BASEWD));
        beanList.add(new AdvancedBean(getString(R.string.dis_OT_release), "℃", "DDA51D00FFE377", AdvancedBean.VALUE_BASEWD));
        beanList.add(new AdvancedBean(getString(R.string.dis_low_temp), "℃", "DDA51E00FFE277", AdvancedBean.VALUE_BASEWD));
        beanList.add(new AdvancedBean(getString(R.string.dis_LT_release), "℃", "DDA51F00FFE177", AdvancedBean.VALUE_BASEWD));
        beanList.add(new AdvancedBean(getString(R.string.pack_over_voltage), "V", "DDA52000FFE077", AdvancedBean.VALUE_BASE100));
        beanList.add(new AdvancedBean(getString(R.string.pack_OV_release), "V", "DDA52100FFDF77", AdvancedBean.VALUE_BASE100));
        beanList.add(new AdvancedBean(getString(R.string.pack_under_voltage), "V", "DDA52200FFDE77", AdvancedBean.VALUE_BASE100));
        beanList.add(new AdvancedBean(getString(R.string.pack_UV_release), "V", "DDA52300FFDD77", AdvancedBean.VALUE_BASE100));
        beanList.add(new AdvancedBean(getString(R.string.cell_OV_release), "V", "DDA52500FFDB77", AdvancedBean.VALUE_BASE1000));
        beanList.add(new AdvancedBean(getString(R.string.cell_under_voltage), "V", "DDA52600FFDA77", AdvancedBean.VALUE_BASE1000));
        beanList.add(new AdvancedBean(getString(R.string.cell_UV_release), "V", "DDA52700FFD977", AdvancedBean.VALUE_BASE1000));
        beanList.add(new AdvancedBean(getString(R.string.over_charge_current), "A", "DDA52800FFD877", AdvancedBean.VALUE_A));
        beanList.add(new AdvancedBean(getString(R.string.over_dis_current), "A", "DDA52900FFD777", AdvancedBean.VALUE_A));
        beanList.add(new AdvancedBean(getString(R.string.balance_start_voltage), "V", "DDA52A00FFD677", AdvancedBean.VALUE_BASE1000));
        beanList.add(new AdvancedBean(getString(R.string.balance_window), "mV", "DDA52B00FFD577", AdvancedBean.VALUE_BASE));
        beanList.add(new AdvancedBean(getString(R.string.sense_resistor), "mΩ", "DDA52C00FFD477", AdvancedBean.VALUE_BASE10));
        // The only writable VALUE_BASE row, with factor 1.
        bean = new AdvancedBean(getString(R.string.pack_num), "", "DDA52F00FFD177", AdvancedBean.VALUE_BASE);
        bean.setCanChange(AdvancedBean.PackNum, 1);
        beanList.add(bean);
        beanList.add(new AdvancedBean(getString(R.string.fet_ctrl_time), "s", "DDA53000FFD077", AdvancedBean.VALUE_BASE));
        // Four writable rows in a row, all VALUE_BASE1000 with factor 1000.
        bean = new AdvancedBean(getString(R.string.voltage_cap80), "V", "DDA53200FFCE77", AdvancedBean.VALUE_BASE1000);
        bean.setCanChange(AdvancedBean.VoltageCap80, 1000);
        beanList.add(bean);
        bean = new AdvancedBean(getString(R.string.voltage_cap60), "V", "DDA53300FFCD77", AdvancedBean.VALUE_BASE1000);
        bean.setCanChange(AdvancedBean.VoltageCap60, 1000);
        beanList.add(bean);
        bean = new AdvancedBean(getString(R.string.voltage_cap40), "V", "DDA53400FFCC77", AdvancedBean.VALUE_BASE1000);
        bean.setCanChange(AdvancedBean.VoltageCap40, 1000);
        beanList.add(bean);
        bean = new AdvancedBean(getString(R.string.voltage_cap20), "V", "DDA53500FFCB77", AdvancedBean.VALUE_BASE1000);
        bean.setCanChange(AdvancedBean.VoltageCap20, 1000);
        beanList.add(bean);
        beanList.add(new AdvancedBean(getString(R.string.hard_cell_over_voltage), "V", "DDA53600FFCA77", AdvancedBean.VALUE_BASE1000));
        beanList.add(new AdvancedBean(getString(R.string.hard_cell_under_voltage), "V", "DDA53700FFC977", AdvancedBean.VALUE_BASE1000));
        // The next four rows share one read command and differ only in value type and unit; the
        // loop in onCreate still sends that command four times, once per index.
        beanList.add(new AdvancedBean(getString(R.string.hardware_over_current), "A", "DDA53800FFC877", AdvancedBean.VALUE_YJ_1));
        beanList.add(new AdvancedBean(getString(R.string.hardware_over_current_delay), "ms", "DDA53800FFC877", AdvancedBean.VALUE_YJ_2));
        beanList.add(new AdvancedBean(getString(R.string.hardware_DsgOver_current), "A", "DDA53800FFC877", AdvancedBean.VALUE_YJ_3));
        beanList.add(new AdvancedBean(getString(R.string.hardware_DsgOver_current_delay), "µs", "DDA53800FFC877", AdvancedBean.VALUE_YJ_4));
        // This pair does the same with VALUE_YJ_5 and VALUE_YJ_6.
        beanList.add(new AdvancedBean(getString(R.string.hard_cell_over_voltage_delay), "s", "DDA53900FFC777", AdvancedBean.VALUE_YJ_5));
        beanList.add(new AdvancedBean(getString(R.string.hard_cell_under_voltage_delay), "s", "DDA53900FFC777", AdvancedBean.VALUE_YJ_6));
        // From here on, rows come in pairs sharing a read command, with VALUE_TIME first and
        // VALUE_YS second.
        beanList.add(new AdvancedBean(getString(R.string.chg_LT_release_delay), "s", "DDA53A00FFC677", AdvancedBean.VALUE_TIME));
        beanList.add(new AdvancedBean(getString(R.string.chg_OT_release_delay), "s", "DDA53A00FFC677", AdvancedBean.VALUE_YS));
        beanList.add(new AdvancedBean(getString(R.string.dis_LT_release_delay), "s", "DDA53B00FFC577", AdvancedBean.VALUE_TIME));
        beanList.add(new AdvancedBean(getString(R.string.dis_OT_release_delay), "s", "DDA53B00FFC577", AdvancedBean.VALUE_YS));
        beanList.add(new AdvancedBean(getString(R.string.pack_UV_release_delay), "s", "DDA53C00FFC477", AdvancedBean.VALUE_TIME));
        beanList.add(new AdvancedBean(getString(R.string.pack_OV_release_delay), "s", "DDA53C00FFC477", AdvancedBean.VALUE_YS));
        beanList.add(new AdvancedBean(getString(R.string.cell_UV_release_delay), "s", "DDA53D00FFC377", AdvancedBean.VALUE_TIME));
        beanList.add(new AdvancedBean(getString(R.string.cell_OV_release_delay), "s", "DDA53D00FFC377", AdvancedBean.VALUE_YS));
        beanList.add(new AdvancedBean(getString(R.string.over_charge_current_delay), "s", "DDA53E00FFC277", AdvancedBean.VALUE_TIME));
        beanList.add(new AdvancedBean(getString(R.string.over_charge_current_release), "s", "DDA53E00FFC277", AdvancedBean.VALUE_YS));
        beanList.add(new AdvancedBean(getString(R.string.over_dis_current_delay), "s", "DDA53F00FFC177", AdvancedBean.VALUE_TIME));
        // The last row sits at index beanList.size()-1, the highest code onMessage accepts.
        beanList.add(new AdvancedBean(getString(R.string.over_dis_current_release), "s", "DDA53F00FFC177", AdvancedBean.VALUE_YS));
    }

    /**
     * Runs on the main thread, so bean updates and adapter calls need no extra posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventValueMessage msg) {
        // Code 65541 turns editing off for the rest of this screen's life; nothing here sets
        // canChange back to true.
        if (msg.getCode() == 65541) {
            canChange = false;
        } else if (msg.getCode() >= 0 && msg.getCode() < beanList.size()) {
            // The payload is cast to String; a payload of another type would throw
            // ClassCastException.
            beanList.get(msg.getCode()).setData((String) msg.getData());
            adapter.notifyItemChanged(msg.getCode());
        }
    }

    @Override
    protected void onDestroy() {
        // leave factory mode
        BleController.enqueueWrite(new WriteBean("DD5A01020000FFFD77", 0x99999));
        BleController.inParamPage = false;
        // Pairs with the register call in onCreate.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }
}
