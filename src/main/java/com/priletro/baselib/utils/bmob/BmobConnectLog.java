/*
 * A Bmob record for one connection log line, tagged with the app name, phone name, time text and a
 * numeric phone id, plus a local flag marking whether it has been initialised. The constructor
 * fills everything except the phone id and the flag.
 */
package com.priletro.baselib.utils.bmob;

import cn.bmob.v3.BmobObject;

public class BmobConnectLog extends BmobObject {

    public String log;
    public String phoneName;
    public String time;

    /**
     * Starts false and can only be switched to true by setHaveInit; nothing in this class clears
     * it again.
     */
    public boolean isHaveInit = false;

    public long phoneId;
    /**
     * The capitalised name is the field read and written by getAppName and setAppName, and the
     * constructor's appName argument lands here.
     */
    public String AppName;


    public boolean isHaveInit() {
        return isHaveInit;
    }

    public void setHaveInit() {
        isHaveInit = true;
    }

    /**
     * phoneId is not a parameter, so it stays 0 until setPhoneId is called.
     */
    public BmobConnectLog(String appName, String log, String phoneName, String time) {
        this.AppName = appName;
        this.log = log;
        this.phoneName = phoneName;
        this.time = time;
    }

    public String getAppName() {
        return AppName;
    }

    public String getLog() {
        return log;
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
        AppName = appName;
    }

    public void setLog(String log) {
        this.log = log;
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

    @Override
    public String toString() {
        // Prints only log, phoneName and time; AppName, phoneId and the flag are left out.
        return "BmobConnectLog{" +
                "log='" + log + '\'' +
                ", phoneName='" + phoneName + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
