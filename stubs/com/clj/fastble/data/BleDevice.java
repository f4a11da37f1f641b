// Stand-in for FastBle's BleDevice (com.clj.fastble.data.BleDevice): a found device's name, MAC and RSSI.
package com.clj.fastble.data;

public class BleDevice {
    public String name;
    public String mac;
    public int rssi;

    public BleDevice(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    // getKey: name + MAC, as FastBle builds it
    public String b() {
        return name + mac;
    }

    // getMac
    public String c() {
        return mac;
    }

    // getName
    public String d() {
        return name;
    }

    // getRssi
    public int e() {
        return rssi;
    }
}
