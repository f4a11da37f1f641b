/*
 * Handles a tap on a device in the battery connect list by logging the tapped device with its
 * connection state, then either dropping the current link or starting a new connection. While any
 * MAC is current, a tap only disconnects, so moving to another device takes a second tap after the
 * link drops.
 */
package app.listener.battery;

import android.text.TextUtils;
import android.view.View;

import app.tool.DebugLog;
import app.tool.ToastUtils;
import app.util.upload.LogUploader;
import app.ble.BleController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priletro.sbl.R;
import com.priletro.sbl.bean.BleBean;
import com.priletro.sbl.view.fragment.FmBatteryConnect;

public class BatteryConnectItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final FmBatteryConnect fragment;

    public BatteryConnectItemClick(FmBatteryConnect fmBatteryConnect) {
        this.fragment = fmBatteryConnect;
    }

    @Override  // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LogUploader.log("--->点击连接蓝牙");
        // The position indexes the fragment's BLE list directly, so the adapter rows must stay in
        // the same order as that list.
        BleBean bleBean = FmBatteryConnect.getBleList(this.fragment).get(i);
        StringBuilder sb = new StringBuilder();
        sb.append(bleBean.toString());
        sb.append(" --> ");
        sb.append(BleController.isMacConnected(bleBean.getMac()));
        sb.append(" -- ");
        sb.append(!TextUtils.isEmpty(BleController.getCurrentMac()));
        DebugLog.log(sb.toString());
        // Any current MAC triggers the disconnect, not just the tapped device's, and the tap ends
        // here.
        if (!TextUtils.isEmpty(BleController.getCurrentMac())) {
            DebugLog.log("--->点击连接蓝牙--> 有连接 断开");
            BleController.disconnect();
            LogUploader.log("--->点击连接蓝牙--> 有连接 断开");
            return;
        }
        DebugLog.log("连接 --> " + BleController.getCurrentMac());
        LogUploader.log("--->点击连接蓝牙--> " + BleController.getCurrentMac());
        // A connected bean with no current MAC still blocks a new connection, and the user only
        // sees a toast.
        if (BleController.getConnectedBean() != null) {
            ToastUtils.show(FmBatteryConnect.getHostContext(this.fragment), this.fragment.getString(R.string.str_t_connect_ble_now));
            return;
        }
        BleController.connectDevice(bleBean, true);
        FmBatteryConnect.setConnectBean(this.fragment, bleBean);
        this.fragment.onConnectStarted();
        BleController.reconnecting = true;
    }
}
