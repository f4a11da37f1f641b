/*
 * Keeps all scan, connection and request state for one battery device in static fields and runs a
 * one-request-at-a-time write/notify cycle over fixed service and characteristic UUIDs. Requests
 * are queued in writeQueue, and writeNext sends the head only while currentWrite is null.
 * handleNotify turns each incoming string into a bean by its prefix and posts it as an event.
 * checkWriteCondition uses lastNotifyTime to resend a stalled request or drop the link. init must
 * run first, because it creates writeQueue and scanResults.
 */
package app.ble;

import android.app.Application;
import android.text.TextUtils;

import c.g.a.b.k;

import com.clj.fastble.data.BleDevice;
import com.priletro.sbl.bean.BatteryBaoHuBean;
import com.priletro.sbl.bean.BatteryDetailBean;
import com.priletro.sbl.bean.BatteryVoltageBean;
import com.priletro.sbl.bean.BleBean;
import com.priletro.sbl.bean.WriteBean;

import app.event.EventValueMessage;
import app.tool.DebugLog;
import app.tool.EventBusHelper;
import app.util.upload.NotifyUploader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.UUID;
import java.util.Vector;

public class BleController {
    /**
     * Device passed to every write in writeBytes; it stays null until setBleDevice is called.
     */
    public static BleDevice bleDevice;
    public static boolean scanning = true;
    public static final c.g.a.b.i_2 scanCallback;
    public static final c.g.a.b.b_2 connectCallback;
    public static String connectedMac;
    public static String deviceName;
    public static BleBean connectedBean;
    /**
     * Notify and write use the same service UUID and differ only in characteristic (ff01 to
     * receive, ff02 to send).
     */
    public static String serviceUuid = "0000ff00-0000-1000-8000-00805f9b34fb";
    public static String notifyCharUuid = "0000ff01-0000-1000-8000-00805f9b34fb";
    public static String writeServiceUuid = "0000ff00-0000-1000-8000-00805f9b34fb";
    public static String writeCharUuid = "0000ff02-0000-1000-8000-00805f9b34fb";
    /**
     * While false, writeBytes drops data and checkWriteCondition reports that writing is not
     * allowed; the 24 s stall path clears it.
     */
    public static boolean notifyOpened = false;
    public static boolean reconnecting = false;
    public static boolean scanAllowed = true;
    /**
     * While this or inParamDialog is true, checkWriteCondition returns false even with notify
     * open.
     */
    public static boolean inParamPage = false;
    public static boolean inParamDialog = false;
    /**
     * Zero disables both stall checks in checkWriteCondition; connectDevice sets it to the current
     * time.
     */
    public static long lastNotifyTime = 0;
    public static Timer timer;
    public static final c.g.a.b.e_2 notifyCallback;
    public static final k writeCallback;
    public static Vector<WriteBean> writeQueue;
    public static byte[] responseData;
    public static int searchCountdown;
    public static int frameLength;
    public static List<BleBean> scanResults;
    /**
     * Request still waiting for its reply; while it is non-null, writeNext sends nothing, so at
     * most one request is outstanding.
     */
    public static WriteBean currentWrite;
    /**
     * Latest parsed replies; detailInfo takes its max/min cell voltages from voltageInfo when an
     * earlier reply has set it.
     */
    public static BatteryVoltageBean voltageInfo;
    public static BatteryDetailBean detailInfo;
    public static BatteryBaoHuBean protectInfo;

    static {
        scanCallback = new ScanCallback();
        connectCallback = new ConnectCallback();
        frameLength = 0;
        notifyCallback = new NotifyCallback();
        writeCallback = new WriteCallback();
        searchCountdown = 60;
    }

    public static int setSearchCountdown(int count) {
        BleController.searchCountdown = count;
        return count;
    }

    public static BleDevice setBleDevice(BleDevice device) {
        BleController.bleDevice = device;
        return device;
    }

    public static BleBean setConnectedBean(BleBean bean) {
        BleController.connectedBean = bean;
        return bean;
    }

    public static WriteBean setCurrentWrite(WriteBean bean) {
        BleController.currentWrite = bean;
        return bean;
    }

    /**
     * Applies fixed settings to the manager from c.g.a.a_2.i() and resets the queue, result list
     * and page flags; calling it again discards anything queued.
     */
    public static void init(Application application) {
        c.g.a.a_2.i().a(application);
        c.g.a.a_2 manager = c.g.a.a_2.i();
        manager.a(false);
        manager.a(1, 5000L);
        manager.b(20);
        manager.a(20000L);
        manager.a(15000);
        UUID[] uuids = {UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb"),
                UUID.fromString("00001800-0000-1000-8000-00805f9b34fb"),
                UUID.fromString("00001801-0000-1000-8000-00805f9b34fb")};
        c.g.a.d.h_2.a_2 ruleBuilder = new c.g.a.d.h_2.a_2();
        ruleBuilder.a(50000L);
        c.g.a.d.h_2 scanRule = ruleBuilder.a();
        c.g.a.a_2.i().a(scanRule);
        // Every enqueue method and restartSearch dereference these, so they throw
        // NullPointerException if used before init.
        scanResults = new ArrayList<>();
        writeQueue = new Vector<>();
        scanning = true;
        inParamPage = false;
        inParamDialog = false;
        NotifyUploader.upload("--->初始化---");
    }

    public static void startNotify(BleDevice device, String serviceId, String characteristicId) {
        notifyDevice(device, serviceId, characteristicId);
    }

    /**
     * Drops any current link first, which posts event 65541 and clears connectedMac, then records
     * the new mac and bean before connecting.
     */
    public static void connectDevice(BleBean bean, boolean cancelScanFirst) {
        DebugLog.log("通过mac地址连接蓝牙设备-->" + bean.getMac());

        if (!TextUtils.isEmpty(connectedMac)) {
            DebugLog.log("通过mac地址连接蓝牙设备-->断开蓝牙-->" + connectedMac);
            disconnect();
        }
        String mac = bean.getMac();
        // Resetting the stall clock here matters: with an old lastNotifyTime, say 30 s back, the
        // next checkWriteCondition would see more than 24000 ms and disconnect the new link at
        // once.
        touchNotifyTime();
        connectedMac = mac;
        connectedBean = bean;
        if (cancelScanFirst) {
            cancelScan();
        }
        NotifyUploader.upload("--->开始连接蓝牙--> " + mac);
        c.g.a.a_2.i().a(mac, connectCallback);
    }

    public static void onNotify(String data) {
        handleNotify(data);
    }

    /**
     * Null or empty lists are ignored and nothing is sent; otherwise writeNext sends only the
     * head.
     */
    public static void enqueueWrites(List<WriteBean> list) {
        if (list != null && list.size() > 0) {
            writeQueue.addAll(list);
            writeNext();
        }
    }

    public static void enqueueWriteBeans(WriteBean... beans) {
        if (beans != null && beans.length > 0) {
            int length = beans.length;
            for (int i = 0; i < length; i++) {
                writeQueue.add(beans[i]);
            }
            writeNext();
        }
    }

    public static boolean canWrite() {
        return checkWriteCondition();
    }

    public static boolean setNotifyOpened(boolean opened) {
        BleController.notifyOpened = opened;
        return opened;
    }

    public static byte[] setResponseData(byte[] data) {
        BleController.responseData = data;
        return data;
    }

    public static int getSearchCountdown() {
        return searchCountdown;
    }

    public static int setFrameLength(int value) {
        BleController.frameLength = value;
        return value;
    }

    public static String setDeviceName(String name) {
        BleController.deviceName = name;
        return name;
    }

    public static void notifyDevice(BleDevice device, String serviceId, String characteristicId) {
        NotifyUploader.upload("--->开始打开广播-->" + device.b() + "--->" + serviceId + "--->" + characteristicId);
        c.g.a.a_2.i().a(device, serviceId, characteristicId, notifyCallback);
    }

    /**
     * Queues one request and tries to send it; if another is pending, it just waits in the queue.
     */
    public static void enqueueWrite(WriteBean bean) {
        writeQueue.add(bean);
        writeNext();
    }

    /**
     * Sends only when notify is open and a mac is recorded; otherwise the data is only logged and
     * currentWrite stays set, so the queue waits until checkWriteCondition resends it.
     */
    public static void writeBytes(byte[] data) {
        NotifyUploader.upload("FastBle-->writeBase--->写入数据--> " + c.k.a.a.e.c_2.a(data));
        if (notifyOpened && !TextUtils.isEmpty(connectedMac)) {
            c.g.a.a_2.i().a(bleDevice, writeServiceUuid, writeCharUuid,
                    data, writeCallback);
        } else {
            NotifyUploader.upload("writeBase--->写入数据-->失败--> " + notifyOpened + " - " + TextUtils.isEmpty(connectedMac));
        }
    }

    /**
     * Returns the value before decrementing, like count--: at 60 it returns 60 and leaves 59.
     */
    public static int decrementSearchCountdown() {
        int previous = searchCountdown;
        searchCountdown = previous - 1;
        return previous;
    }

    public static String setConnectedMac(String mac) {
        connectedMac = mac;
        return mac;
    }

    public static boolean isMacConnected(String mac) {
        return c.g.a.a_2.i().a(mac);
    }

    public static byte[] getResponseData() {
        return responseData;
    }

    public static Vector getWriteQueue() {
        return writeQueue;
    }

    /**
     * Replies are ignored while no request is pending. The prefix test upper-cases the data first,
     * so "dd0300..." matches like "DD0300...". Known replies post their own event codes (65543,
     * 65544, 65555), and anything else is posted with the pending request's notify code.
     */
    public static void handleNotify(String data) {
        WriteBean bean = currentWrite;
        if (bean == null) {
            return;
        }
        int notifyCode = bean.getNotifyCode();
        EventValueMessage event;
        if (data.toUpperCase().startsWith("DD0300")) {
            NotifyUploader.upload("FastBle-->notify-->电池基本信息--> " + frameLength + " --> " + data.length() + "-->" + data);
            detailInfo = BatteryDetailBean.getBatteryDetailBean(data);
            if (voltageInfo != null) {
                detailInfo.setMaxAndMinVoltage(voltageInfo.getList());
            }
            detailInfo.setMac(connectedMac);
            // connectedBean can be null after disconnect; the exception is caught so the event is
            // still posted, just without a name.
            try {
                detailInfo.setName(connectedBean.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            event = new EventValueMessage(65543, detailInfo);
        } else if (data.toUpperCase().startsWith("DD0400")) {
            NotifyUploader.upload("FastBle-->notify-->电芯基本信息--> " + data.length() + "-->" + data);
            voltageInfo = BatteryVoltageBean.getBatteryVoltageBean(data);
            event = new EventValueMessage(65544, voltageInfo);
        } else if (data.toUpperCase().startsWith("DDAA00")) {
            NotifyUploader.upload("FastBle-->notify-->保护信息--> " + data.length() + "-->" + data);
            protectInfo = BatteryBaoHuBean.getBLEBH(data);
            event = new EventValueMessage(65555, protectInfo);
        } else {
            NotifyUploader.upload("FastBle-->notify-->*****--> " + data.length() + "-->" + data);
            EventBusHelper.post(new EventValueMessage(notifyCode, data));
            return;
        }
        EventBusHelper.post(event);
    }

    public static void kickWriteQueue() {
        writeNext();
    }

    public static int getFrameLength() {
        return frameLength;
    }

    public static void refreshNotifyTime() {
        touchNotifyTime();
    }

    public static List<BleBean> getScanResults() {
        return scanResults;
    }

    public static String getDeviceName() {
        return deviceName;
    }

    public static String getConnectedMac() {
        return connectedMac;
    }

    public static String getServiceUuid() {
        return serviceUuid;
    }

    public static String getNotifyCharUuid() {
        return notifyCharUuid;
    }

    /**
     * When no basic info has been parsed yet, currentWrite is cleared so writeNext sends even if
     * an earlier request never got a reply. The three requests carry the same codes that
     * handleNotify uses for their events.
     */
    public static void queueBatteryQueries() {
        DebugLog.log("FastBle-->开始写入电池数据");
        if (detailInfo == null) {
            currentWrite = null;
        }

        writeQueue.add(new WriteBean(
                "DDA50400FFFC77", 65544));
        writeQueue.add(new WriteBean(
                "DDA50300FFFD77", 65543));
        writeQueue.add(new WriteBean(
                "DDA5AA00FF5677", 65555));
        DebugLog.log("write-->add-->" + writeQueue.size());
        writeNext();
    }

    /**
     * Null and "" both count as disconnected; disconnect stores "".
     */
    public static boolean isDisconnected() {
        if (!TextUtils.isEmpty(connectedMac)) {
            return false;
        }
        return true;
    }

    // Sends the head of the queue only when no write is waiting for its notify.
    public static void writeNext() {
        DebugLog.log("write-->" + writeQueue.size());
        if (writeQueue.size() > 0 & currentWrite == null) {
            // The head is sent before it is removed, and currentWrite stays set after sending; it
            // has to be cleared before writeNext can send the next request.
            currentWrite = writeQueue.get(0);
            writeBytes(currentWrite.getWriteDataOnByte());
            DebugLog.log("write-->" + currentWrite.toString());
            writeQueue.remove(0);
        }
    }

    /**
     * Example: with a mac recorded and the last notify 10 s ago, the pending request is resent if
     * the queue is not empty. At 30 s the device is disconnected and false is returned. Exactly
     * 7000 or 24000 ms falls in neither range, and a pending request is not resent while the queue
     * is empty.
     */
    public static boolean checkWriteCondition() {
        DebugLog.log("notifyEndTime --> " + lastNotifyTime + " --> " + (System.currentTimeMillis() - lastNotifyTime));
        if (!TextUtils.isEmpty(connectedMac) && lastNotifyTime != 0) {

            // No notify for 7-24 s: resend the pending write or move on in the queue.
            if (System.currentTimeMillis() - lastNotifyTime > 7000 && System.currentTimeMillis() - lastNotifyTime < 24000) {
                DebugLog.log("FastBle-->开始写入电池数据-->2");
                if (writeQueue.size() > 0) {
                    // The old reply buffer is cleared so a resend cannot be paired with data from
                    // before the stall.
                    responseData = null;
                    if (currentWrite != null) {
                        writeBytes(currentWrite.getWriteDataOnByte());
                    } else {
                        currentWrite = null;
                        writeNext();
                    }
                }
            }

            // No notify for more than 24 s: treat the device as lost.
            if (System.currentTimeMillis() - lastNotifyTime > 24000) {
                DebugLog.log("notifyEndTime-->已断开蓝牙连接");
                disconnect();
                reconnecting = false;
                notifyOpened = false;
                return false;
            }
        }

        // Reached when no stall ended the link: writing needs notify open and neither parameter
        // screen flag set.
        if (!notifyOpened) {
            DebugLog.log("*********不满足写入条件  OpenNotify*********");
            return false;
        } else if (!inParamPage && !inParamDialog) {
            return true;
        } else {
            DebugLog.log("*********不满足写入条件  在参数页面*********");
            return false;
        }
    }

    public static void stopScan() {
        c.g.a.a_2.i().b();
    }

    /**
     * Stores "" rather than null and posts event 65541, which connectDevice also triggers when it
     * replaces a link.
     */
    public static void disconnect() {
        c.g.a.a_2.i().c();
        connectedMac = "";
        connectedBean = null;
        EventBusHelper.post(new EventValueMessage(65541));
    }

    public static BleBean getConnectedBean() {
        return BleController.connectedBean;
    }

    public static String getCurrentMac() {
        return connectedMac;
    }

    public static void touchNotifyTime() {
        lastNotifyTime = System.currentTimeMillis();
    }

    /**
     * Does nothing while a device is connected or scanAllowed is false. Otherwise the result of
     * p() decides between d() and starting a scan with scanCallback.
     */
    public static void startSearch() {
        DebugLog.log("startSeach --> seachBLE --> ");
        if (!isDisconnected()) {
            DebugLog.log("*********不满足搜索条件*********");
            NotifyUploader.upload("--->不满足搜索条件--->01");
            return;
        }
        if (!scanAllowed) {
            DebugLog.log("---*********不满足搜索条件*********---");
            NotifyUploader.upload("--->不满足搜索条件--->02");
            return;
        }
        NotifyUploader.upload("--->开始扫描");
        if (!c.g.a.a_2.i().p()) {
            c.g.a.a_2.i().d();
        } else {
            DebugLog.log("--->扫描-->");
            c.g.a.a_2.i().a(scanCallback);
        }
    }

    /**
     * Cancels any scan and empties scanResults before scanning again, so results never carry over
     * between scans.
     */
    public static void restartSearch() {
        cancelScan();
        scanning = true;
        scanResults.clear();
        DebugLog.log("--->扫描-->searchIndex--> " + scanResults.size());
        c.g.a.a_2.i().a(scanCallback);
    }

    /**
     * Any earlier timer is cancelled first so only one BatteryWriteTask runs; the task starts at
     * once and repeats every 1000 ms.
     */
    public static void startPeriodicSearch() {
        deviceName = "";
        startSearch();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new BatteryWriteTask(), 0, 1000);
    }

    /**
     * Stops the periodic task too, so it cannot keep running against the dropped link.
     */
    public static void stopConnection() {
        DebugLog.log("FastBle--->stop-->连接断开");
        disconnect();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static void cancelScan() {
        c.g.a.a_2.i().a();
    }
}
