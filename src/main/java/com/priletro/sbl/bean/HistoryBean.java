/*
 * Accumulates a range summary over successive battery readings. Each call to setBatteryDetail
 * parses a BatteryDetailBean's string values and widens the stored minimum and maximum current,
 * capacity, temperature and cell voltage. The value 255 marks a bound that has not been set yet,
 * so the first reading seeds both bounds. The getters then format these ranges, the capacity
 * spread and the charge direction as display strings.
 */
package com.priletro.sbl.bean;

import android.text.TextUtils;

import app.tool.NumberUtils;

import java.io.Serializable;

public class HistoryBean implements Serializable {
    /**
     * Every bound starts at 255 as the unset marker. standarCapacity alone starts at 0 and is
     * filled in only by setBatteryDetail.
     */
    public float minV = 255,
            maxV = 255,
            standarCapacity,
            minTemp = 255,
            maxTemp = 255,
            minCapacity = 255,
            maxCapacity = 255,
            minCurrent = 255,
            maxCurrent = 255;
    public String residualCapacityPercentage,
            date;

    /**
     * 增或减
     */
    public int style = -1;

    /**
     * Spread is maxCapacity minus minCapacity, prefixed with + when style is 1 and with -
     * otherwise. For example, max 50.2, min 48.0 and style -1 give "-" followed by NumberUtils'
     * formatting of 2.2.
     */
    public String getCapacityChange() {
        return (style == 1 ? "+" : "-") + NumberUtils.formatDecimal(maxCapacity - minCapacity, 1);
    }


    public String getCapacityChangeP() {
        // Spread as a percentage of standarCapacity. With capacities 50 and 48 and a standard
        // capacity of 100, (50 - 48) / 100 * 100 = 2, which is then rounded by NumberUtils and
        // suffixed with " %".
        return NumberUtils.roundTwoDecimals((maxCapacity - minCapacity) / standarCapacity * 100) + " %";
    }

    public String getCurrent() {
        return minCurrent + "~" + maxCurrent;
    }

    public String getDate() {
        return date;
    }

    public float getMaxCapacity() {
        return maxCapacity;
    }

    public float getMaxCurrent() {
        return maxCurrent;
    }

    public float getMaxTemp() {
        return maxTemp;
    }

    public float getMaxV() {
        return maxV;
    }

    public float getMinCapacity() {
        return minCapacity;
    }

    public float getMinCurrent() {
        return minCurrent;
    }

    public float getMinTemp() {
        return minTemp;
    }

    public float getMinV() {
        return minV;
    }

    public String getResidualCapacityPercentage() {
        return residualCapacityPercentage + "%";
    }

    public int getStyle() {
        return style;
    }

    public String getTemp() {
        return minTemp + "~" + maxTemp;
    }

    public String getV() {
        return minV + "~" + maxV;
    }


    public void setBatteryDetail(BatteryDetailBean bean) {
        // These parses run before any field changes. A missing or malformed current, capacity,
        // temperature or total voltage therefore throws and leaves the accumulated ranges as they
        // were.
        float current = Float.parseFloat(bean.getCurrent());
        float residualCapacity = Float.parseFloat(bean.getResidualCapacity());
        float temp = Float.parseFloat(bean.getTemperatureOnNTC());
        // Parsed only so that an invalid total voltage fails here
        Float.parseFloat(bean.getTotalVoltage());
        float maxV = 0, minV = 255;
        // Cell voltage may fail to parse without aborting the update. On failure the locals keep
        // 255 and 0, which the comparisons below never pick over an existing minimum below 255 or
        // an existing maximum above 0.
        try {
            minV = Float.parseFloat(bean.getMinVoltage());
            maxV = Float.parseFloat(bean.getMaxVoltage());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each bound is seeded with the reading while it is still 255, then moved outward. For
        // example, currents -2.0 then 1.5 give minCurrent -2.0 and maxCurrent -2.0 after the first
        // call, and maxCurrent 1.5 after the second.
        this.minCurrent = this.minCurrent == 255 ? current : this.minCurrent;
        this.maxCurrent = this.maxCurrent == 255 ? current : this.maxCurrent;
        this.minCurrent = this.minCurrent > current ? current : this.minCurrent;
        this.maxCurrent = this.maxCurrent < current ? current : this.maxCurrent;

        this.minCapacity = this.minCapacity == 255 ? residualCapacity : this.minCapacity;
        this.maxCapacity = this.maxCapacity == 255 ? residualCapacity : this.maxCapacity;
        this.minCapacity = this.minCapacity > residualCapacity ? residualCapacity : this.minCapacity;
        this.maxCapacity = this.maxCapacity < residualCapacity ? residualCapacity : this.maxCapacity;

        this.minTemp = this.minTemp == 255 ? temp : this.minTemp;
        this.maxTemp = this.maxTemp == 255 ? temp : this.maxTemp;
        this.minTemp = this.minTemp > temp ? temp : this.minTemp;
        this.maxTemp = this.maxTemp < temp ? temp : this.maxTemp;

        this.minV = this.minV == 255 ? minV : this.minV;
        this.maxV = this.maxV == 255 ? maxV : this.maxV;
        this.minV = this.minV > minV ? minV : this.minV;
        this.maxV = this.maxV < maxV ? maxV : this.maxV;

        this.residualCapacityPercentage = bean.getResidualCapacityPercentage();
        // Parsed after the ranges are updated, so a bad standard capacity throws with the ranges
        // and percentage already changed.
        this.standarCapacity = Float.parseFloat(bean.getStandarCapacity());
        // Only the first reading's instDate is kept, unless the date was set beforehand.
        if (TextUtils.isEmpty(this.date)) {
            this.date = bean.getInstDate();
        }
        // Style is 1 only while no negative current has been seen. In the example above,
        // minCurrent -2.0 makes style -1.
        this.style = this.minCurrent >= 0 ? 1 : -1;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMaxCapacity(float maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    public void setMaxCurrent(float maxCurrent) {
        this.maxCurrent = maxCurrent;
    }

    public void setMaxTemp(float maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMaxV(float maxV) {
        this.maxV = maxV;
    }

    public void setMinCapacity(float minCapacity) {
        this.minCapacity = minCapacity;
    }

    public void setMinCurrent(float minCurrent) {
        this.minCurrent = minCurrent;
    }

    public void setMinTemp(float minTemp) {
        this.minTemp = minTemp;
    }

    public void setMinV(float minV) {
        this.minV = minV;
    }

    public void setResidualCapacityPercentage(String residualCapacityPercentage) {
        this.residualCapacityPercentage = residualCapacityPercentage;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
