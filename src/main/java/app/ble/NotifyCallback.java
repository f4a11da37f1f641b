/*
 * Handles the notification channel: once notifications open it queues the first queries, and
 * incoming packets are stitched into one response frame. Packets share BleController's response
 * buffer and expected frame length: the first packet sets the length from its fourth byte plus
 * seven, and later packets are appended until that length is reached. A complete frame that starts
 * with DD and ends with 77 is passed to BleController.onNotify as a string. The current write is
 * then cleared and the queue kicked, so the next queued command goes out only after a reply or an
 * ff acknowledgement. A failure to open notifications disconnects.
 */
package app.ble;

import app.tool.DebugLog;
import app.tool.EventBusHelper;
import app.util.upload.NotifyUploader;

import c.k.a.a.e.c_2;

import com.clj.fastble.exception.BleException;
import com.priletro.sbl.bean.WriteBean;

import app.event.EventValueMessage;

import java.util.Arrays;

public final class NotifyCallback extends c.g.a.b.e_2 {
    @Override
    public void c() {
        NotifyUploader.log("FastBle-->notify-->打开广播操作-->成功");
        BleController.setNotifyOpened(true);
        try {
            // Waits 300 ms on the callback thread before posting the event and queueing writes.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        EventBusHelper.post(new EventValueMessage(65542));
        DebugLog.log("FastBle-->开始写入电池数据-->3");
        // The same command string is queued three times with event code 65543, ahead of the
        // battery queries.
        BleController.getWriteQueue().add(new WriteBean("DDA50300FFFD77", 65543));
        BleController.getWriteQueue().add(new WriteBean("DDA50300FFFD77", 65543));
        BleController.getWriteQueue().add(new WriteBean("DDA50300FFFD77", 65543));
        BleController.queueBatteryQueries();
    }

    @Override
    public void a(byte[] data) {
        String dd = c_2.a(data);
        NotifyUploader.log("FastBle-->notify--> " + dd);

        // With no frame in progress, a packet whose string form starts with ff in either case is
        // taken as an acknowledgement: nothing is assembled and the next write is sent.
        if (BleController.getResponseData() == null && dd.toLowerCase().startsWith("ff")) {
            BleController.setResponseData(null);
            BleController.setCurrentWrite(null);
            BleController.kickWriteQueue();
            return;
        }

        if (BleController.getResponseData() == null) {
            // A starting packet shorter than four bytes cannot hold the length byte and is
            // ignored.
            if (data == null || data.length < 4) {
                return;
            }
            // Seven covers the four leading bytes, two checksum bytes and the tail; a length byte
            // of 0x1B (27) expects 34 bytes.
            BleController.setFrameLength((data[3] & 0xFF) + 7);
            BleController.setResponseData(data);
        } else {
            int pos = BleController.getResponseData().length;
            // Arrays.copyOf grows the buffer with zero bytes, and the arraycopy below fills that
            // tail with the new packet.
            BleController.setResponseData(Arrays.copyOf(BleController.getResponseData(), pos + data.length));
            System.arraycopy(data, 0, BleController.getResponseData(), pos, data.length);
        }
        // wait for the remaining packets until a complete DD...77 frame has arrived
        if (BleController.getResponseData().length < BleController.getFrameLength()) {
            return;
        }
        // a frame that reached its announced length without matching DD...77 is dropped
        if (BleController.getResponseData()[0] != (byte) 0xDD || BleController.getResponseData()[BleController.getResponseData().length - 1] != (byte) 0x77 || BleController.getResponseData().length != BleController.getFrameLength()) {
            BleController.setResponseData(null);
            return;
        }

        NotifyUploader.log("FastBle-->notify-->end--> " + c_2.a(BleController.getResponseData()));
        String str = c_2.a(BleController.getResponseData());
        // Cleared before dispatch so the next packet starts a new frame.
        BleController.setResponseData(null);
        BleController.refreshNotifyTime();
        BleController.onNotify(str);
        DebugLog.log("write-->notify-->" + BleController.getWriteQueue().size());
        BleController.setCurrentWrite(null);
        BleController.kickWriteQueue();
    }

    @Override
    public void a(BleException exception) {
        NotifyUploader.log("FastBle-->notify-->打开广播操作-->失败-->" + exception.toString());
        BleController.setNotifyOpened(false);
        DebugLog.log("FastBle-->notify-->打开广播操作-->失败-->断开");
        // Disconnecting runs the connection teardown, which resets the shared state.
        BleController.disconnect();
    }
}
