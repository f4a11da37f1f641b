/*
 * Stores BatteryDetailBean entities in ObjectBox by matching each getter's value to a native
 * property ID and passing the values to the base Cursor's collect calls in batches. The store uses
 * Factory to build a cursor for a given transaction and native cursor handle. The static property
 * IDs are read once from the BatteryDetailBean_ metadata. put reads every string property and
 * sends them in five batches of four strings. A last mixed batch adds the remaining two strings,
 * the two boolean flags and the entity ID, and the ID it returns is written back into the entity.
 */
package com.priletro.sbl.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import com.priletro.sbl.bean.CursorFactory;

/**
 * ObjectBox cursor for {@link BatteryDetailBean}.
 */
public final class BatteryDetailBeanCursor extends Cursor<BatteryDetailBean> {
    /**
     * Taken directly from the BatteryDetailBean_ metadata rather than defined here, so the cursor
     * and the metadata share one ID accessor.
     */
    public static final BatteryDetailBean_.IdGetter __ID_GETTER = BatteryDetailBean_.__ID_GETTER;

    /**
     * Creates {@link BatteryDetailBeanCursor} instances.
     */
    static final class Factory implements CursorFactory<BatteryDetailBean> {
        public Factory() {}

        @Override
        public Cursor<BatteryDetailBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // Each cursor it returns is bound to the transaction and native cursor handle passed
            // in by the caller.
            return new BatteryDetailBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * These IDs are copied from BatteryDetailBean_ when the class loads. put passes them to the
     * native collect calls, where an ID of 0 marks a slot to be skipped.
     */
    public static final int __ID_data = BatteryDetailBean_.data.id;
    public static final int __ID_instDate = BatteryDetailBean_.instDate.id;
    public static final int __ID_mac = BatteryDetailBean_.mac.id;
    public static final int __ID_name = BatteryDetailBean_.name.id;

    public static final int __ID_totalVoltage = BatteryDetailBean_.totalVoltage.id;
    public static final int __ID_current = BatteryDetailBean_.current.id;
    public static final int __ID_residualCapacity = BatteryDetailBean_.residualCapacity.id;
    public static final int __ID_standarCapacity = BatteryDetailBean_.standarCapacity.id;

    public static final int __ID_cycles = BatteryDetailBean_.cycles.id;
    public static final int __ID_dateOfProduction = BatteryDetailBean_.dateOfProduction.id;
    public static final int __ID_equilibrium = BatteryDetailBean_.equilibrium.id;
    public static final int __ID_equilibriumHigh = BatteryDetailBean_.equilibriumHigh.id;

    public static final int __ID_ProtectionOfState = BatteryDetailBean_.ProtectionOfState.id;

    public static final int __ID_SoftwareVersion = BatteryDetailBean_.SoftwareVersion.id;
    public static final int __ID_residualCapacityPercentage = BatteryDetailBean_.residualCapacityPercentage.id;
    public static final int __ID_controlState = BatteryDetailBean_.controlState.id;
    public static final int __ID_isCharge = BatteryDetailBean_.isCharge.id;

    public static final int __ID_isDisCharge = BatteryDetailBean_.isDisCharge.id;
    public static final int __ID_batteryNumber = BatteryDetailBean_.batteryNumber.id;
    public static final int __ID_numberNTC = BatteryDetailBean_.numberNTC.id;

    public static final int __ID_temperature = BatteryDetailBean_.temperature.id;
    public static final int __ID_temperatureOnNTC = BatteryDetailBean_.temperatureOnNTC.id;

    public static final int __ID_maxVoltage = BatteryDetailBean_.maxVoltage.id;
    public static final int __ID_minVoltage = BatteryDetailBean_.minVoltage.id;


    public BatteryDetailBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // BatteryDetailBean_.__INSTANCE gives the base cursor the entity's type information.
        super(tx, cursor, BatteryDetailBean_.__INSTANCE, boxStore);
    }

    /**
     * Writes all properties of the entity and returns its ID.
     */
    @Override
    public final long put(BatteryDetailBean entity) {
        String data = entity.getData();
        // A null string gets property ID 0, so the native side ignores that slot instead of
        // storing it. For example, a null data value makes __id1 = 0, and the paired string in the
        // collect call is skipped.
        int __id1 = data != null ? __ID_data : 0;

        String instDate = entity.getInstDate();
        int __id2 = instDate != null ? __ID_instDate : 0;


        String mac = entity.getMac();
        int __id3 = mac != null ? __ID_mac : 0;

        String name = entity.getName();
        int __id4 = name != null ? __ID_name : 0;

        // The first batch of the put passes flag 1, the middle batches pass 0, and the final
        // collect313311 passes 2 together with the entity ID. These calls therefore have to run in
        // this order, one after another, for the same entity.
        collect400000(cursor, 0, 1, __id1, data, __id2, instDate, __id3, mac, __id4, name);

        String totalVoltage = entity.getTotalVoltage();
        int __id6 = totalVoltage != null ? __ID_totalVoltage : 0;

        String current = entity.getCurrent();
        int __id7 = current != null ? __ID_current : 0;

        String residualCapacity = entity.getResidualCapacity();
        int __id8 = residualCapacity != null ? __ID_residualCapacity : 0;

        String standarCapacity = entity.getStandarCapacity();
        int __id9 = standarCapacity != null ? __ID_standarCapacity : 0;

        // Each collect400000 holds at most four string slots, so the 22 string properties need
        // five full calls and a sixth call for the last two.
        collect400000(cursor, 0, 0, __id6, totalVoltage, __id7, current, __id8, residualCapacity, __id9, standarCapacity);

        String cycles = entity.getCycles();
        int __id10 = cycles != null ? __ID_cycles : 0;

        String dateOfProduction = entity.getDateOfProduction();
        int __id11 = dateOfProduction != null ? __ID_dateOfProduction : 0;

        String equilibrium = entity.getEquilibrium();
        int __id12 = equilibrium != null ? __ID_equilibrium : 0;

        String equilibriumHigh = entity.getEquilibriumHigh();
        int __id13 = equilibriumHigh != null ? __ID_equilibriumHigh : 0;

        collect400000(cursor, 0, 0, __id10, cycles, __id11, dateOfProduction, __id12, equilibrium, __id13, equilibriumHigh);

        String ProtectionOfState = entity.getProtectionOfState();
        int __id14 = ProtectionOfState != null ? __ID_ProtectionOfState : 0;

        String SoftwareVersion = entity.getSoftwareVersion();
        int __id15 = SoftwareVersion != null ? __ID_SoftwareVersion : 0;

        String residualCapacityPercentage = entity.getResidualCapacityPercentage();
        int __id16 = residualCapacityPercentage != null ? __ID_residualCapacityPercentage : 0;

        String controlState = entity.getControlState();
        int __id17 = controlState != null ? __ID_controlState : 0;

        collect400000(cursor, 0, 0, __id14, ProtectionOfState, __id15, SoftwareVersion, __id16, residualCapacityPercentage, __id17, controlState);

        String batteryNumber = entity.getBatteryNumber();
        int __id18 = batteryNumber != null ? __ID_batteryNumber : 0;

        String numberNTC = entity.getNumberNTC();
        int __id19 = numberNTC != null ? __ID_numberNTC : 0;

        String temperature = entity.getTemperature();
        int __id20 = temperature != null ? __ID_temperature : 0;

        String temperatureOnNTC = entity.getTemperatureOnNTC();
        int __id21 = temperatureOnNTC != null ? __ID_temperatureOnNTC : 0;

        collect400000(cursor, 0, 0, __id18, batteryNumber, __id19, numberNTC, __id20, temperature, __id21, temperatureOnNTC);

        String maxVoltage = entity.getMaxVoltage();
        int __id22 = maxVoltage != null ? __ID_maxVoltage : 0;

        String minVoltage = entity.getMinVoltage();
        int __id23 = minVoltage != null ? __ID_minVoltage : 0;

        // This call carries the last two strings, and its two other string slots are empty (ID 0,
        // null). The booleans are always sent, as 1 or 0, because their property IDs are never
        // zeroed. All numeric slots are unused. The returned value is the ID under which the
        // entity was stored.
        long __id = collect313311(cursor, entity.id, 2,
                __id22, maxVoltage, __id23, minVoltage,
                0, null, 0, null,
                __ID_isCharge, entity.isCharge() ? 1 : 0, __ID_isDisCharge, entity.isDisCharge() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Writing the assigned ID back into the entity means a later put of the same object
        // targets this stored record.
        entity.id = __id;

        return __id;
    }
}
