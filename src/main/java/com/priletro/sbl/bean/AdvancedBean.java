/*
 * Holds one settings entry and turns its hex frame into display text. getResult hex-decodes data,
 * strips the frame header and trailer with getContent, then dispatches on valueType to a parser.
 * The parsers read big-endian shorts, single bytes or packed bitfields. The bitfield parsers look
 * up currents and delays in static tables, and each picks one field by valueType. setCanChange
 * records a command and count for entries marked editable.
 */
package com.priletro.sbl.bean;

import android.text.TextUtils;

import app.external.kit.core.util.HexUtil;
import app.tool.NumberUtils;

import java.io.Serializable;
import java.util.Arrays;

public class AdvancedBean implements Serializable {


    public String key;
    public String value;
    public String write;
    public String data;

    //0--基本
    //1--／10
    //2--/100
    //3--/1000
    //4-- -- 普通值
    //5-- WD值
    //6--电压值
    //7--Signed Ybyte
    //8--VALUE_YJ_1
    //9--VALUE_YJ_2
    //10--VALUE_YJ_3
    //11--VALUE_YJ_4
    //12--VALUE_YJ_5
    //13--VALUE_YJ_6
    public int valueType;

    public static final int VALUE_BASE = 0;
    public static final int VALUE_BASE10 = 1;
    public static final int VALUE_BASE100 = 2;
    public static final int VALUE_BASE1000 = 3;
    public static final int VALUE_TIME = 4;
    public static final int VALUE_BASEWD = 5;
    public static final int VALUE_A = 6;
    public static final int VALUE_YS = 7;

    public static final int VALUE_YJ_1 = 8;
    public static final int VALUE_YJ_2 = 9;
    public static final int VALUE_YJ_3 = 10;
    public static final int VALUE_YJ_4 = 11;
    public static final int VALUE_YJ_5 = 12;
    public static final int VALUE_YJ_6 = 13;
    public static final int VALUE_YJ_7 = 14;

    public final static char CycleCapacity = 17;//循环容量
    public final static char FCCCapacity = 16;//剩余容量

    /**
     * Used for decodable entries; key, value and write stay null.
     */
    public AdvancedBean(String data, int valueType) {
        this.data = data;
        this.valueType = valueType;
    }

    /**
     * Used for labelled entries; data stays null, so getResult returns an empty string.
     */
    public AdvancedBean(String key, String value, String write, int valueType) {
        this.key = key;
        this.value = value;
        this.write = write;
        this.valueType = valueType;
    }


    public String getKey() {
        return key;
    }

    public String getData() {
        return data;
    }

    public String getValue() {
        return value;
    }

    public String getWrite() {
        return write;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWrite(String write) {
        this.write = write;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public final static char VoltageCap80 = '2';//放电量高于80%的电压
    public final static char VoltageCap60 = '3';//放电量高于60%的电压
    public final static char VoltageCap40 = '4';//放电量高于40%的电压
    public final static char VoltageCap20 = '5';//放电量高于20%的电压
    public final static char PackNum = 0x2F;//电池有效节数
    public final static char FullChargeVol = 18;//有效满电电压
    public final static char ChargeEndVol = 19;//有效充电截止电压
    public final static char DischargingRate = 20;//放电率百分比

    /**
     * Stays 1 until setCanChange replaces it.
     */
    public int number = 1;
    public char cmd;
    public boolean canChange = false;

    public void setCanChange(char cmd, int number) {
        this.canChange = true;
        this.cmd = cmd;
        this.number = number;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public char getCmd() {
        return cmd;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Drops four leading and three trailing bytes, e.g. a 10-byte frame yields bytes 4 to 6. A
     * 7-byte frame yields an empty array, and anything shorter makes copyOfRange throw.
     */
    public byte[] getContent(byte[] bytes) {
        return Arrays.copyOfRange(bytes, 4, bytes.length - 3);
    }

    public final String parseUnsignedByte(byte[] bytes) {
        // Masking with 255 gives 0 to 255; an empty array throws.
        return (bytes[0] & 255) + "";
    }

    public final int parseUnsignedShort(byte[] bytes) {
        if (bytes.length < 2) return -1;
        // The shifted high byte keeps its sign, so 0xFF 0x10 gives -256 + 16 = -240, and adding
        // 65536 yields 65296, the unsigned value. Fewer than two bytes returns -1.
        int in = (bytes[0] << 8) + (bytes[1] & 0xff);
        return in < 0 ? in += 65536 : in;
    }

    public final String parseVoltageString(byte[] bytes) {
        if (bytes.length < 2) return "-99999999";
        // Read as a signed big-endian value in hundredths, e.g. 0x01 0x2C is 300 and gives 3.0
        // before rounding. Short input returns a sentinel string instead of throwing.
        float b = (bytes[0] << 8) + (bytes[1] & 0xff);
        return NumberUtils.round(b / 100F) + "";
    }

    public final double parseTemperature(byte[] bytes) {
        // The raw value is in tenths of a kelvin, e.g. 2981 becomes (2981 - 2731) / 10 = 25.0. A
        // short array gives -1 and so -273.2 before rounding.
        float degreesCentigrade = (parseUnsignedShort(bytes) - 2731) / 10F;
        return NumberUtils.round(degreesCentigrade);
    }

    public final String parseSignedByte(byte[] bytes) {
        if (bytes.length < 2) return "";
        // Only the second byte is read, as a signed value, e.g. 0xFB gives "-5.0".
        return (float) bytes[1] + "";
    }

    /**
     * Each table's length matches the bitfield that indexes it: 2 bits for 4 entries, 3 bits for 8
     * and 4 bits for 16.
     */
    public static int[] hardDSGCurrentDelayArray = {70, 100, 200, 400};
    public static int[] hardDSGCurrentArray_0 = {22, 33, 44, 56, 67, 78, 89, 100};
    public static int[] hardDSGCurrentArray_1 = {44, 67, 89, 111, 133, 155, 178, 200};
    public static int[] hardDISCurrentDelayArray = {8, 20, 40, 80, 160, 320, 640, 1280};
    public static int[] hardDISCurrentArray_0 = {8, 11, 14, 17, 19, 22, 25, 28, 31, 33, 36, 39, 42, 44, 47, 50};
    public static int[] hardDISCurrentArray_1 = {17, 22, 28, 33, 39, 44, 50, 56, 61, 67, 72, 78, 83, 89, 94, 100};
    public static int[] hardCellOVDelays = {1, 2, 4, 8};
    public static int[] hardCellUVDelays = {1, 4, 8, 16};

    public final double parseCurrentLimit(byte[] bytes) {
        // The mask after each shift keeps the index in range even though the byte is sign-extended
        // to an int. Example byte 0x8A: current index 2, delay index 1 and range bit 1 give about
        // 890 from the second table and a delay of 100.
        int dsgIndex = bytes[0] & 7;
        int dsgDelayIndex = (bytes[0] >>> 3) & 3;
        int disIndex = bytes[1] & 15;
        int disDelayIndex = (bytes[1] >>> 4) & 7;
        int rangeBit = (bytes[0] >>> 7) & 1;
        double dsgCurrent;
        int disCurrentRaw;
        if (rangeBit == 0) {
            // Dividing by 0.1 scales the table value by ten in floating point.
            dsgCurrent = hardDSGCurrentArray_0[dsgIndex] / 0.1;
            disCurrentRaw = hardDISCurrentArray_0[disIndex];
        } else {
            dsgCurrent = hardDSGCurrentArray_1[dsgIndex] / 0.1;
            disCurrentRaw = hardDISCurrentArray_1[disIndex];
        }

        double disCurrent = disCurrentRaw / 0.1;
        double disDelay = hardDISCurrentDelayArray[disDelayIndex];
        double dsgDelay = hardDSGCurrentDelayArray[dsgDelayIndex];
        switch (valueType) {
            case VALUE_YJ_1:
                return disCurrent;
            case VALUE_YJ_2:
                return disDelay;
            case VALUE_YJ_3:
                return dsgCurrent;
            case VALUE_YJ_4:
                return dsgDelay;
        }
        // Types other than VALUE_YJ_1 to VALUE_YJ_4 get 0.
        return 0;
    }

    public final double parseDelay(byte[] bytes) {
        // Example byte 0x90: the top two bits give index 2, an over-voltage delay of 4, and bits 4
        // to 5 give index 1, an under-voltage delay of 4. The second byte is returned unsigned for
        // VALUE_YJ_7.
        int ovIndex = (bytes[0] >> 6) & 3;
        int uvIndex = (bytes[0] >> 4) & 3;
        double ovDelay, uvDelay;
        ovDelay = hardCellOVDelays[ovIndex];
        uvDelay = hardCellUVDelays[uvIndex];
        double rawValue = bytes[1] & 0xff;
        switch (valueType) {
            case VALUE_YJ_5:
                return ovDelay;
            case VALUE_YJ_6:
                return uvDelay;
            case VALUE_YJ_7:
                return rawValue;
        }
        return 0;
    }

    public String getResult() {
        // Null or empty data returns "" before decoding, and a valueType outside 0 to 14 falls
        // through to "-".
        if (TextUtils.isEmpty(data)) return "";
        byte[] bytes = getContent(HexUtil.hexToBytes(data));
        switch (valueType) {
            case VALUE_BASEWD:
                return parseTemperature(bytes) + "";
            case VALUE_A:
                return parseVoltageString(bytes);
            case VALUE_TIME:
                return parseUnsignedByte(bytes);
            case VALUE_BASE:
                return parseUnsignedShort(bytes) + "";
            case VALUE_BASE10:
                // The three scaled types divide the unsigned short by 10, 100 or 1000, e.g. 1234
                // under VALUE_BASE100 gives 12.34 before NumberUtils.round.
                return NumberUtils.round(2, parseUnsignedShort(bytes) / 10F) + "";
            case VALUE_BASE100:
                return NumberUtils.round(2, parseUnsignedShort(bytes) / 100F) + "";
            case VALUE_BASE1000:
                return NumberUtils.round(2, parseUnsignedShort(bytes) / 1000F) + "";
            case VALUE_YS:
                return parseSignedByte(bytes);
            case VALUE_YJ_1://电流允许值
            case VALUE_YJ_2://电流延迟允许值
            case VALUE_YJ_3://电流允许值
            case VALUE_YJ_4://电流延迟允许值
                return parseCurrentLimit(bytes) + "";
            case VALUE_YJ_5://充电
            case VALUE_YJ_6://放电
            case VALUE_YJ_7:
                return parseDelay(bytes) + "";
        }
        return "-";
    }

    public String getResultAndValue() {
        // Appends value directly after the decoded text; a null value appends "null".
        return getResult() + getValue();
    }

    @Override
    public String toString() {
        // Leaves out value, data and valueType.
        return "AdvancedBean{key='" + key + "', write='" + write + "'}";
    }
}
