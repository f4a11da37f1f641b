/*
 * Checks that the history screen groups stored readings into one entry per charge or discharge
 * run, with the newest run first. The test moves the clock past the first storing interval and
 * connects to the panel battery. battery() then rewrites register 3 of the stub device, so the
 * app's queries read a new current, capacity and temperature. screen() renders the history list
 * and joins each row's four texts. After a new charging run, the refresh button must bring that
 * run to the top.
 */
package com.priletro.sbl;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;


import com.priletro.sbl.view.activity.BleDetailAct;
import com.priletro.sbl.view.activity.HistoryAct;
import com.priletro.sbl.view.activity.IndexAct;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** FmControlPanel instrumented: its 30-s clock (System.currentTimeMillis) is Robolectric's uptime, moved by idle(). */
@Config(instrumentedPackages = "com.priletro.sbl.view.fragment")
public class HistoryTest extends AppTestBase {
    /**
     * Register 3 bytes of the connected stub device, changed in place so the next query reads the
     * new values.
     */
    byte[] reg03;

    /** The battery now reads that current (10 mA), capacity (10 mAh) and NTC (0.1 K); the app queries it for 35 s. */
    void battery(int current, int capacity, int kelvin) {
        // Each value is written as a 16-bit pair, high byte first: current 1000 becomes 0x03 at
        // offset 2 and 0xE8 at offset 3.
        reg03[2] = (byte) (current >> 8);
        reg03[3] = (byte) current;
        reg03[4] = (byte) (capacity >> 8);
        reg03[5] = (byte) capacity;
        reg03[23] = (byte) (kelvin >> 8);
        reg03[24] = (byte) kelvin;
        // Seven rounds of a query followed by four seconds of idle time, so several readings of
        // the same values are taken.
        for (int i = 0; i < 7; i++) {
            query();
            idle(4000);
        }
    }

    static String screen(HistoryAct history) {
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition needs.
        history.mRecy.measure(0, 0);
        history.mRecy.layout(0, 0, 720, 1280);
        String s = "";
        for (int i = 0; i < history.adapter.getItemCount(); i++) {
            View item = history.mRecy.findViewHolderForAdapterPosition(i).itemView;
            for (int id : new int[]{R.id.id_adapter_history_v, R.id.id_adapter_history_current,
                    R.id.id_adapter_history_temp, R.id.id_adapter_history_capacity}) {
                s += ((TextView) item.findViewById(id)).getText() + "|";
            }
            s += "\n";
        }
        return s;
    }

    @Test
    public void historyShowsOneEntryPerChargeOrDischargeRun() {
        idle(30000); // a wall clock is far past 0: the first read is stored
        useBatteries("/panel-batteries.properties");
        IndexAct index = startApp();
        tapBattery(index, 0);
        BleDetailAct detail = next(index, BleDetailAct.class);
        reg03 = c.g.a.a_2.i().connected.get("C0:FF:EE:00:00:16").registers.get(3);
        // stored at the opening: +12.50 A, 147.50 Ah, 31.5 C
        battery(1000, 15000, 3046);
        battery(-1500, 14000, 3046);
        battery(-2500, 13000, 3061);
        detail.findViewById(R.id.id_activity_ble_detail_history).performClick();
        HistoryAct history = next(detail, HistoryAct.class);
        // The discharge run is listed above the charge run. Capacity 15000 and 14000 read as
        // 150.00 and 140.00 Ah, so charging went from 147.50 to 150.00 Ah (+2.5) and discharging
        // from 140.00 to 130.00 Ah (-10.0). Both percentages fit a 200 Ah base. NTC 3046 shows
        // 31.5 ℃ and 3061 shows 33.0 ℃.
        assertEquals("Voltage: 3.32~3.333 V|Current: -25.0~-15.0 A|Temp: 31.5~33.0 ℃|Capacity: -10.0 Ah (5.0 %)|\n"
                + "Voltage: 3.32~3.333 V|Current: 10.0~12.5 A|Temp: 31.5~31.5 ℃|Capacity: +2.5 Ah (1.25 %)|\n",
                screen(history));
        // A new charging run at 5 A and 30.0 ℃; its first and last stored capacity are equal,
        // giving +0.0 Ah.
        battery(500, 13500, 3031);
        history.findViewById(R.id.id_history_refresh).performClick();
        // The lookbehind split keeps each row's newline, so element 0 is the whole top row.
        assertEquals("Voltage: 3.32~3.333 V|Current: 5.0~5.0 A|Temp: 30.0~30.0 ℃|Capacity: +0.0 Ah (0.0 %)|\n",
                screen(history).split("(?<=\n)")[0]);
    }
}
