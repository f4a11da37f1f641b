/*
 * Gets a config object for the context from c.c.d_2.a and sets boolean flags, the tag "sampleapp",
 * the string "log" and five numeric options. It registers ArrayListFormatter on it, then passes
 * the config's toString() to c.c.d_2.a.
 */
package app.tool;

import android.content.Context;

public class LogInitializer {
    // Configures the logger and prints the resulting configuration.
    static public void init(Context context) {
        c.c.d_2.a_2 config = c.c.d_2.a(context);
        config.e(true);
        config.b(true);
        config.b("sampleapp");
        config.d(false);
        config.c(true);
        config.a("log");
        config.a(false);
        config.f(true);
        config.a(6);
        config.b(2);
        config.d(1);
        config.e(0);
        config.c(3);
        config.a(new ArrayListFormatter());
        c.c.d_2.a(new Object[]{config.toString()});
    }
}
