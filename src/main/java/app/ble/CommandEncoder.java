/*
 * Builds the command strings sent to the device. encodeChangeParameter scales a decimal text value
 * into a two-byte big-endian payload and passes it to buildCommand, which wraps it as header,
 * sender byte, command type, length, payload, 16-bit checksum and tail. buildCheckedCommand builds
 * a shorter FF AA 07 frame with an 8-bit checksum and no tail. Both checksums add the payload
 * bytes to the low byte of command type plus payload length. The static cmd_type and frameType are
 * shared state that buildCommand reads, so they must hold the intended values before it is called
 * directly.
 */
package app.ble;

import app.tool.DebugLog;
import c.k.a.a.e.c_2;

public class CommandEncoder {

    public static int frameHeader = 0xDD;
    public static int frameTail = 0x77;
    public static int frameType_in = 0x5A;
    public static int frameType = 0x5A;

    public static char cmd_type = '\u00e1';

    public static String encodeChangeParameter(char cmdType, int mul, Object text) {
        cmd_type = cmdType;
        // Resets the sender byte to the outgoing value, whatever it was left as by earlier code.
        frameType = frameType_in;
        // A text value that is not a number makes Float.parseFloat throw NumberFormatException;
        // surrounding whitespace is removed first.
        float value = Float.parseFloat(text.toString().trim());
        // The cast truncates toward zero; for example "12.5" with mul 10 gives 125, sent as
        // payload 0x00 0x7D.
        int parameterValue = (int) (value * mul);
        // Only the low 16 bits survive, so 70000 (0x11170) is sent as 0x1170.
        byte[] dataBuf = shortToBytes(parameterValue);
        DebugLog.log("changeParameter  -----> " + buildCommand(dataBuf));
        return buildCommand(dataBuf);
    }

    public static String buildCheckedCommand(byte[] dataBuf) {
        byte[] checkCode;
        int dataLen = dataBuf.length;
        checkCode = computeChecksum8((char) 0x07, dataBuf, dataLen);
        // One checksum byte plus the four leading bytes FF, AA, 07 and length around the payload.
        int length = 1 + 4 + dataLen;
        byte[] cmdBuf = new byte[length];
        // 帧头标识FF
        cmdBuf[0] = (byte) 0xFF;
        // 是否返回 0XAA回复,其余表示不回复 /
        cmdBuf[1] = (byte) 0xAA;
        cmdBuf[2] = (byte) 0x07;
        // The length is a single byte, so payloads longer than 255 bytes wrap.
        cmdBuf[3] = (byte) dataLen;
        System.arraycopy(dataBuf, 0, cmdBuf, 4, dataLen);
        System.arraycopy(checkCode, 0, cmdBuf, (4 + dataLen), checkCode.length);

        String dataStr = c_2.a(cmdBuf);
        DebugLog.log("BluetoothKit-->发送的指令-->" + dataStr);
        return dataStr;
    }

    // 检验和 16
    public static byte[] computeChecksum16(char cmdType, byte[] dataBuf, int dataLen) {
        int len = 0;
        for (byte aDataBuf : dataBuf)
            len = len + (aDataBuf & 0xff);
        byte[] dataLenBuf = intToBytes4(cmdType + dataLen);
        // Adding one to the bitwise complement negates the sum; for payload 00 64 with cmd_type
        // 0xE1 and length 2, the sum is 100 + 227 = 327, and -327 is 0xFFFFFEB9.
        int sigInt = (~(len + ((dataLenBuf[(dataLenBuf.length - 1)]) & 0xff))) + 1;
        byte[] checkCode = intToBytes4(sigInt);
        // The low two bytes are returned high first, giving FE B9 for the example above.
        return new byte[]{checkCode[checkCode.length - 2],
                checkCode[checkCode.length - 1]};
    }

    // 检验和 8
    public static byte[] computeChecksum8(char cmdType, byte[] dataBuf, int dataLen) {
        int len = 0;
        for (byte aDataBuf : dataBuf)
            len = len + (aDataBuf & 0xff);
        byte[] dataLenBuf = intToBytes4(cmdType + dataLen);
        // For cmdType 0x07 and payload 01 02, the sum is 3 + 9 = 12, so the checksum byte is 0x0C;
        // higher bits are dropped.
        int sigInt = len + (dataLenBuf[dataLenBuf.length - 1] & 0xff);
        byte[] checkCode = intToBytes4(sigInt);
        return new byte[]{checkCode[checkCode.length - 1]};
    }

    /**
     * Trans int to two byte.
     */
    public static byte[] shortToBytes(int v) {
        byte[] result = new byte[2];
        result[0] = (byte) ((v >> 8) & 0XFF);
        result[1] = (byte) (v & 0XFF);
        return result;
    }

    /**
     * Trans int to four byte.
     */
    public static byte[] intToBytes4(int v) {
        byte[] result = new byte[4];
        result[0] = (byte) ((v >> 24) & 0XFF);
        result[1] = (byte) ((v >> 16) & 0XFF);
        result[2] = (byte) ((v >> 8) & 0XFF);
        result[3] = (byte) ((v) & 0xFF);
        return result;
    }

    public static String buildCommand(byte[] dataBuf) {
        byte[] checkCode;
        int dataLen = dataBuf.length;
        checkCode = computeChecksum16(cmd_type, dataBuf, dataLen);
        // Six fixed bytes: sender, type, length, two checksum bytes and the tail, plus the header
        // counted by the 1.
        int length = 1 + 6 + dataLen;
        byte[] cmdBuf = new byte[length];
        // 帧头标识 DD
        cmdBuf[0] = (byte) frameHeader;
        // 发送者标识  /5A 上位机发给BMS、A5 BMS回复上位机
        cmdBuf[1] = (byte) frameType;
        // 帧的类型标识
        cmdBuf[2] = (byte) cmd_type;
        // 数据 内容长度
        cmdBuf[3] = (byte) dataLen;
        System.arraycopy(dataBuf, 0, cmdBuf, 4, dataLen);
        System.arraycopy(checkCode, 0, cmdBuf, (4 + dataLen), checkCode.length);
        // 帧的结束标识/固定为77
        cmdBuf[cmdBuf.length - 1] = (byte) frameTail;
        String dataStr = c_2.a(cmdBuf);
        DebugLog.log("BluetoothKit-->发送的指令-->" + dataStr);
        return dataStr;
    }


}
