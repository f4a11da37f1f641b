/*
 * A Bmob record carrying one notification text together with the phone name, time text, phone id
 * and app name it belongs to. It relies on the implicit no-argument constructor, so every field is
 * filled through its setter.
 */
package com.priletro.baselib.utils.bmob;

import cn.bmob.v3.BmobObject;

public class BmobNotifyBean extends BmobObject {

    public String notify;
    public String phoneName;
    public String time;
    /**
     * Stays 0 until setPhoneId is called.
     */
    public long phoneId;
    public String appName;

    public String getAppName() {
        return appName;
    }

    public String getNotify() {
        return notify;
    }

    public long getPhoneId() {
        return phoneId;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getTime() {
        return time;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public void setPhoneId(long phoneId) {
        this.phoneId = phoneId;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
