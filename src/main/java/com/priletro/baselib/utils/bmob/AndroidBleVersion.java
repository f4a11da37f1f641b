/*
 * A Bmob record describing an app release: an app name, a numeric version, a download URL and an
 * update-type string, each with a plain getter and setter. Storage and any server fields come from
 * the BmobObject superclass.
 */
package com.priletro.baselib.utils.bmob;

import cn.bmob.v3.BmobObject;

public class AndroidBleVersion extends BmobObject {

    public String appName;
    public long version;
    public String downloadUrl;
    public String upType;

    public String getAppName() {
        return appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getUpType() {
        return upType;
    }

    public long getVersion() {
        return version;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setUpType(String upType) {
        this.upType = upType;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Only the four fields declared here are printed, so inherited BmobObject fields are not
        // shown.
        return "AndroidBleVersion{" +
                "appName='" + appName + '\'' +
                ", version=" + version +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", upType='" + upType + '\'' +
                '}';
    }
}
