/*
 * Checks the battery list built from the stub's scan results. rows() lays the list out and reads
 * the name and MAC shown in each row. The tests cover the refresh button starting a new scan, name
 * filters combined with a kept name, and a start without granted permissions, in which no scan
 * runs.
 */
package com.priletro.sbl;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.BleScanState;

import com.priletro.sbl.bean.BleChangeNameBean;
import com.priletro.sbl.view.MainActivity;
import com.priletro.sbl.view.activity.IndexAct;
import com.priletro.sbl.view.fragment.FmBatteryConnect;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScanTest extends AppTestBase {

    /** The list's rows as shown, "name mac;" each. */
    static String rows(FmBatteryConnect list) {
        RecyclerView recy = list.mRecy;
        recy.measure(0, 0);
        recy.layout(0, 0, 720, 1280);
        StringBuilder rows = new StringBuilder();
        // Only rows the layout attached are read, so the string shows what fits in the 1280-px
        // height.
        for (int i = 0; i < recy.getChildCount(); i++) {
            View row = recy.getChildAt(i);
            rows.append(((TextView) row.findViewById(R.id.id_adapter_battery_name)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.id_adapter_battery_mac)).getText()).append(';');
        }
        return rows.toString();
    }

    @Test
    public void listShowsPassingBatteriesAndRefreshRescans() {
        useBatteries("/scan-batteries.properties");
        IndexAct index = startApp();
        FmBatteryConnect list = batteryList(index);
        String shown = "SBL-12V-A A4:C1:38:00:00:01;SBL-24V-B A4:C1:38:00:00:02;";
        assertEquals(shown, rows(list));
        index.findViewById(R.id.id_fm_battery_connect_refresh).performClick();
        // Refresh empties the list at once, and the new scan fills it again after 100 ms.
        assertEquals("", rows(list));
        idle(100);
        assertEquals(shown, rows(list));
        idle(50000); // the scan's end: its own list (65537)
        assertEquals(shown, rows(list));
    }

    @Test
    public void nameFiltersAndKeptName() {
        useBatteries("/scan-batteries.properties");
        // With these filters the 12V battery is left out, and the kept name replaces the
        // advertised one for the same MAC.
        BleScanState.nameFilters = new String[]{"48V", "24V"};
        BleScanState.changeNameBean = new BleChangeNameBean("A4:C1:38:00:00:02", "Garage");
        assertEquals("Garage A4:C1:38:00:00:02;", rows(batteryList(startApp())));
    }

    @Test
    public void deniedPermissionsStartNoScan() {
        // MainActivity is built directly rather than through startApp, so no permissions are
        // granted.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1100);
        IndexAct index = next(splash, IndexAct.class);
        // Even after 61 s, no scan has filled the list.
        idle(61000);
        assertEquals("", rows(batteryList(index)));
    }
}
