// Stand-in for FastBle's BleNotifyCallback (com.clj.fastble.callback.BleNotifyCallback), obfuscated as c.g.a.b.e_2.
package c.g.a.b;

import com.clj.fastble.exception.BleException;

public abstract class e_2 {
    // onNotifySuccess
    public abstract void c();

    // onNotifyFailure
    public abstract void a(BleException exception);

    // onCharacteristicChanged
    public abstract void a(byte[] data);
}
