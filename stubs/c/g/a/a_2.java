// Stand-in for FastBle's BleManager (com.clj.fastble.BleManager), obfuscated as c.g.a.a_2: the phone's BLE stack
// and the JBD-protocol batteries (BMS) around it.
// Batteries come from a properties file: the path in system property "ble.devices", else "/ble-devices.properties"
// on the classpath (format: see that file). The property is looked up at each scan and connect; each file is read
// once, after that its batteries' names and registers live in memory and keep every write. Batteries are in the
// order in which their ids first appear in the file. Two ids with one MAC are two advertisements of one device:
// both are reported in a scan, the first of them is the one that connects and answers.
// Callbacks are posted to the main Looper, as FastBle does (a cancelled scan's finish too; a new scan drops it if pending).
// The Timer of app.ble.BleController calls in from another thread, so the methods that touch state are synchronized.
package c.g.a;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import c.g.a.b.b_2;
import c.g.a.b.e_2;
import c.g.a.b.i_2;
import c.g.a.b.k;
import c.g.a.d.h_2;
import c.k.a.a.e.c_2;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class a_2 {
    public static final String SERVICE_UUID = "0000ff00-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_UUID = "0000ff01-0000-1000-8000-00805f9b34fb";

    public static final a_2 instance = new a_2();

    // Configuration, kept as set.
    public Application application;
    public boolean enableLog;
    public int reConnectCount;
    public long reConnectInterval;
    public int splitWriteNum;
    public long connectOverTime;
    public int operateTimeout;
    public h_2 scanRule = new h_2();
    public boolean bluetoothEnabled = true;

    public final Handler handler = new Handler(Looper.getMainLooper());
    // batteries per file path (null: the classpath file), by id
    public final Map<String, Map<String, Battery>> files = new HashMap<>();
    // connected batteries by MAC
    public final Map<String, Battery> connected = new LinkedHashMap<>();
    // the running scan: its callback and the devices it delivered (also the token of its posts); null when idle
    public i_2 scanCallback;
    public List<BleDevice> scanFound;

    public static a_2 i() {
        return instance;
    }

    // init
    public void a(Application application) {
        this.application = application;
    }

    // enableLog
    public a_2 a(boolean enable) {
        this.enableLog = enable;
        return this;
    }

    // setReConnectCount
    public a_2 a(int count, long interval) {
        this.reConnectCount = count;
        this.reConnectInterval = interval;
        return this;
    }

    // setSplitWriteNum
    public a_2 b(int num) {
        this.splitWriteNum = num;
        return this;
    }

    // setConnectOverTime
    public a_2 a(long time) {
        this.connectOverTime = time;
        return this;
    }

    // setOperateTimeout
    public a_2 a(int timeout) {
        this.operateTimeout = timeout;
        return this;
    }

    // initScanRule
    public void a(h_2 rule) {
        this.scanRule = rule;
    }

    // isBlueEnable
    public boolean p() {
        return bluetoothEnabled;
    }

    // enableBluetooth
    public void d() {
        bluetoothEnabled = true;
    }

    // scan: every battery of the file is advertised once, the scan finishes after the scan rule's timeout
    public synchronized void a(i_2 callback) {
        if (scanFound != null) {
            handler.post(() -> callback.a(false));
            return;
        }
        handler.removeCallbacksAndMessages(this);
        List<BleDevice> found = new ArrayList<>();
        scanCallback = callback;
        scanFound = found;
        handler.postDelayed(() -> callback.a(true), found, 0);
        for (Battery battery : batteries().values()) {
            BleDevice device = new BleDevice(battery.name, battery.mac, battery.rssi);
            handler.postDelayed(() -> {
                found.add(device);
                callback.a(device);
            }, found, 0);
        }
        handler.postDelayed(() -> a(), found, scanRule.scanTimeOut);
    }

    // cancelScan: drops what the scan has not delivered yet and posts its finish
    public synchronized void a() {
        if (scanFound == null) {
            return;
        }
        i_2 callback = scanCallback;
        List<BleDevice> found = scanFound;
        handler.removeCallbacksAndMessages(found);
        scanCallback = null;
        scanFound = null;
        handler.postDelayed(() -> callback.a(found), this, 0);
    }

    public void b() {
        a();
    }

    // disconnectAllDevice
    public synchronized void c() {
        for (Battery battery : connected.values()) {
            b_2 callback = battery.connectCallback;
            BleDevice device = battery.device;
            handler.post(() -> callback.a(true, device, null, 0));
            battery.connectCallback = null;
            battery.notifyCallback = null;
            battery.device = null;
        }
        connected.clear();
    }

    // isConnected
    public synchronized boolean a(String mac) {
        return connected.containsKey(mac);
    }

    // connect
    public synchronized void a(String mac, b_2 callback) {
        Battery battery = find(mac);
        handler.post(() -> callback.a());
        if (battery == null || !battery.connectable) {
            handler.post(() -> callback.a(new BleDevice(null, mac, 0), new BleException("connect failed: " + mac)));
            return;
        }
        handler.post(() -> {
            BleDevice device;
            synchronized (a_2.this) {
                device = new BleDevice(battery.name, battery.mac, battery.rssi);
                battery.device = device;
                battery.connectCallback = callback;
                connected.put(mac, battery);
            }
            callback.a(device, null, 0);
        });
    }

    // notify
    public synchronized void a(BleDevice device, String serviceUuid, String notifyUuid, e_2 callback) {
        Battery battery = connected.get(device.c());
        if (battery != null && SERVICE_UUID.equalsIgnoreCase(serviceUuid) && NOTIFY_UUID.equalsIgnoreCase(notifyUuid)) {
            battery.notifyCallback = callback;
            handler.post(() -> callback.c());
        } else {
            handler.post(() -> callback.a(new BleException("notify failed: " + serviceUuid + " " + notifyUuid)));
        }
    }

    // write: the battery answers on its notify callback in 20-byte packets
    public void a(BleDevice device, String serviceUuid, String writeUuid, byte[] data, k callback) {
        handler.post(() -> {
            byte[] answer;
            e_2 notify;
            synchronized (a_2.this) {
                Battery battery = device == null ? null : connected.get(device.c());
                if (battery == null) {
                    callback.a(new BleException("write failed: not connected"));
                    return;
                }
                answer = battery.answer(data);
                notify = battery.notifyCallback;
            }
            callback.a(1, 1, data);
            for (int i = 0; i < answer.length && notify != null; i += 20) {
                byte[] packet = Arrays.copyOfRange(answer, i, Math.min(i + 20, answer.length));
                handler.post(() -> notify.a(packet));
            }
        });
    }

    public synchronized Battery find(String mac) {
        for (Battery battery : batteries().values()) {
            if (mac.equals(battery.mac)) {
                return battery;
            }
        }
        return null;
    }

    public synchronized Map<String, Battery> batteries() {
        String path = System.getProperty("ble.devices");
        Map<String, Battery> batteries = files.get(path);
        if (batteries == null) {
            batteries = load(path);
            files.put(path, batteries);
        }
        return batteries;
    }

    public static Map<String, Battery> load(String path) {
        // Properties keeps no order: note the ids as load() puts their keys
        Set<String> ids = new LinkedHashSet<>();
        Properties properties = new Properties() {
            @Override
            public synchronized Object put(Object key, Object value) {
                ids.add(((String) key).split("\\.")[0]);
                return super.put(key, value);
            }
        };
        try (InputStream in = path != null ? new FileInputStream(path) : a_2.class.getResourceAsStream("/ble-devices.properties")) {
            properties.load(in);
        } catch (IOException e) {
            throw new RuntimeException("cannot read " + path, e);
        }
        Map<String, Battery> batteries = new LinkedHashMap<>();
        for (String id : ids) {
            Battery battery = new Battery();
            String name = properties.getProperty(id + ".name", "");
            battery.name = name.isEmpty() ? null : name;
            battery.mac = properties.getProperty(id + ".mac");
            battery.rssi = Integer.parseInt(properties.getProperty(id + ".rssi", "0"));
            battery.connectable = Boolean.parseBoolean(properties.getProperty(id + ".connectable", "true"));
            String prefix = id + ".reg.";
            for (String key : properties.stringPropertyNames()) {
                if (key.startsWith(prefix)) {
                    battery.registers.put(Integer.parseInt(key.substring(prefix.length()), 16), c_2.a(properties.getProperty(key)));
                }
            }
            batteries.put(id, battery);
        }
        return batteries;
    }

    // One JBD BMS: its advertised name and its registers (register -> payload), and its link to the phone.
    public static class Battery {
        public String name;
        public String mac;
        public int rssi;
        public boolean connectable;
        public final Map<Integer, byte[]> registers = new HashMap<>();
        public BleDevice device;
        public b_2 connectCallback;
        public e_2 notifyCallback;

        // The answer to one written frame (nothing for a frame it does not know).
        public byte[] answer(byte[] data) {
            int head = data[0] & 0xFF;
            int type = data[1] & 0xFF;
            if (head == 0xDD && type == 0xA5) {
                // read: DD A5 rr 00 ck ck 77
                byte[] payload = registers.get(data[2] & 0xFF);
                return payload == null ? frame(data[2], 0x80, new byte[0]) : frame(data[2], 0x00, payload);
            }
            if (head == 0xDD && type == 0x5A) {
                // write: DD 5A rr len data ck ck 77
                int register = data[2] & 0xFF;
                byte[] value = Arrays.copyOfRange(data, 4, 4 + (data[3] & 0xFF));
                if (register == 0xE1) {
                    // MOS control: bit0 of the 2nd byte turns the charge FET off, bit1 the discharge FET
                    registers.get(0x03)[20] = (byte) (0x03 & ~value[1]);
                } else {
                    registers.put(register, value);
                }
                return frame(data[2], 0x00, new byte[0]);
            }
            if (head == 0xFF && type == 0xAA && data[2] == 0x07) {
                // rename: FF AA 07 len name ck
                name = new String(data, 4, data[3] & 0xFF, StandardCharsets.UTF_8);
                return new byte[]{(byte) 0xFF, (byte) 0xAA, 0x07, 0x00, 0x07};
            }
            return new byte[0];
        }

        // DD rr status len payload ck ck 77; ck = 0x10000 - ((status + len) & 0xFF) - sum(payload)
        public static byte[] frame(byte register, int status, byte[] payload) {
            byte[] frame = new byte[payload.length + 7];
            frame[0] = (byte) 0xDD;
            frame[1] = register;
            frame[2] = (byte) status;
            frame[3] = (byte) payload.length;
            System.arraycopy(payload, 0, frame, 4, payload.length);
            int sum = (status + payload.length) & 0xFF;
            for (byte b : payload) {
                sum += b & 0xFF;
            }
            int checksum = 0x10000 - sum;
            frame[frame.length - 3] = (byte) (checksum >> 8);
            frame[frame.length - 2] = (byte) checksum;
            frame[frame.length - 1] = 0x77;
            return frame;
        }
    }
}
