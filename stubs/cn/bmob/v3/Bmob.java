// Stand-in for the Bmob backend SDK's entry point (cn.bmob.v3.Bmob): there is no server; initialize keeps the
// context whose files folder receives the saved objects (see BmobObject).
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    public static Context context;
    public static String appId;

    public static void initialize(Context context, String appId) {
        Bmob.context = context;
        Bmob.appId = appId;
    }
}
