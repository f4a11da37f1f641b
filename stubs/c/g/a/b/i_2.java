// Stand-in for FastBle's BleScanCallback (com.clj.fastble.callback.BleScanCallback), obfuscated as c.g.a.b.i_2.
package c.g.a.b;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class i_2 {
    // onScanStarted
    public abstract void a(boolean success);

    // onScanning
    public abstract void a(BleDevice device);

    // onScanFinished
    public abstract void a(List<BleDevice> scanResultList);
}
