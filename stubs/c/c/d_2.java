// Stand-in for ALog (Blankj's LogUtils, com.blankj.utilcode.util.LogUtils), obfuscated as c.c.d_2: a(Context) gives
// the one Config (d_2.a_2) of the process; a(Object...) is d(...) and b(Object...) is i(...), written through
// android.util.Log with the config's global tag while its log switch is on; d_2.b_2 is IFormatter, applied to
// the arguments of its type.
package c.c;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class d_2 {
    static final a_2 config = new a_2();

    // getConfig
    public static a_2 a(Context context) {
        return config;
    }

    // d
    public static void a(Object... contents) {
        if (config.logSwitch) {
            Log.d(config.globalTag, format(contents));
        }
    }

    // i
    public static void b(Object... contents) {
        if (config.logSwitch) {
            Log.i(config.globalTag, format(contents));
        }
    }

    static String format(Object[] contents) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                text.append('\n');
            }
            text.append(format(contents[i]));
        }
        return text.toString();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static String format(Object content) {
        for (b_2 formatter : config.formatters) {
            if (typeOf(formatter).isInstance(content)) {
                return formatter.a(content);
            }
        }
        return String.valueOf(content);
    }

    // The T of the formatter's b_2<T>.
    static Class<?> typeOf(b_2<?> formatter) {
        for (Type type : formatter.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == b_2.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                return (Class<?>) argument;
            }
        }
        return Object.class;
    }

    // LogUtils.Config
    public static class a_2 {
        public boolean logSwitch = true;
        public boolean consoleSwitch = true;
        public String globalTag = "";
        public boolean logHeadSwitch = true;
        public boolean log2FileSwitch = false;
        public String dir;
        public boolean borderSwitch = true;
        public boolean singleTagSwitch = true;
        public int consoleFilter = Log.VERBOSE;
        public int fileFilter = Log.VERBOSE;
        public int stackDeep = 1;
        public int stackOffset = 0;
        public int saveDays = -1;
        public final List<b_2<?>> formatters = new ArrayList<>();

        // setLogSwitch: logging on/off
        public a_2 e(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        // setConsoleSwitch: print to the console
        public a_2 b(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        // setGlobalTag: the tag of every log
        public a_2 b(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }

        // setLogHeadSwitch: a head line (thread, caller) before each log
        public a_2 d(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        // setLog2FileSwitch: also write logs to a file
        public a_2 c(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        // setDir: the folder of the log files
        public a_2 a(String dir) {
            this.dir = dir;
            return this;
        }

        // setBorderSwitch: draw a border around each log
        public a_2 a(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        // setSingleTagSwitch: one log call, one console entry
        public a_2 f(boolean singleTagSwitch) {
            this.singleTagSwitch = singleTagSwitch;
            return this;
        }

        // setConsoleFilter: lowest level printed to the console (android.util.Log levels, 2 = VERBOSE .. 7 = ASSERT)
        public a_2 a(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        // setFileFilter: lowest level written to the file
        public a_2 b(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        // setStackDeep: stack frames shown in the head
        public a_2 d(int stackDeep) {
            this.stackDeep = stackDeep;
            return this;
        }

        // setStackOffset: frames skipped in the head (for wrappers)
        public a_2 e(int stackOffset) {
            this.stackOffset = stackOffset;
            return this;
        }

        // setSaveDays: days log files are kept
        public a_2 c(int saveDays) {
            this.saveDays = saveDays;
            return this;
        }

        // addFormatter
        public a_2 a(b_2<?> formatter) {
            formatters.add(formatter);
            return this;
        }

        @Override
        public String toString() {
            return "logSwitch: " + logSwitch
                    + "\nconsoleSwitch: " + consoleSwitch
                    + "\nglobalTag: " + globalTag
                    + "\nlogHeadSwitch: " + logHeadSwitch
                    + "\nlog2FileSwitch: " + log2FileSwitch
                    + "\ndir: " + dir
                    + "\nborderSwitch: " + borderSwitch
                    + "\nsingleTagSwitch: " + singleTagSwitch
                    + "\nconsoleFilter: " + consoleFilter
                    + "\nfileFilter: " + fileFilter
                    + "\nstackDeep: " + stackDeep
                    + "\nstackOffset: " + stackOffset
                    + "\nsaveDays: " + saveDays
                    + "\nformatters: " + formatters;
        }
    }

    // IFormatter<T>: format(T)
    public interface b_2<T> {
        String a(T t);
    }
}
