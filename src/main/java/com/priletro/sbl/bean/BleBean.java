package com.priletro.sbl.bean;

import app.ble.BleScanState;

/**
 * A battery found by the scan.
 */
public class BleBean {
    public String name;
    public String mac;
    public int rssi;

    public BleBean(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Takes the name the user gave this battery, which the battery itself may not report yet.
    public void checkChangeName() {
        BleChangeNameBean changeNameBean = BleScanState.changeNameBean;
        if (changeNameBean != null && mac.equals(changeNameBean.getMac())) {
            name = changeNameBean.getName();
        }
    }

    @Override
    public String toString() {
        return "BleBean{" +
                "name='" + name + '\'' +
                ", mac='" + mac + '\'' +
                ", rssi=" + rssi +
                '}';
    }
}
