/*
 * Keeps the scan's batteries in bleList for the list adapter and in deviceCache by MAC, so a
 * battery reported again is not listed twice. The adapter made in initView is notified by loadData
 * and by every handler, so initView has to run first. loadData copies BleController's current
 * results. Later bus events add one found battery, replace the whole list, or react to the
 * connect, error and disconnect cases. The bar at the top opens BleDetailAct.
 */
package com.priletro.sbl.view.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ble.BleController;
import app.event.EventListMessage;
import app.event.EventValueMessage;
import app.listener.battery.BatteryConnectItemClick;
import app.listener.battery.BatteryDisconnectClick;
import app.listener.battery.ClearDeviceListAction;
import app.tool.LayoutManagers;
import app.tool.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priletro.sbl.R;
import com.priletro.sbl.bean.BleBean;
import com.priletro.sbl.view.BaseFm;
import com.priletro.sbl.view.activity.BleDetailAct;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The batteries found by the scan; a tap connects one.
 */
public class FmBatteryConnect extends BaseFm {
    @BindView(R.id.id_fm_battery_connect_bar)
    public View mConnectBar;
    @BindView(R.id.id_fm_battery_connect_bar_name)
    public TextView mTeConnectName;
    @BindView(R.id.id_fm_battery_connect_disconnect)
    public TextView mTeDisconnect;
    @BindView(R.id.id_fm_battery_connect_recy)
    public RecyclerView mRecy;

    /**
     * The adapter holds this same list object, so it is only cleared and refilled, never replaced.
     */
    public List<BleBean> bleList = new ArrayList<>();
    /**
     * Maps each MAC to its bean in bleList. Both collections must change together, or found
     * batteries would be skipped or duplicated.
     */
    public Map<String, BleBean> deviceCache = new HashMap<>();
    public BaseQuickAdapter<BleBean, BaseViewHolder> adapter;
    public BleBean connectBean;

    public static List<BleBean> getBleList(FmBatteryConnect fragment) {
        return fragment.bleList;
    }

    public static Map<String, BleBean> getDeviceCache(FmBatteryConnect fragment) {
        return fragment.deviceCache;
    }

    public static BaseQuickAdapter<BleBean, BaseViewHolder> getAdapter(FmBatteryConnect fragment) {
        return fragment.adapter;
    }

    public static Context getHostContext(FmBatteryConnect fragment) {
        return fragment.context;
    }

    /**
     * Returns its argument, so a caller can assign and use the bean in one expression.
     */
    public static BleBean setConnectBean(FmBatteryConnect fragment, BleBean bean) {
        fragment.connectBean = bean;
        return bean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_battery_connect;
    }

    @Override
    public void initView() {
        // Each row shows the bean's current name, so a rename appears after the next notify.
        adapter = new BaseQuickAdapter<BleBean, BaseViewHolder>(R.layout.adapter_battery, bleList) {
            @Override
            protected void convert(BaseViewHolder helper, BleBean item) {
                helper.setText(R.id.id_adapter_battery_name, item.getName());
                helper.setText(R.id.id_adapter_battery_mac, item.getMac());
            }
        };
        adapter.setOnItemClickListener(new BatteryConnectItemClick(this));
        mRecy.setLayoutManager(LayoutManagers.createLinearLayoutManager(context));
        mRecy.setAdapter(adapter);
        mTeDisconnect.setOnClickListener(new BatteryDisconnectClick(this));
        // Sets the bar at once, before any connect event arrives.
        updateConnectBar();
    }

    @Override
    public void loadData() {
        // the batteries the scan found before this page was (re)created
        showBleList(BleController.getScanResults());
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from the detail screen, where a rename changes the names of the listed batteries
        adapter.notifyDataSetChanged();
        updateConnectBar();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Only the 65539 and 65542 cases of onMessage dismiss this loading view here.
     */
    public void onConnectStarted() {
        showLoading();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.id_fm_battery_connect_refresh) {
            // Refresh runs the list clearing at once, unlike the 65541 case, which posts it.
            new ClearDeviceListAction(this).run();
        } else if (id == R.id.id_fm_battery_connect_bar) {
            BleDetailAct.launch(context);
        }
    }

    // The bar with the connected battery's name is shown only while one is connected.
    public void updateConnectBar() {
        BleBean bean = BleController.getConnectedBean();
        if (bean != null) {
            mTeConnectName.setText(bean.getName());
            mConnectBar.setVisibility(View.VISIBLE);
        } else {
            mConnectBar.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a raw List because EventListMessage's data is passed straight in; each element must be
     * a BleBean or the cast throws. Duplicate MACs in the input all stay in bleList, while
     * deviceCache keeps the last one.
     */
    public void showBleList(List list) {
        bleList.clear();
        deviceCache.clear();
        for (Object o : list) {
            BleBean bean = (BleBean) o;
            bleList.add(bean);
            deviceCache.put(bean.getMac(), bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(EventValueMessage msg) {
        super.onMessage(msg);
        switch (msg.getCode()) {
            // A single found battery is added only if its MAC is new, so repeated reports of the
            // same battery change nothing.
            case 65536:
                BleBean bean = (BleBean) msg.getData();
                if (!deviceCache.containsKey(bean.getMac())) {
                    deviceCache.put(bean.getMac(), bean);
                    bleList.add(bean);
                    adapter.notifyDataSetChanged();
                }
                break;
            // Hides the loading view and shows the error toast; the bar is not changed.
            case 65539:
                dismissLoading();
                ToastUtils.show(context, getString(R.string.str_t_connect_err));
                break;
            // The bar now shows the connected battery's name, and the detail page opens.
            case 65542:
                dismissLoading();
                updateConnectBar();
                BleDetailAct.launch(context);
                break;
            // After the toast, the list clearing is posted to the main looper, so it runs after
            // this handler returns.
            case 65541:
                updateConnectBar();
                ToastUtils.show(context, getString(R.string.str_t_connect_dis));
                new Handler(Looper.getMainLooper()).post(new ClearDeviceListAction(this));
                break;
        }
    }

    /**
     * Delivered on the main thread, where touching the adapter is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListMessage(EventListMessage msg) {
        // Only code 65537 is handled; messages with any other code are ignored.
        if (msg.getCode() == 65537) {
            showBleList(msg.getData());
        }
    }
}
