/*
 * Converts a hex string into bytes, two digits per byte, e.g. "DD" parses to 221 and is stored as
 * -35.
 */
package app.external.kit.core.util;

public class HexUtil {

    // "DDA5..." -> {0xDD, 0xA5, ...}
    public static byte[] hexToBytes(String hex) {
        // The length is halved rounding down, so an odd trailing digit is ignored.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
