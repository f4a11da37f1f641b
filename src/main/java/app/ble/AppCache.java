/*
 * Holds the minimum and maximum voltage in memory, loaded from stored preferences when constructed
 * (0 if none saved) and persisted on every setter call. Assigning the public fields directly
 * changes only the in-memory values, and they revert on the next construction.
 */
package app.ble;

import app.tool.DebugLog;

public class AppCache {

    public float minVoltage = 0;
    public float maxVoltage = 0;

    public AppCache() {
        super();
        // These keys must match the ones the setters write, or saved values won't reload.
        minVoltage = (float) PrefsHelper.getPref("AppCache.minV", 0f);
        maxVoltage = (float) PrefsHelper.getPref("AppCache.maxV", 0f);
        DebugLog.log("AppCache --> " + this.toString());
    }

    public float getMaxVoltage() {
        return maxVoltage;
    }

    public void setMaxVoltage(float maxVoltage) {
        this.maxVoltage = maxVoltage;
        // commit() writes the value out right away, before the setter returns.
        PrefsHelper.getInstance().putPref("AppCache.maxV", maxVoltage).commit();
    }

    public float getMinVoltage() {
        return minVoltage;
    }

    public void setMinVoltage(float minVoltage) {
        this.minVoltage = minVoltage;
        PrefsHelper.getInstance().putPref("AppCache.minV", minVoltage).commit();
    }

    @Override
    public String toString() {
        return "AppCache{" +
                "minV=" + minVoltage +
                ", maxV=" + maxVoltage +
                '}';
    }
}
