// Stand-in for TedPermission (com.gun0912.tedpermission.TedPermission), obfuscated as c.m.a.a_2: a(Context) is
// with(context); a(request, listener) checks each permission with checkSelfPermission, at once: all granted ->
// listener.a(), else listener.a(the denied ones). No dialogs are shown.
package c.m.a;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public void a(h_2 request, b_2 listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : request.permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.a();
        } else {
            listener.a(denied);
        }
    }
}
