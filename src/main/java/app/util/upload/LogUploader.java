/*
 * Echoes each message to DebugLog and, while logging is enabled, appends a timestamped copy to a
 * shared JSONArray. Once the array holds more than 100 entries it is uploaded as one
 * BmobConnectLog record, then dropped so the next message starts a new batch.
 */
package app.util.upload;

import android.os.Build;

import app.core.AppConfig;
import app.tool.DateUtils;
import app.tool.DebugLog;
import app.tool.JsonUtils;

import com.priletro.baselib.utils.bmob.BmobConnectLog;

import org.json.JSONArray;

public class LogUploader {
    /**
     * Set once when the class loads and sent as the phone id with every upload, so all batches
     * from one process share it.
     */
    public static final long startTime = System.currentTimeMillis();
    static public JSONArray buffer;
    static public boolean firstRun = false;

    static public synchronized void log(String msg) {
        DebugLog.log(msg);
        try {
            if(!DebugLog.enabled){
                return;
            }
            if (buffer == null) {
                buffer = new JSONArray();
            }
            JsonUtils.add(buffer, DateUtils.getCurrentTime() + "：" + msg);
            // After 100 messages the length is 100; the next message makes it 101, which sends all
            // 101 entries.
            if (buffer.length() > 100) {
                upload(buffer.toString());
                // Setting the buffer to null instead of clearing it lets the next call create a
                // fresh array.
                buffer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void upload(String log) {
        BmobConnectLog connectLog = new BmobConnectLog(AppConfig.getChannel(), log, Build.BRAND + " " + Build.MODEL, DateUtils.getCurrentTime(DateUtils.defaultPattern));
        connectLog.setPhoneId(startTime);
        // The flag is reset after one use, so setHaveInit is applied to at most one record each
        // time the flag is set true.
        if (firstRun) {
            connectLog.setHaveInit();
            firstRun = false;
        }
        connectLog.save(new ConnectTestSaveListener());
    }
}
