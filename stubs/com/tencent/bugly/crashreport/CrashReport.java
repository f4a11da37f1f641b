// Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly.crashreport.CrashReport), a crash-report service:
// initCrashReport keeps its arguments; nothing is reported anywhere.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static Context context;
    public static String appId;
    public static boolean debug;

    public static void initCrashReport(Context context, String appId, boolean debug) {
        CrashReport.context = context;
        CrashReport.appId = appId;
        CrashReport.debug = debug;
    }
}
