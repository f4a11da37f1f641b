/*
 * Turns a language code string into a Locale and applies it to Android resources. On API 24 and
 * later, attachLocale delegates to createLocaleContext, which returns a new Context carrying the
 * locale. applyLocale instead changes the configuration of the given context's existing Resources
 * in place. Both paths resolve the code through localeForLanguage.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.tool.DebugLog;

import java.util.Locale;

public class LocaleHelper {
    public static Context attachLocale(Context context, String language) {
        DebugLog.log("attachBaseContext: " + Build.VERSION.SDK_INT);
        // Below API 24 the context comes back unchanged, so no locale is applied by this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocaleContext(context, language);
        } else {
            return context;
        }
    }

    // 通过语言来获取对应的Locale
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Locale localeForLanguage(String language) {
        // English is the fallback, so an unlisted code such as "pt" yields English. The matches
        // are exact and case-sensitive, and a null language throws at the first equals call.
        Locale locale = Locale.ENGLISH;
        // 1、中文
        if (language.equals("zh")) {
            locale = Locale.CHINA;
        }
        // 2、英文
        else if (language.equals("en")) {
            locale = Locale.ENGLISH;
        }
        // 3、法语
        else if (language.equals("fr-rFR")) {
            locale = Locale.FRANCE;
        }
        // 4、荷兰语
        else if (language.equals("nl")) {
            locale = Locale.forLanguageTag("nl");
        }
        // 5、德语
        else if (language.equals("de-rDE")) {
            locale = new Locale("de", "DE");
        }
        // 6、意大利语
        else if (language.equals("it")) {
            locale = Locale.ITALY;
        }
        // 7、西班牙语
        else if (language.equals("es-rES")) {
            locale = new Locale("es", "ES");
        }
        // 8、瑞典语
        else if (language.equals("sv-rSE")) {
            locale = new Locale("sv", "SE");
        }
        // 9、日语
        else if (language.equals("ja-rJP")) {
            locale = new Locale("ja", "JP");
        }
        // 10、波兰语
        else if (language.equals("pl-rPL")) {
            locale = new Locale("pl", "PL");
        }
        DebugLog.log("getLocaleByLanguage: " + locale.getDisplayName());
        return locale;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void applyLocale(Context context, String language) {
        // A null or empty code returns early and leaves the configuration as it was.
        if (TextUtils.isEmpty(language)) return;
        Resources localResources = context.getResources();
        Configuration configuration = localResources.getConfiguration();
        Locale locale = localeForLanguage(language);
        configuration.setLocale(locale);
        // Updates this Resources object in place rather than creating a new context.
        localResources.updateConfiguration(configuration,
                localResources.getDisplayMetrics());
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Context createLocaleContext(Context context, String language) {
        Resources localResources = context.getResources();
        Configuration ct = localResources.getConfiguration();
        Locale locale = localeForLanguage(language);
        ct.setLocale(locale);
        // A one-entry list makes the chosen locale the only one in the locale list.
        ct.setLocales(new LocaleList(locale));
        // The locale takes effect only through the returned context.
        return context.createConfigurationContext(ct); //return new context
    }

}
