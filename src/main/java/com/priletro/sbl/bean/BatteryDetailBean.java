/*
 * Decodes one battery detail frame, given as a hex string, into an ObjectBox entity and derives
 * display values from it. getBatteryDetailBean reads the string at fixed character offsets, two
 * characters per byte, and fills the scalar fields through their setters. It calls
 * parseBalanceStates for the first balance word and parseTemperatures for the sensor list. Once
 * the fields are filled, getters pick the first, highest or lowest sensor reading, falling back to
 * the single temperature field, and map the protection bit text to resource strings. The voltage
 * extremes are filled separately from a caller-supplied list through setMaxAndMinVoltage.
 */
package com.priletro.sbl.bean;

import android.content.Context;

import app.external.kit.core.util.HexUtil;
import app.tool.DateUtils;
import app.tool.DebugLog;
import app.tool.NumberUtils;
import app.util.upload.LogUploader;

import com.priletro.sbl.R;

import io.objectbox.annotation.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 详情数据组建类
 */
@Entity
public class BatteryDetailBean implements Serializable {

    /**
     * 异常状态
     */
    public String ProtectionOfState;
    /**
     * Raw two hex characters from characters 44 to 46 of the frame, not converted to a number.
     */
    public String SoftwareVersion;

    /**
     * 电芯均衡状态
     */
    public boolean[] balanceStates;

    /**
     * 解析 NTC 温度列表
     */
    public static List<Float> parseTemperatures(byte[] temperatureData) {
        // Works on the frame as bytes. After it drops 4 leading and 3 trailing bytes, index 22 of
        // the stripped array gives how many readings follow. That is frame byte 26, the same byte
        // getBatteryDetailBean stores as the NTC count. Each reading is the next big-endian 16-bit
        // pair. The input needs at least 30 bytes, otherwise the copy or the count read throws.
        List<Float> temperatures = new ArrayList<>();

        // 去除头部 4 字节和尾部 3 字节
        byte[] data = Arrays.copyOfRange(temperatureData, 4, temperatureData.length - 3);
        // 解析温度数据长度
        int temperatureLength = data[18 + 4] & 0xFF;
        List<Byte> bytes = new ArrayList<>();
        int i = 18 + 4;
        for (int k = 0; k < temperatureLength; k++) {
            // A pair that would reach past the stripped array is skipped, so the list can be
            // shorter than the announced count. The 3 dropped tail bytes are never read.
            if (data.length - 1 >= i + 2 * k + 2) {
                bytes.add(data[i + 2 * k + 1]);
                bytes.add(data[i + 2 * k + 2]);
            }
        }
        // 转换为温度值
        for (int z = 0; z < bytes.size(); z += 2) {
            byte e = bytes.get(z);
            byte e2 = bytes.get(z + 1);
            float temperature;
            // Readings are in tenths of a kelvin: 0x0BA5 is 2981, and (2981 - 2731) / 10 gives
            // 25.0 °C. The lowest possible reading, a word of 0, gives -273.1. The first pair is
            // frame bytes 27 and 28, the same word getBatteryDetailBean reads as the overall
            // temperature.
            temperature = (((e & 0xFF) * 256) + (e2 & 0xFF) - 2731) / 10f;
            temperatures.add(temperature);
        }
        return temperatures;
    }

    /**
     * 解析均衡模式状态
     * 输入 0x0001，输出相应的二进制数字，如 0 为关，1 为开
     * 返回长度为 16 的布尔数组，表示对应的二进制位状态
     */
    public static boolean[] parseBalanceStates(String hex) {
        // Left-pads the binary text to at least 16 digits, then reverses it so that index 0 holds
        // the least significant bit. For "0005" the padded text ends in 101 and the reversed text
        // starts with 101, so states[0] and states[2] are true and the rest false. The array has
        // 16 entries unless the binary text is longer.
        String binary = NumberUtils.hexToBinary(hex);
        while (binary.length() < 16) {
            binary = "0" + binary;
        }
        String reverse = new StringBuilder(binary).reverse().toString();
        char[] binaryCharArray = reverse.toCharArray();
        LogUploader.log("--->解析数据-->均衡模式-->" + reverse + Arrays.toString(binaryCharArray));
        boolean[] states = new boolean[binaryCharArray.length];
        for (int i = 0; i < binaryCharArray.length; i++) {
            if ("1".equals(String.valueOf(binaryCharArray[i]))) {
                states[i] = true;
            } else {
                states[i] = false;
            }
        }
        LogUploader.log("--->解析数据-->均衡模式-->" + Arrays.toString(states));
        return states;
    }

    /**
     * 电芯数
     */
    public String batteryNumber;

    /**
     * NTC 个数
     */
    public String numberNTC;

    /**
     * 温度
     */
    public String temperature;

    /**
     * NTC 温度
     */
    public List<Float> listNTC = new ArrayList<>();

    /**
     * The first sensor reading as text, or the overall temperature when there are no readings;
     * getBatteryDetailBean sets it last.
     */
    public String temperatureOnNTC;

    /**
     * 充电开关
     */
    public boolean isCharge = false;

    /**
     * 放电开关
     */
    public boolean isDisCharge = false;

    /**
     * 解析详情数据
     */
    public static BatteryDetailBean getBatteryDetailBean(String data) {
        // Expects at least 60 hex characters: the fixed substrings reach character 58, and
        // parseTemperatures needs 30 bytes. Numeric fields are unsigned big-endian words read with
        // hexToLong, and those divided by 100 carry two decimals.
        BatteryDetailBean batteryDetailBean = new BatteryDetailBean();
        LogUploader.log("--->解析数据-->" + data);
        // The raw string is stored first and then extended below with the balance word and its
        // flags, so afterwards data no longer holds the bare frame.
        batteryDetailBean.setData(data);
        batteryDetailBean.setInstDate(DateUtils.getCurrentTime());

        byte[] bytes = HexUtil.hexToBytes(data);

        int sumHex = data.length();


        //总电压 8 12
        double v = 1.0 * NumberUtils.hexToLong(data.substring(8, 12)) / 100;
        // Characters 8 to 12 are frame bytes 4 and 5, so a word of 0x1450 (5200) becomes a total
        // voltage of 52.0.
        batteryDetailBean.setTotalVoltage(NumberUtils.round(v) + "");

        //当前电流
        double current = 1.0 * NumberUtils.hexToLong(data.substring(12, 16)) / 100;

        // The current word is signed 16-bit in hundredths. 0xFF9C is 65436, which gives 654.36;
        // that exceeds 327.68, and subtracting 655.36 leaves -1.00.
        if (current > 327.68) {
            current -= 655.36;
        }
        batteryDetailBean.setCurrent(NumberUtils.round(current) + "");

        //剩余容量
        double residualCapacity = 1.0 * NumberUtils.hexToLong(data.substring(16, 20)) / 100;
        batteryDetailBean.setResidualCapacity(NumberUtils.round(residualCapacity) + "");

        //标称容量
        double standarCapacity = 1.0 * NumberUtils.hexToLong(data.substring(20, 24)) / 100;
        batteryDetailBean.setStandarCapacity(NumberUtils.round(standarCapacity) + "");

        //循环次数
        long cycles = NumberUtils.hexToLong(data.substring(24, 28));
        // The cycle count is an unscaled word.
        batteryDetailBean.setCycles(cycles + "");

        //生产日期
        long dateOfProduction = NumberUtils.hexToLong(data.substring(28, 32));
        // The date word holds a year offset from 2000 in bits 9 and up and the month in bits 5 to
        // 8. Bits 0 to 4 are dropped and the month is not zero-padded, so month 3 prints as "-3".
        batteryDetailBean.setDateOfProduction((2000 + (dateOfProduction >> 9)) + "-" + ((dateOfProduction >> 5) & 0x0000000F));

        //均衡状态1
        String equilibriumDatas = data.substring(32, 36);
        batteryDetailBean.setEquilibrium(equilibriumDatas);

        LogUploader.log("--->解析数据-->均衡模式-->" + equilibriumDatas);

        // Bit i of the first balance word ends up in balanceStates[i].
        boolean[] booleans = parseBalanceStates(equilibriumDatas);
        batteryDetailBean.setBalanceStates(booleans);

        String balanceDatas = "";
        for (boolean b : batteryDetailBean.getBalanceStates()) {
            balanceDatas += b + " ";
        }
        // Appends the balance hex and each decoded flag, followed by a space, to the stored raw
        // text.
        batteryDetailBean.setData(batteryDetailBean.getData() + "----" + equilibriumDatas + "----" + balanceDatas);

        //均衡状态2
        batteryDetailBean.setEquilibriumHigh(data.substring(36, 40));

        //异常状态
        String hexToBinary = NumberUtils.hexToBinary(data.substring(40, 44));
        // Keeps the binary text rather than the hex. getProtectionOfStateStrNew and
        // getProtectionOfStateStrNewState choose their text by its length alone. The second
        // balance word above is kept as raw hex and, unlike the first, is not split into flags.
        batteryDetailBean.setProtectionOfState(hexToBinary);

        // 软件版本
        batteryDetailBean.setSoftwareVersion(data.substring(44, 46));

        //电池电量（百分比）
        long residualCapacityPercentage = NumberUtils.hexToLong(data.substring(46, 48));
        // The percentage is one unsigned byte, so 0x64 reads as 100.
        batteryDetailBean.setResidualCapacityPercentage(residualCapacityPercentage + "");

        //控制状态
        batteryDetailBean.setControlState(data.substring(48, 50));


        // Byte 24 is the same byte stored as the control state at characters 48 to 50. Bit 0 sets
        // the charge switch and bit 1 the discharge switch, so "03" turns both on and "02" only
        // discharge.
        byte statusValueCharge = HexUtil.hexToBytes(data)[24];
        batteryDetailBean.setCharge((statusValueCharge & 0x01) == 0x01);
        batteryDetailBean.setDisCharge((statusValueCharge & 0x02) == 0x02);

        //电芯数目
        batteryDetailBean.setBatteryNumber(data.substring(50, 52));
        //温度
        float v1 = NumberUtils.hexToLong(data.substring(54, 58)) - 2731;
        // Uses tenths of a kelvin, as parseTemperatures does: 0x0BA5 gives 2981 - 2731 = 250,
        // which divides down to 25.
        batteryDetailBean.setTemperature("" + NumberUtils.round(v1 / 10));

        //NTC 温度个数
        batteryDetailBean.setNumberNTC(data.substring(52, 54));
        // The count at characters 52 to 54 is the same byte parseTemperatures reads to size the
        // list.
        List<Float> temperatures = parseTemperatures(bytes);
        batteryDetailBean.setListNTC(temperatures);
        // Must run after setTemperature and setListNTC. The getter returns the first sensor
        // reading and falls back to the temperature field only when the list is empty.
        batteryDetailBean.setTemperatureOnNTC(batteryDetailBean.getTemperatureOnNTCListFrist());
        return batteryDetailBean;
    }

    public boolean[] getBalanceStates() {
        return balanceStates;
    }

    public void setBalanceStates(boolean[] balanceStates) {
        this.balanceStates = balanceStates;
    }

    public String getBatteryNumber() {
        return batteryNumber;
    }

    public void setBatteryNumber(String batteryNumber) {
        this.batteryNumber = batteryNumber;
    }

    public boolean isCharge() {
        return isCharge;
    }

    /**
     * Each call also writes the new value to the debug log; setDisCharge does the same.
     */
    public void setCharge(boolean charge) {
        isCharge = charge;
        DebugLog.log("充电开关 --> " + this.isCharge);
    }

    public boolean isDisCharge() {
        return isDisCharge;
    }

    public void setDisCharge(boolean disCharge) {
        isDisCharge = disCharge;
        DebugLog.log("放电开关 --> " + this.isDisCharge);
    }

    public String getNumberNTC() {
        return numberNTC;
    }

    public void setNumberNTC(String numberNTC) {
        this.numberNTC = numberNTC;
    }

    public List<Float> getListNTC() {
        return listNTC;
    }

    public void setListNTC(List<Float> listNTC) {
        this.listNTC = listNTC;
    }

    public String getTemperatureOnNTC() {
        return temperatureOnNTC;
    }

    public void setTemperatureOnNTC(String temperatureOnNTC) {
        this.temperatureOnNTC = temperatureOnNTC;
    }

    /**
     * Scans listNTC starting from -1000, so any reading from parseTemperatures, which cannot go
     * below -273.1, replaces it. The result is Float text such as "31.5". With a null or empty
     * list it returns the temperature field instead.
     */
    public String getTemperatureOnNTCListMax() {
        if (listNTC != null && listNTC.size() > 0) {
            Float max = -1000f;
            for (int i = 0; i < listNTC.size(); i++) {
                float temperature = listNTC.get(i);
                if (temperature > max) {
                    max = temperature;
                }
            }
            return Float.toString(max);
        }
        return temperature;
    }

    /**
     * Mirrors the maximum: it starts at 1000, keeps the smaller value and has the same fallback to
     * the temperature field.
     */
    public String getTemperatureOnNTCListMin() {
        if (listNTC != null && listNTC.size() > 0) {
            Float min = 1000f;
            for (int i = 0; i < listNTC.size(); i++) {
                float temperature = listNTC.get(i);
                if (temperature < min) {
                    min = temperature;
                }
            }
            return Float.toString(min);
        }
        return temperature;
    }

    /**
     * Returns the first reading as Float text, so 25.0 becomes "25.0", or the temperature field
     * when the list is null or empty.
     */
    public String getTemperatureOnNTCListFrist() {
        try {
            if (listNTC != null && listNTC.size() > 0) {
                return listNTC.get(0) + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temperature;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getProtectionOfState() {
        return ProtectionOfState;
    }

    public void setProtectionOfState(String protectionOfState) {
        ProtectionOfState = protectionOfState;
    }

    public String getSoftwareVersion() {
        return SoftwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        SoftwareVersion = softwareVersion;
    }

    /**
     * 新异常状态
     * 按二进制字符串的长度（即最高置位的位置）选择描述
     */
    public String getProtectionOfStateStrNew(Context context) {
        // Depends only on the length of the binary text, so values of equal length share one
        // message. The single character "0" gives the base message, and any other length-1 text
        // gives message 1. Lengths 2 to 11 give the matching message, and any other length,
        // including empty, gives the base message again. ProtectionOfState must be set first,
        // since a null value makes length() throw.
        switch (ProtectionOfState.length()) {
            case 1:
                if ("0".equals(ProtectionOfState)) {
                    return context.getString(R.string.str_protection_new);
                }
                return context.getString(R.string.str_protection_new_1);
            case 2:
                return context.getString(R.string.str_protection_new_2);
            case 3:
                return context.getString(R.string.str_protection_new_3);
            case 4:
                return context.getString(R.string.str_protection_new_4);
            case 5:
                return context.getString(R.string.str_protection_new_5);
            case 6:
                return context.getString(R.string.str_protection_new_6);
            case 7:
                return context.getString(R.string.str_protection_new_7);
            case 8:
                return context.getString(R.string.str_protection_new_8);
            case 9:
                return context.getString(R.string.str_protection_new_9);
            case 10:
                return context.getString(R.string.str_protection_new_10);
            case 11:
                return context.getString(R.string.str_protection_new_11);
            default:
                return context.getString(R.string.str_protection_new);
        }
    }

    /**
     * 新异常状态描述
     * 按二进制字符串的长度（即最高置位的位置）选择描述
     */
    public String getProtectionOfStateStrNewState(Context context) {
        // Uses the same length-based selection as getProtectionOfStateStrNew, returning the
        // matching _state resource. The two texts for one value therefore come from the same case.
        switch (ProtectionOfState.length()) {
            case 1:
                if ("0".equals(ProtectionOfState)) {
                    return context.getString(R.string.str_protection_new_state);
                }
                return context.getString(R.string.str_protection_new_1_state);
            case 2:
                return context.getString(R.string.str_protection_new_2_state);
            case 3:
                return context.getString(R.string.str_protection_new_3_state);
            case 4:
                return context.getString(R.string.str_protection_new_4_state);
            case 5:
                return context.getString(R.string.str_protection_new_5_state);
            case 6:
                return context.getString(R.string.str_protection_new_6_state);
            case 7:
                return context.getString(R.string.str_protection_new_7_state);
            case 8:
                return context.getString(R.string.str_protection_new_8_state);
            case 9:
                return context.getString(R.string.str_protection_new_9_state);
            case 10:
                return context.getString(R.string.str_protection_new_10_state);
            case 11:
                return context.getString(R.string.str_protection_new_11_state);
            default:
                return context.getString(R.string.str_protection_new_state);
        }
    }

    /**
     * getBatteryDetailBean never assigns it, so a freshly parsed record has 0.
     */
    public long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Text from DateUtils.getCurrentTime(), written when the frame is parsed rather than taken
     * from the frame.
     */
    public String instDate;

    public String getInstDate() {
        return instDate;
    }

    public void setInstDate(String instDate) {
        this.instDate = instDate;
    }

    /**
     * 原始数据内容
     */
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * mac地址
     */
    public String mac;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设备名称
     */
    public String name;

    /**
     * 总电压
     */
    public String totalVoltage;

    public String getTotalVoltage() {
        return totalVoltage;
    }

    public void setTotalVoltage(String totalVoltage) {
        this.totalVoltage = totalVoltage;
    }

    /**
     * 当前电流
     */
    public String current;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    //剩余容量
    public String residualCapacity;

    public String getResidualCapacity() {
        return residualCapacity;
    }

    public void setResidualCapacity(String residualCapacity) {
        this.residualCapacity = residualCapacity;
    }

    //标称容量
    public String standarCapacity;

    public String getStandarCapacity() {
        return standarCapacity;
    }

    public void setStandarCapacity(String standarCapacity) {
        this.standarCapacity = standarCapacity;
    }

    //循环次数
    public String cycles;

    public String getCycles() {
        return cycles;
    }

    public void setCycles(String cycles) {
        this.cycles = cycles;
    }

    //生产日期
    public String dateOfProduction;

    public String getDateOfProduction() {
        return dateOfProduction;
    }

    public void setDateOfProduction(String dateOfProduction) {
        this.dateOfProduction = dateOfProduction;
    }

    //均衡状态
    public String equilibrium;

    public String getEquilibrium() {
        return equilibrium;
    }

    public void setEquilibrium(String equilibrium) {
        this.equilibrium = equilibrium;
    }

    //均衡状态2
    public String equilibriumHigh;

    public String getEquilibriumHigh() {
        return equilibriumHigh;
    }

    public void setEquilibriumHigh(String equilibriumHigh) {
        this.equilibriumHigh = equilibriumHigh;
    }

    //剩余电量
    public String residualCapacityPercentage;

    public String getResidualCapacityPercentage() {
        return residualCapacityPercentage;
    }

    public void setResidualCapacityPercentage(String residualCapacityPercentage) {
        this.residualCapacityPercentage = residualCapacityPercentage;
    }

    //控制状态
    public String controlState;

    public String getControlState() {
        return controlState;
    }

    public void setControlState(String controlState) {
        this.controlState = controlState;
    }


    //最高电压
    public String maxVoltage;

    public String getMaxVoltage() {
        return maxVoltage;
    }

    public void setMaxVoltage(String maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    //最低电压
    public String minVoltage;

    public String getMinVoltage() {
        return minVoltage;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    /**
     * Fills minVoltage and maxVoltage from voltage texts; getBatteryDetailBean does not call it.
     * Each entry must parse as a float, otherwise NumberFormatException stops the loop and neither
     * field changes. For ["3.31", "3.29", "3.35"] the fields become "3.29" and "3.35", and an
     * empty list stores "0.0" in both.
     */
    public void setMaxAndMinVoltage(List<String> list) {
        Float min = null;
        Float max = 0f;
        for (String v : list) {
            Float value = Float.parseFloat(v);
            if (min == null) {
                min = value;
            }
            // While max is still 0, any value replaces it, so the first entry seeds max just as
            // the null check seeds min.
            if (max == 0f) {
                max = value;
            }

            if (min > value) {
                min = value;
            }
            if (max <= value) {
                max = value;
            }
        }
        minVoltage = (min == null ? 0f : min) + "";
        maxVoltage = max + "";
    }
}
