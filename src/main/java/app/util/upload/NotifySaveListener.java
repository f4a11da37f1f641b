/*
 * Logs whether saving an upload record succeeded, adding NotifyUploader.enabled and the error
 * message on failure; the returned string is not read.
 */
package app.util.upload;

import app.tool.DebugLog;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

public final class NotifySaveListener extends SaveListener<String> {
    @Override
    public void done(String s, BmobException e) {
        if (e != null) {
            DebugLog.log("arr--->创建数据失败：" + NotifyUploader.enabled + "   " + e.getMessage());
        } else {
            DebugLog.log("arr--->创建数据成功");
        }
    }
}
