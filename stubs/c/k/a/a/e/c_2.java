// Stand-in for BluetoothKit's ByteUtils (com.inuker.bluetooth.library.utils.ByteUtils), obfuscated as c.k.a.a.e.c_2:
// bytes to upper-case hex without separators, and back.
package c.k.a.a.e;

public class c_2 {
    // byteToString; null gives ""
    public static String a(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null) {
            for (byte b : bytes) {
                sb.append(String.format("%02X", b));
            }
        }
        return sb.toString();
    }

    // stringToBytes
    public static byte[] a(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
