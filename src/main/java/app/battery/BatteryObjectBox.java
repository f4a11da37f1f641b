/*
 * Builds a b_2 instance from a byte array assembled through e_2 calls, then registers
 * BatteryDetailBean_.__INSTANCE on it and returns it. buildModelBytes declares one entity named
 * "BatteryDetailBean" with 25 named properties. Each property is created from a name and a number,
 * then given a sequential index from 1 to 25 paired with a long.
 */
package app.battery;

import com.priletro.sbl.bean.BatteryDetailBean_;

import d.a.b_2;
import d.a.e_2;

public class BatteryObjectBox {

    public static b_2 buildBoxStore(){
        b_2 boxStore=new b_2(BatteryObjectBox.buildModelBytes());

        boxStore.a(BatteryDetailBean_.__INSTANCE);

        return boxStore;
    }

    public static byte[] buildModelBytes(){

        e_2 modelBuilder = new e_2();
        modelBuilder.a(1, 3625748081543613858L);
        modelBuilder.b(0, 0L);
        modelBuilder.c(0, 0L);


        e_2.a_2 batteryDetailBean = modelBuilder.a("BatteryDetailBean");
        // The index and long here equal those passed to modelBuilder.a above. The pair on the next
        // line equals the one later given to minVoltage, which has the highest property index, 25.
        batteryDetailBean.a(1, 3625748081543613858L);
        batteryDetailBean.b(25, 3553009472219706321L);
        batteryDetailBean.a(1);
        batteryDetailBean.a("data", 9).a(1, 8463023960281628924L);
        batteryDetailBean.a("instDate", 9).a(2, 4928707472651475835L);
        batteryDetailBean.a("mac", 9).a(3, 9169739053715600404L);
        batteryDetailBean.a("name", 9).a(4, 2795424427123657409L);
        // id is set up differently from the other properties. It is created with 6 instead of 9
        // and gets an extra a(5) call after its index. isCharge and isDisCharge likewise take 1
        // and an extra a(4).
        e_2.b_2 idProperty = batteryDetailBean.a("id", 6);
        idProperty.a(5, 5353069872586950123L);
        idProperty.a(5);
        batteryDetailBean.a("totalVoltage", 9).a(6, 831286122016726229L);
        batteryDetailBean.a("current", 9).a(7, 8751448660844853123L);
        batteryDetailBean.a("residualCapacity", 9).a(8, 4186906143431003675L);
        batteryDetailBean.a("standarCapacity", 9).a(9, 5036334172397487815L);
        batteryDetailBean.a("cycles", 9).a(10, 8918190594386631381L);
        batteryDetailBean.a("dateOfProduction", 9).a(11, 7000231846000150155L);
        batteryDetailBean.a("equilibrium", 9).a(12, 514167546850764523L);
        batteryDetailBean.a("equilibriumHigh", 9).a(13, 2227694493065407447L);
        batteryDetailBean.a("ProtectionOfState", 9).a(14, 8528753999833959203L);
        batteryDetailBean.a("SoftwareVersion", 9).a(15, 4090087296092992145L);
        batteryDetailBean.a("residualCapacityPercentage", 9).a(16, 2878486459213164403L);
        batteryDetailBean.a("controlState", 9).a(17, 18088500276434568L);
        e_2.b_2 isChargeProperty = batteryDetailBean.a("isCharge", 1);
        isChargeProperty.a(18, 4829406385762612038L);
        isChargeProperty.a(4);
        e_2.b_2 isDisChargeProperty = batteryDetailBean.a("isDisCharge", 1);
        isDisChargeProperty.a(19, 9155853117273325455L);
        isDisChargeProperty.a(4);
        batteryDetailBean.a("batteryNumber", 9).a(20, 5018629889339999347L);
        batteryDetailBean.a("numberNTC", 9).a(21, 8135257564265272331L);
        batteryDetailBean.a("temperature", 9).a(22, 1135347090107698955L);
        batteryDetailBean.a("temperatureOnNTC", 9).a(23, 6429257766382759590L);
        batteryDetailBean.a("maxVoltage", 9).a(24, 7502867277040219637L);
        batteryDetailBean.a("minVoltage", 9).a(25, 3553009472219706321L);
        // c() is called after all 25 properties are added. modelBuilder.a() then yields the byte
        // array that buildBoxStore hands to the b_2 constructor.
        batteryDetailBean.c();

        return modelBuilder.a();
    }
}
