/*
 * Holds the key name used for the language setting.
 */
package app.util;

public class LocaleKeys {
    public static String languageKey = "Language";
}
