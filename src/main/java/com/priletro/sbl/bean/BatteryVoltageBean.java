/*
 * Decodes a hex data string into a list of per-cell voltage strings and averages them. The static
 * factory fills the list, and getAverageVoltage reads it back.
 */
package com.priletro.sbl.bean;

import app.tool.NumberUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BatteryVoltageBean implements Serializable {

    public List<String> list = new ArrayList<>();

    public static BatteryVoltageBean getBatteryVoltageBean(String data) {
        BatteryVoltageBean voltageBean = new BatteryVoltageBean();
        // Drops the first 8 and last 6 characters, so a 22-character input leaves 8 characters,
        // which are read as two 4-character values; leftover characters short of 4 are ignored.
        String value = data.substring(8, data.length() - 6);
        voltageBean.getList().clear();
        for (int i = 0, len = value.length() / 4; i < len; i++) {
            String iv = value.substring(i * 4, i * 4 + 4);
            double v = NumberUtils.hexToLong(iv);
            // Dividing by 1000 stores each raw reading as a decimal text value.
            voltageBean.getList().add("" + (v / 1000));
        }
        return voltageBean;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getAverageVoltage() {
        try {
            double v = 0;
            for (int i = 0; i < list.size(); i++) {
                Double d = Double.parseDouble(list.get(i));
                v += d;
            }
            // An empty list gives 0/0, which is NaN rather than an exception.
            v = v / list.size();
            try {
                return NumberUtils.round(4, v) + "V";
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing or rounding throws.
        return "0V";
    }
}
