/*
 * Adapts a PermissionHelper.PermissionListener to the b_2 interface, forwarding a() to onGranted
 * and a(List) to onDenied with the same list.
 */
package app.tool;

import c.m.a.b_2;

import java.util.List;

public final class PermissionCallbackAdapter implements b_2 {

    public final PermissionHelper.PermissionListener callback;

    public PermissionCallbackAdapter(PermissionHelper.PermissionListener callback) {
        this.callback = callback;
    }


    @Override
    public void a() {
        // A null listener is allowed; results are then dropped.
        if (callback != null) {
            callback.onGranted();
        }
    }

    @Override
    public void a(List<String> deniedList) {
        if (callback != null) {
            callback.onDenied(deniedList);
        }
    }
}
