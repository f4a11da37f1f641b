/*
 * Checks the app's stored data. Values of several types written through PrefsHelper read back
 * after MyApp.onCreate runs again. The raw preference file does not show keys or texts in plain
 * form. A changed stored version empties the cache and files folders on the first initStores call
 * only.
 */
package com.priletro.sbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.ble.PrefsHelper;

import com.priletro.baselib.bean.KeyValueBean;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppDataTest extends AppTestBase {

    @Test
    public void prefsAndAppCacheSurviveARestart() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        PrefsHelper.getInstance().putPref("name", "Zoë 12.5").putPref("int", 42).putPref("bool", true)
                .putPref("float", 3.25f).putPref("long", 1L << 40).putPref("bean", new KeyValueBean("k", "v")).commit();
        app.getDataManager().setMinVoltage(2.5f);
        app.getDataManager().setMaxVoltage(3.65f);
        app.onCreate();
        // These reads come after app.onCreate runs a second time, so each value must come back
        // from storage.
        assertEquals("Zoë 12.5", PrefsHelper.getPref("name", ""));
        assertEquals(42, PrefsHelper.getPref("int", 0));
        assertEquals(true, PrefsHelper.getPref("bool", false));
        assertEquals(3.25f, PrefsHelper.getPref("float", 0f));
        assertEquals(1L << 40, PrefsHelper.getPref("long", 0L));
        // A bean comes back as its JSON text, not as a KeyValueBean.
        assertEquals("{\"key\":\"k\",\"value\":\"v\"}", PrefsHelper.getPref("bean", ""));
        // A key never written gives back the default passed in.
        assertEquals("", PrefsHelper.getPref("missing", ""));
        assertEquals(2.5f, app.getDataManager().getMinVoltage(), 0);
        assertEquals(3.65f, app.getDataManager().getMaxVoltage(), 0);
        // The raw "sp" file must not show the key "name", the text "Zoë" or the bean's field name
        // "key", so keys and values are kept in an encoded form.
        Map<String, ?> stored = app.getSharedPreferences("sp", 0).getAll();
        assertFalse(stored.containsKey("name"));
        assertFalse(stored.toString().contains("Zoë"));
        assertFalse(stored.toString().contains("key"));
    }

    @Test
    public void changedVersionClearsCacheAndFilesOnce() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        PrefsHelper.getInstance().putPref("v", "0.9").commit();
        File cached = new File(app.getCacheDir(), "c.tmp");
        File file = new File(app.getFilesDir(), "f.txt");
        // Round 0 starts from stored version 0.9, so initStores deletes both files. Round 1 finds
        // the version already updated and keeps them.
        for (int i = 0; i < 2; i++) {
            cached.createNewFile();
            file.createNewFile();
            app.initStores();
            assertEquals(i == 1, cached.exists());
            assertEquals(i == 1, file.exists());
        }
        assertEquals("1.0", PrefsHelper.getPref("v", ""));
    }
}
