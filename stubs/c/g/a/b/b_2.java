// Stand-in for FastBle's BleGattCallback (com.clj.fastble.callback.BleGattCallback), obfuscated as c.g.a.b.b_2.
package c.g.a.b;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

public abstract class b_2 {
    // onStartConnect
    public abstract void a();

    // onConnectFail
    public abstract void a(BleDevice device, BleException exception);

    // onConnectSuccess
    public abstract void a(BleDevice device, BluetoothGatt gatt, int status);

    // onDisConnected
    public abstract void a(boolean activeDisconnect, BleDevice device, BluetoothGatt gatt, int status);
}
