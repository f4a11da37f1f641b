/*
 * Describes the BatteryDetailBean entity to the ObjectBox database through the EntityInfo
 * interface: one static Property per stored field, the entity's names and numeric id, a getter
 * that reads the id field, and the factory for its cursor. All metadata lives in static constants
 * that are built once when the class loads. Each interface method just returns one of these
 * constants, so repeated calls hand back the same objects.
 */
package com.priletro.sbl.bean;

import d.a.b.a_2;
import d.a.b.b_2;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class BatteryDetailBean_ implements EntityInfo<BatteryDetailBean> {

    // Must be initialized before the properties that reference it
    public static final BatteryDetailBean_ __INSTANCE = new BatteryDetailBean_();

    /**
     * Arguments are the owning entity, the zero-based ordinal, the property id, the Java type and
     * the name. Throughout this class the property id is the ordinal plus one, so data is ordinal
     * 0 with id 1, and minVoltage is ordinal 24 with id 25.
     */
    public static final Property<BatteryDetailBean> data = new Property<>(__INSTANCE, 0, 1, String.class, "data");

    public static final Property<BatteryDetailBean> instDate = new Property<>(__INSTANCE, 1, 2, String.class, "instDate");

    public static final Property<BatteryDetailBean> mac = new Property<>(__INSTANCE, 2, 3, String.class, "mac");

    public static final Property<BatteryDetailBean> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");

    /**
     * The extra true flag marks this long field as the entity's ID property, and the last argument
     * gives its database name, also "id". It sits at ordinal 4, not first, so code must find it
     * through __ID_PROPERTY rather than by position.
     */
    public static final Property<BatteryDetailBean> id = new Property<>(__INSTANCE, 4, 5, long.class, "id", true, "id");

    /**
     * Numeric readings such as voltage, current and capacity are stored as String. Callers such as
     * HistoryBean.setBatteryDetail parse them with Float.parseFloat themselves.
     */
    public static final Property<BatteryDetailBean> totalVoltage = new Property<>(__INSTANCE, 5, 6, String.class, "totalVoltage");

    public static final Property<BatteryDetailBean> current = new Property<>(__INSTANCE, 6, 7, String.class, "current");

    public static final Property<BatteryDetailBean> residualCapacity = new Property<>(__INSTANCE, 7, 8, String.class, "residualCapacity");

    public static final Property<BatteryDetailBean> standarCapacity = new Property<>(__INSTANCE, 8, 9, String.class, "standarCapacity");

    public static final Property<BatteryDetailBean> cycles = new Property<>(__INSTANCE, 9, 10, String.class, "cycles");

    public static final Property<BatteryDetailBean> dateOfProduction = new Property<>(__INSTANCE, 10, 11, String.class, "dateOfProduction");

    public static final Property<BatteryDetailBean> equilibrium = new Property<>(__INSTANCE, 11, 12, String.class, "equilibrium");

    public static final Property<BatteryDetailBean> equilibriumHigh = new Property<>(__INSTANCE, 12, 13, String.class, "equilibriumHigh");

    public static final Property<BatteryDetailBean> ProtectionOfState = new Property<>(__INSTANCE, 13, 14, String.class, "ProtectionOfState");

    public static final Property<BatteryDetailBean> SoftwareVersion = new Property<>(__INSTANCE, 14, 15, String.class, "SoftwareVersion");

    public static final Property<BatteryDetailBean> residualCapacityPercentage = new Property<>(__INSTANCE, 15, 16, String.class, "residualCapacityPercentage");

    public static final Property<BatteryDetailBean> controlState = new Property<>(__INSTANCE, 16, 17, String.class, "controlState");

    /**
     * isCharge and isDisCharge are the only boolean properties; every other field apart from id is
     * a String.
     */
    public static final Property<BatteryDetailBean> isCharge = new Property<>(__INSTANCE, 17, 18, boolean.class, "isCharge");

    public static final Property<BatteryDetailBean> isDisCharge = new Property<>(__INSTANCE, 18, 19, boolean.class, "isDisCharge");

    public static final Property<BatteryDetailBean> batteryNumber = new Property<>(__INSTANCE, 19, 20, String.class, "batteryNumber");

    public static final Property<BatteryDetailBean> numberNTC = new Property<>(__INSTANCE, 20, 21, String.class, "numberNTC");

    public static final Property<BatteryDetailBean> temperature = new Property<>(__INSTANCE, 21, 22, String.class, "temperature");

    public static final Property<BatteryDetailBean> temperatureOnNTC = new Property<>(__INSTANCE, 22, 23, String.class, "temperatureOnNTC");

    public static final Property<BatteryDetailBean> maxVoltage = new Property<>(__INSTANCE, 23, 24, String.class, "maxVoltage");

    public static final Property<BatteryDetailBean> minVoltage = new Property<>(__INSTANCE, 24, 25, String.class, "minVoltage");

    /**
     * Order matches the ordinals given above, from data at 0 to minVoltage at 24, with 25 entries
     * in total. A new property must be appended here with the next ordinal and id.
     */
    public static final Property<BatteryDetailBean>[] __ALL_PROPERTIES = new Property[]{
            data,
            instDate,
            mac,
            name,
            id,
            totalVoltage,
            current,
            residualCapacity,
            standarCapacity,
            cycles,
            dateOfProduction,
            equilibrium,
            equilibriumHigh,
            ProtectionOfState,
            SoftwareVersion,
            residualCapacityPercentage,
            controlState,
            isCharge,
            isDisCharge,
            batteryNumber,
            numberNTC,
            temperature,
            temperatureOnNTC,
            maxVoltage,
            minVoltage
    };

    public static final Property<BatteryDetailBean> __ID_PROPERTY = id;
    /**
     * The database name and the entity name are the same string, so getDbName and getEntityName
     * return equal values.
     */
    public static final String __DB_NAME = "BatteryDetailBean";
    public static final Class<BatteryDetailBean> __ENTITY_CLASS = BatteryDetailBean.class;
    public static final String __ENTITY_NAME = "BatteryDetailBean";
    /**
     * Numeric id of this entity type, returned by getEntityId. It is separate from the property
     * ids above.
     */
    public static final int __ENTITY_ID = 1;
    public static final IdGetter __ID_GETTER = new IdGetter();
    /**
     * Holds a BatteryDetailBeanCursor.Factory, typed as a_2 to match the return type of
     * getCursorFactory.
     */
    public static final a_2<BatteryDetailBean> __CURSOR_FACTORY = new BatteryDetailBeanCursor.Factory();

    @Override
    public Property<BatteryDetailBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public b_2<BatteryDetailBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public a_2<BatteryDetailBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BatteryDetailBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<BatteryDetailBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the key straight from the public id field with no null check, so a null object throws
     * NullPointerException.
     */
    static final class IdGetter implements b_2<BatteryDetailBean> {
        @Override
        public long a(BatteryDetailBean object) {
            return object.id;
        }
    }
}
