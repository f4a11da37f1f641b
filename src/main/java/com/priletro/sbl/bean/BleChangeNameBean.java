package com.priletro.sbl.bean;

/**
 * The new name given to the battery with this MAC.
 */
public class BleChangeNameBean {
    public String mac;
    public String name;

    public BleChangeNameBean(String mac, String name) {
        this.mac = mac;
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }
}
