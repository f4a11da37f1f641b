/*
 * Reads this app's version name from the package manager, giving an empty string when the lookup
 * throws.
 */
package app.shared.core.tool;

import android.content.Context;

public class VersionUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
