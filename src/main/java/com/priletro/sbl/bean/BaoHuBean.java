/*
 * A Serializable holder for one protection entry. BatteryBaoHuBean fills the two int fields with
 * string resource ids for the short and full names, and fills times with a counter value in
 * decimal text.
 */
package com.priletro.sbl.bean;

import java.io.Serializable;

public class BaoHuBean implements Serializable {
    public int nameShort;
    public int name;
    /**
     * When built by getBLEBH this is the decimal form of an unsigned 16-bit value, so it falls
     * between "0" and "65535".
     */
    public String times;

    public BaoHuBean(int nameShort, int name, String times) {
        this.nameShort = nameShort;
        this.name = name;
        this.times = times;
    }

    public int getName() {
        return name;
    }

    public int getNameShort() {
        return nameShort;
    }

    public String getTimes() {
        return times;
    }

    public void setName(int name) {
        this.name = name;
    }

    public void setNameShort(int nameShort) {
        this.nameShort = nameShort;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
