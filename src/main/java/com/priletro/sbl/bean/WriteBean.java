/*
 * Holds a string payload together with an int notify code, both public and mutable;
 * getWriteDataOnByte hands the string to c_2.a, and toString prints both fields.
 */
package com.priletro.sbl.bean;

import c.k.a.a.e.c_2;

import java.io.Serializable;

public class WriteBean implements Serializable {
    public String writeData;
    public int notifyCode;

    public WriteBean(String writeData, int notifyCode) {
        this.writeData = writeData;
        this.notifyCode = notifyCode;
    }

    public int getNotifyCode() {
        return notifyCode;
    }

    public String getWriteData() {
        return writeData;
    }

    /**
     * Converts on every call instead of caching, so the result always follows the latest
     * setWriteData.
     */
    public byte[] getWriteDataOnByte() {
        return c_2.a(writeData);
    }

    public void setNotifyCode(int notifyCode) {
        this.notifyCode = notifyCode;
    }

    public void setWriteData(String writeData) {
        this.writeData = writeData;
    }

    @Override
    public String toString() {
        return "WriteBean{" +
                "writeData='" + writeData + '\'' +
                ", notifyCode=" + notifyCode +
                '}';
    }
}
