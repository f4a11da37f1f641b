/*
 * Sets up shared services in a fixed order when the process starts and exposes them through a
 * static instance. Preferences are initialised before initStores because it reads the stored
 * version from them. The object database is opened next, then the remote backend, the BLE
 * controller and the cache, and the saved locale is applied last.
 */
package com.priletro.sbl;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.core.AppConfig;
import app.shared.core.tool.DataCleaner;
import app.tool.DebugLog;
import app.shared.core.tool.VersionUtil;
import app.util.upload.NotifyUploader;
import app.util.LocaleHelper;
import app.util.LocaleKeys;
import app.battery.BatteryObjectBox;
import app.ble.AppCache;
import app.ble.BleController;
import app.ble.PrefsHelper;

import cn.bmob.v3.Bmob;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

public class MyApp extends Application {

    /**
     * Set in onCreate; getInstance returns null before then.
     */
    public static MyApp instance;
    public BoxStore boxStore;
    public AppCache dataManager;

    public static MyApp getInstance() {
        return instance;
    }

    public AppCache getDataManager() {
        return dataManager;
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    public final void initStores() {
        String oldVersion = (String) PrefsHelper.getPref("v", "");
        String newVersion = VersionUtil.getVersionName(this);

        // When the stored version name differs from the running one, including a first run with
        // nothing stored, the new name is saved and app data is cleared before the database is
        // opened.
        if (!oldVersion.equals(newVersion)) {
            PrefsHelper.getInstance().putPref("v", VersionUtil.getVersionName(MyApp.this)).commit();
            DataCleaner.clear(this);
            DebugLog.log("-->清除数据-->1");
        }
        BoxStoreBuilder builder = BatteryObjectBox.buildBoxStore();
        builder.androidContext(MyApp.this);
        boxStore = builder.build();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfig.init(this, "SBL", "YOUR_CRASH_REPORT_APP_ID", false);

        NotifyUploader.enabled = false;
        PrefsHelper.init(this);


        initStores();

        Bmob.initialize(this, "YOUR_BMOB_APP_ID");
        BleController.init(this);

        dataManager = new AppCache();

        String localeCode = (String) PrefsHelper.getPref(LocaleKeys.languageKey, "");
        // Below API 24 a saved language code is applied here; an empty code keeps the system
        // locale.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && !TextUtils.isEmpty(localeCode)) {
            LocaleHelper.applyLocale(this, localeCode);
        }

    }

}
