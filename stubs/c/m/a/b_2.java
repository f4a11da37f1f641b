// Stand-in for TedPermission's PermissionListener (com.gun0912.tedpermission.PermissionListener), obfuscated as
// c.m.a.b_2: a() is onPermissionGranted, a(List) is onPermissionDenied(the denied permissions).
package c.m.a;

import java.util.List;

public interface b_2 {
    void a();

    void a(List<String> deniedPermissions);
}
