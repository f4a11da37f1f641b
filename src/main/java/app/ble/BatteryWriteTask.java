/*
 * Periodic timer job that queues battery queries on every fifth countdown tick while writing is
 * allowed, restarts the device search once the countdown reaches zero or below, then decrements
 * the countdown.
 */
package app.ble;

import app.tool.DebugLog;

import java.util.TimerTask;

public final class BatteryWriteTask extends TimerTask {
    @Override
    public void run() {
        if (BleController.canWrite() && BleController.getSearchCountdown() % 5 == 0) {
            DebugLog.log("FastBle-->开始写入电池数据-->1");
            BleController.queueBatteryQueries();
        }
        if (BleController.getSearchCountdown() <= 0) {
            BleController.setSearchCountdown(60);
            BleController.startSearch();
        }
        BleController.decrementSearchCountdown();
    }
}
