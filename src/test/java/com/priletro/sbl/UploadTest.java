/*
 * Checks the upload rows the app writes, which go into one JSON-lines file per table under the
 * app's files directory. The first test connects to a battery and looks for that connection's
 * notify row with its app, phone and time fields. The second fills the notify and log buffers
 * directly. It checks that a row is written only once a batch passes its size, and only while
 * uploading is switched on.
 */
package com.priletro.sbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import app.tool.DebugLog;
import app.util.upload.LogUploader;
import app.util.upload.NotifyUploader;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UploadTest extends AppTestBase {

    static List<String> rows(String table) throws Exception {
        // Each line of a table file is one JSON object; a missing file counts as no rows.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bmob/" + table + ".jsonl");
        return file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<>();
    }

    @Test
    public void connectingUploadsNotifyRows() throws Exception {
        tapBattery(startApp(), 0);
        JSONObject row = null;
        // The last matching row is kept; if none matches, row stays null and the test fails.
        for (String line : rows("BmobNotifyBean")) {
            if (new JSONObject(line).getString("notify").equals("--->开始连接蓝牙--> A4:C1:38:00:00:01")) {
                row = new JSONObject(line);
            }
        }
        assertEquals("SBL", row.getString("appName"));
        assertEquals(Build.BRAND + " " + Build.MODEL, row.getString("phoneName"));
        // The time is written as yyyy-MM-dd HH:mm:ss.
        assertTrue(row.getString("time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("YOUR_CRASH_REPORT_APP_ID", CrashReport.appId);
    }

    @Test
    public void batchesUploadOnlyPastTheirSizeWhileSwitchedOn() throws Exception {
        int before = rows("BmobNotifyBean").size();
        // Resetting the buffer and turning uploads on makes the batch count start from zero.
        NotifyUploader.buffer = null;
        NotifyUploader.enabled = true;
        // Indexes 0 to 50 are 51 calls, and the table is unchanged before each call, so the 51st
        // call writes the single batch row.
        for (int i = 0; i <= 50; i++) {
            assertEquals(before, rows("BmobNotifyBean").size());
            NotifyUploader.log("n" + i);
        }
        List<String> rows = rows("BmobNotifyBean");
        assertEquals(before + 1, rows.size());
        // The batch row's notify field holds a JSON array of all 51 messages.
        assertEquals(51, new JSONArray(new JSONObject(rows.get(before)).getString("notify")).length());
        NotifyUploader.enabled = false;
        for (int i = 0; i < 60; i++) {
            NotifyUploader.log("off");
        }
        assertEquals(before + 1, rows("BmobNotifyBean").size());
        // While uploads are off, calls are dropped and no buffer is created.
        assertNull(NotifyUploader.buffer);

        LogUploader.buffer = null;
        DebugLog.enabled = true;
        // The log batch needs 101 calls and is switched by DebugLog.enabled instead.
        for (int i = 0; i <= 100; i++) {
            assertTrue(rows("BmobConnectLog").isEmpty());
            LogUploader.log("l" + i);
        }
        assertEquals(1, rows("BmobConnectLog").size());
        DebugLog.enabled = false;
        for (int i = 0; i < 110; i++) {
            LogUploader.log("off");
        }
        assertEquals(1, rows("BmobConnectLog").size());
    }
}
