/*
 * Buffers timestamped log lines in a shared static JSON array and uploads the array as one record
 * once it passes logCount entries. Every call also writes to DebugLog; buffering only happens
 * while enabled is true.
 */
package app.util.upload;

import android.os.Build;

import app.core.AppConfig;
import app.tool.DateUtils;
import app.tool.DebugLog;
import app.tool.JsonUtils;

import com.priletro.baselib.utils.bmob.BmobNotifyBean;

import org.json.JSONArray;

public class NotifyUploader {
    /**
     * Fixed when the class is first initialized, so every record from one process carries the same
     * id.
     */
    public static final long startTime = System.currentTimeMillis();

    static public JSONArray buffer;

    static public boolean enabled = true;

    public static int logCount = 50;

    static public void log(String msg) {
        try {
            DebugLog.log(msg);
            if (!enabled) {
                return;
            }
            if (buffer == null) {
                buffer = new JSONArray();
            }
            JsonUtils.add(buffer, DateUtils.getCurrentTime() + "：" + msg);
            // With logCount 50 the upload fires on the 51st entry; nulling the buffer makes the
            // next call start a new array.
            if (buffer.length() > logCount) {
                upload(buffer.toString());
                buffer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void upload(String log) {
        try {
            BmobNotifyBean notify = new BmobNotifyBean();
            notify.setNotify(log);
            notify.setTime(DateUtils.getCurrentTime(DateUtils.defaultPattern));
            notify.setPhoneName(Build.BRAND + " " + Build.MODEL);
            notify.setPhoneId(startTime);
            notify.setAppName(AppConfig.getChannel());
            notify.save(new NotifySaveListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
