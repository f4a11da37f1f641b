/*
 * Shows the start screen: a title bar whose right button opens a language picker, and a container
 * holding the battery-connect fragment. It also asks for permissions on every creation. The chosen
 * language code is stored in preferences, and attachBaseContext reads it before any view is built.
 * That is why recreate() after a pick rebuilds the whole screen in the new language.
 */
package com.priletro.sbl.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ble.PrefsHelper;
import app.listener.detail.PermissionCallback;
import app.tool.PermissionHelper;
import app.util.LocaleHelper;
import app.util.LocaleKeys;

import com.priletro.baselib.bean.KeyValueBean;
import com.priletro.baselib.ui.widget.CheckDialog;
import com.priletro.baselib.ui.widget.TitleView;
import com.priletro.sbl.R;
import com.priletro.sbl.view.fragment.FmBatteryConnect;

import java.util.ArrayList;
import java.util.List;

/**
 * Index page: the batteries found nearby.
 */
public class IndexAct extends Activity {
    // LocaleHelper's language codes, in its order, with each language's own name
    public static final String[] LANGUAGE_CODES = {"zh", "en", "fr-rFR", "nl", "de-rDE", "it", "es-rES", "sv-rSE", "ja-rJP", "pl-rPL"};
    /**
     * Paired with LANGUAGE_CODES by index; showLanguageDialog loops over the codes' length, so
     * this array must be at least as long.
     */
    public static final String[] LANGUAGE_NAMES = {"中文", "English", "Français", "Nederlands", "Deutsch", "Italiano", "Español", "Svenska", "日本語", "Polski"};

    public static void launch(Context context) {
        context.startActivity(new Intent(context, IndexAct.class));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.attachLocale(newBase, (String) PrefsHelper.getPref(LocaleKeys.languageKey, "")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        TitleView titleView = findViewById(R.id.id_activity_index_title);
        titleView.setTitleRight(getString(R.string.str_change_language), v -> showLanguageDialog());
        // After a recreate the fragment manager restores the earlier fragment, so only a first
        // start adds one; adding it again would stack two.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.id_activity_index_container, new FmBatteryConnect()).commit();
        }
        PermissionHelper.requestPermissions(this, new PermissionCallback(this));
    }

    public void showLanguageDialog() {
        List<KeyValueBean> list = new ArrayList<>();
        for (int i = 0; i < LANGUAGE_CODES.length; i++) {
            list.add(new KeyValueBean(LANGUAGE_NAMES[i], LANGUAGE_CODES[i]));
        }
        new CheckDialog(this, list, bean -> {
            // The code is saved before recreate() so that the new instance's attachBaseContext
            // picks it up; for example, picking Deutsch stores de-rDE.
            PrefsHelper.getInstance().putPref(LocaleKeys.languageKey, bean.getValue()).commit();
            recreate();
        }).show();
    }
}
