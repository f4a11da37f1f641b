/*
 * Splash activity that applies the stored language and shows its layout, then runs
 * IndexLaunchRunnable with itself after a 1000 ms delay on the main thread.
 */
package com.priletro.sbl.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ble.PrefsHelper;
import app.listener.IndexLaunchRunnable;
import app.util.LocaleHelper;
import app.util.LocaleKeys;

import com.priletro.sbl.R;

/**
 * Splash screen: opens the index page after about a second.
 */
public class MainActivity extends Activity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale comes from the saved language preference, or an empty string when none is
        // stored.
        super.attachBaseContext(LocaleHelper.attachLocale(newBase, (String) PrefsHelper.getPref(LocaleKeys.languageKey, "")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new Handler(Looper.getMainLooper()).postDelayed(new IndexLaunchRunnable(this), 1000);
    }

    /**
     * Returns its argument unchanged.
     */
    public static MainActivity getHostActivity(MainActivity mainActivity) {
        return mainActivity;
    }
}
