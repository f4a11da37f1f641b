// Stand-in for FastBle's BleWriteCallback (com.clj.fastble.callback.BleWriteCallback), obfuscated as c.g.a.b.k.
package c.g.a.b;

import com.clj.fastble.exception.BleException;

public abstract class k {
    // onWriteSuccess
    public abstract void a(int current, int total, byte[] justWrite);

    // onWriteFailure
    public abstract void a(BleException exception);
}
