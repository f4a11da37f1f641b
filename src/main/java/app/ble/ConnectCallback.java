/*
 * Reacts to connection lifecycle callbacks by updating the shared BleController state and posting
 * numbered events on the event bus. A successful connection clears the device name, sets
 * reconnecting, stores the device, waits half a second, then starts notifications on the
 * configured service and characteristic. A failed attempt clears the connected MAC, bean, the
 * three cached info objects and the current write. A disconnect clears the same, plus the device,
 * the reconnecting and notify flags, the partial response buffer and the whole write queue.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

import app.event.EventValueMessage;
import app.tool.DebugLog;
import app.tool.EventBusHelper;
import app.util.upload.NotifyUploader;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.priletro.sbl.bean.BleBean;
import com.priletro.sbl.bean.WriteBean;

public final class ConnectCallback extends c.g.a.b.b_2 {
    @Override
    public void a() {
        NotifyUploader.log("--->连接蓝牙-->开始连接");
        DebugLog.log("--->连接蓝牙-->开始连接");
    }

    @Override
    public void a(BleDevice device, BluetoothGatt gatt, int status) {
        NotifyUploader.log("--->连接蓝牙-->code--> " + status);
        BleController.setDeviceName("");
        BleController.reconnecting = true;
        EventBusHelper.post(new EventValueMessage(65538));
        BleController.setBleDevice(device);
        try {
            // Blocks the callback thread for 500 ms before starting notifications; if interrupted,
            // the trace is printed and startNotify still runs.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        BleController.startNotify(device, BleController.getServiceUuid(), BleController.getNotifyCharUuid());
    }

    @Override
    public void a(BleDevice device, BleException exception) {
        NotifyUploader.log("--->连接蓝牙-->连接失败");
        BleController.setConnectedMac("");
        BleController.setConnectedBean(null);
        BleController.detailInfo = null;
        BleController.voltageInfo = null;
        BleController.protectInfo = null;
        BleController.setCurrentWrite(null);
        EventBusHelper.post(new EventValueMessage(65539));
        try {
            // The catch keeps a null exception, whose toString would throw, from escaping the
            // callback.
            DebugLog.log("--->连接蓝牙-->失败--> " + exception.toString());
        } catch (Exception e) {

        }

    }

    @Override
    public void a(boolean activeDisconnect, BleDevice device, BluetoothGatt gatt, int status) {
        NotifyUploader.log("FastBle--->监听蓝牙-->连接断开-->" + activeDisconnect);
        BleController.setConnectedMac("");
        BleController.setConnectedBean(null);
        BleController.setBleDevice(null);
        EventBusHelper.post(new EventValueMessage(65540));
        // Two separate events are posted for a disconnect, each with its own code.
        EventBusHelper.post(new EventValueMessage(65541));
        BleController.reconnecting = false;
        BleController.setNotifyOpened(false);
        BleController.detailInfo = null;
        BleController.voltageInfo = null;
        BleController.protectInfo = null;
        // Drops any half-assembled notify frame, so the next connection starts with an empty
        // buffer.
        BleController.setResponseData(null);
        BleController.setCurrentWrite(null);
        // Discards every command still waiting for this link.
        BleController.getWriteQueue().clear();
    }
}
