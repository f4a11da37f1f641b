/*
 * Stores the app's channel in shared static state and runs startup setup once: it records the
 * channel, initializes logging and density helpers, optionally starts crash reporting, then sets
 * the debug-log switch.
 */
package app.core;

import android.app.Application;
import android.text.TextUtils;

import app.tool.DebugLog;
import app.tool.DensityUtil;
import app.tool.LogInitializer;

import com.tencent.bugly.crashreport.CrashReport;

public class AppConfig {
    public static String channel;

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        AppConfig.channel = channel;
    }

    public static void init(Application application, String channel, String buglyAppId, boolean isDebug) {
        setChannel(channel);
        LogInitializer.init(application);
        DensityUtil.init();
        // TextUtils.isEmpty treats null and empty alike, so crash reporting starts only when an
        // app id is given.
        if (!TextUtils.isEmpty(buglyAppId)){
            CrashReport.initCrashReport(application, buglyAppId, isDebug);
        }
        DebugLog.enabled = isDebug;
    }

}
