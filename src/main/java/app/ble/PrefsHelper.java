/*
 * Reads and writes typed values in a private SharedPreferences file named "sp". Every key goes
 * through CipherUtil.encodeKey, and String values go through CipherUtil.encode and decode. The
 * storage type is chosen from the value's runtime simple class name. Writes build up on one shared
 * editor and are saved only by commit, and init or getInstance must run before getPref.
 */
package app.ble;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.priletro.sbl.MyApp;

import app.tool.CipherUtil;
import app.tool.JsonUtils;

public class PrefsHelper {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static Application appContext;
    public static PrefsHelper instance;

    /**
     * Returns null for an empty key or a null default. A default of any type other than the five
     * handled ones is returned unchanged, so JSON values stored by putPref are not read back here.
     * Any exception also yields defaultValue.
     */
    public static Object getPref(String key, Object defaultValue) {
        try {
            if (TextUtils.isEmpty(key) || defaultValue == null) {
                return null;
            }
            String encodedKey = CipherUtil.encodeKey(key);
            String simpleName = defaultValue.getClass().getSimpleName();
            if ("String".equals(simpleName)) {
                // When the key is absent, the String default is passed through decode as well.
                return CipherUtil.decode(prefs.getString(encodedKey, (String) defaultValue));
            } else if ("Integer".equals(simpleName)) {
                return prefs.getInt(encodedKey, (Integer) defaultValue);
            } else if ("Boolean".equals(simpleName)) {
                return prefs.getBoolean(encodedKey, (Boolean) defaultValue);
            } else if ("Float".equals(simpleName)) {
                return prefs.getFloat(encodedKey, (Float) defaultValue);
            } else if ("Long".equals(simpleName)) {
                return prefs.getLong(encodedKey, (Long) defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static void init(Application application) {
        instance = new PrefsHelper();
        appContext = application;
        prefs = application.getSharedPreferences("sp", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Builds the instance on first use from the application, which sets up prefs and editor.
     */
    public static PrefsHelper getInstance() {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    PrefsHelper.init(MyApp.getInstance());
                }
            }
        }
        return instance;
    }

    public void commit() {
        editor.commit();
    }

    /**
     * Empty keys and null values are skipped silently. It returns the shared instance for
     * chaining, e.g. getInstance().putPref("a", 1).putPref("b", true).commit().
     */
    public PrefsHelper putPref(String key, Object value) {
        try {
            if (!TextUtils.isEmpty(key) && value != null) {
                String encodedKey = CipherUtil.encodeKey(key);
                String simpleName = value.getClass().getSimpleName();
                if ("String".equals(simpleName)) {
                    editor.putString(encodedKey, CipherUtil.encode((String) value));
                } else if ("Integer".equals(simpleName)) {
                    editor.putInt(encodedKey, (Integer) value);
                } else if ("Boolean".equals(simpleName)) {
                    editor.putBoolean(encodedKey, (Boolean) value);
                } else if ("Float".equals(simpleName)) {
                    editor.putFloat(encodedKey, ((Float) value).floatValue());
                } else if ("Long".equals(simpleName)) {
                    editor.putLong(encodedKey, (Long) value);
                } else {
                    // Other objects are stored as encoded JSON text.
                    editor.putString(encodedKey, CipherUtil.encode(JsonUtils.toJson(value)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }
}
