/*
 * Logs the outcome of each BLE write through NotifyUploader, adding the exception text on failure.
 */
package app.ble;

import c.g.a.b.k;

import app.util.upload.NotifyUploader;

import com.clj.fastble.exception.BleException;

public final class WriteCallback extends k {
    @Override
    public void a(int current, int total, byte[] justWritten) {
        NotifyUploader.log("FastBle-->writeBase--->写入数据-->成功--> ");
    }

    @Override
    public void a(BleException e) {
        NotifyUploader.log("FastBle-->writeBase--->写入数据-->失败--> " + e.toString());
    }
}
