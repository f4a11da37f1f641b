/*
 * Resets the battery connect screen's scan results by emptying the device cache and the list
 * behind the adapter, redrawing the empty list, and then restarting the BLE search.
 */
package app.listener.battery;

import app.ble.BleController;

import com.priletro.sbl.view.fragment.FmBatteryConnect;

public class ClearDeviceListAction implements Runnable {
    public final FmBatteryConnect fragment;

    public ClearDeviceListAction(FmBatteryConnect fmBatteryConnect) {
        this.fragment = fmBatteryConnect;
    }

    @Override  // java.lang.Runnable
    public void run() {
        FmBatteryConnect.getDeviceCache(this.fragment).clear();
        FmBatteryConnect.getBleList(this.fragment).clear();
        FmBatteryConnect.getAdapter(this.fragment).notifyDataSetChanged();
        BleController.restartSearch();
    }
}
