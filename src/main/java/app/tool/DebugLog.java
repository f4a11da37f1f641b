/*
 * Prefixes each message with the current time and two spaces, then passes it to c.c.d_2.b while
 * enabled is true.
 */
package app.tool;

/**
 * 运行时日志。
 */
public class DebugLog {
    static public boolean enabled = true;

    static public void log(String msg) {
        if (enabled) {
            c.c.d_2.b(new Object[]{DateUtils.getCurrentTime() + "  " + msg});
        }
    }
}
