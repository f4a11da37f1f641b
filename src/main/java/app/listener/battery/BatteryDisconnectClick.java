/*
 * Handles a click on the disconnect control of the battery connect screen by logging it and
 * dropping the BLE link through the shared controller; it does not use the fragment it holds.
 */
package app.listener.battery;

import android.view.View;

import app.tool.DebugLog;
import app.ble.BleController;

import com.priletro.sbl.view.fragment.FmBatteryConnect;

public class BatteryDisconnectClick implements View.OnClickListener {
    public final FmBatteryConnect fragment;

    public BatteryDisconnectClick(FmBatteryConnect fmBatteryConnect) {
        this.fragment = fmBatteryConnect;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View view) {
        DebugLog.log("点击断开蓝牙");
        BleController.disconnect();
    }
}
