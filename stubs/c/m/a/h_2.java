// Stand-in for a TedPermission request (the options of com.gun0912.tedpermission.TedPermission.Builder), obfuscated
// as c.m.a.h_2 with its builder h_2.a_2: the permissions to check and the texts of TedPermission's dialogs.
package c.m.a;

public class h_2 {
    public String rationaleMessage;
    public String deniedMessage;
    public String deniedCloseButtonText;
    public String settingsButtonText;
    public String rationaleConfirmText;
    public String[] permissions = new String[0];

    public static class a_2 {
        final h_2 request = new h_2();

        // setRationaleMessage
        public a_2 e(String text) {
            request.rationaleMessage = text;
            return this;
        }

        // setDeniedMessage
        public a_2 b(String text) {
            request.deniedMessage = text;
            return this;
        }

        // setDeniedCloseButtonText
        public a_2 a(String text) {
            request.deniedCloseButtonText = text;
            return this;
        }

        // setGotoSettingButtonText
        public a_2 c(String text) {
            request.settingsButtonText = text;
            return this;
        }

        // setRationaleConfirmText
        public a_2 d(String text) {
            request.rationaleConfirmText = text;
            return this;
        }

        // setPermissions
        public a_2 a(String... permissions) {
            request.permissions = permissions;
            return this;
        }

        // build
        public h_2 a() {
            return request;
        }
    }
}
