package app.tool;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stored preference keys and texts are kept as Base64 of their UTF-8 bytes.
 */
public class CipherUtil {

    public static String encodeKey(String key) {
        return encode(key);
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
