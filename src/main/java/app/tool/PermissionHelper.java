/*
 * Requests the Bluetooth, location and external-storage permissions: a builder receives five texts
 * read from string resources plus the permission names, is built into a request, and that request
 * goes with a PermissionCallbackAdapter wrapping the caller's listener to a_2.a(context).
 */
package app.tool;

import android.Manifest;
import android.content.Context;

import app.core.Strings;

import c.m.a.a_2;
import c.m.a.h_2;

import java.util.List;

public class PermissionHelper {
    public interface PermissionListener {
        void onGranted();

        void onDenied(List<String> deniedList);
    }

    public static void requestPermissions(Context context, final PermissionListener callback) {
        h_2.a_2 builder = new h_2.a_2();
        // Each lookup throws if the context cannot resolve the id.
        builder.e(context.getString(Strings.str_premission_rational_message));
        builder.b(context.getString(Strings.str_premission_denied_message));
        builder.a(context.getString(Strings.str_premission_denied_close_btn_text));
        builder.c(context.getString(Strings.str_premission_denied_settings_btn_text));
        builder.d(context.getString(Strings.str_premission_rational_btn_text));
        builder.a(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        h_2 request = builder.a();

        // callback may be null; the adapter then ignores the result.
        PermissionCallbackAdapter adapter = new PermissionCallbackAdapter(callback);
        a_2.a(context).a(request, adapter);
    }


}
