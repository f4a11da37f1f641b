/*
 * Drives the connect and disconnect flow through the real screens against the BLE stub.
 * AppTestBase helpers start the app, tap a listed battery and follow the next activity. The
 * @Before method loads two batteries from the scan properties file for each test. The first test
 * connects, holds a write back while notify is closed, then disconnects and expects the list and a
 * new scan to return. The second taps a battery that cannot connect and expects an error toast
 * with no screen change.
 */
package com.priletro.sbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.ble.BleController;
import app.ble.CommandEncoder;

import com.priletro.sbl.bean.WriteBean;
import com.priletro.sbl.view.activity.BleDetailAct;
import com.priletro.sbl.view.activity.IndexAct;
import com.priletro.sbl.view.fragment.FmBatteryConnect;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConnectTest extends AppTestBase {

    @Before
    public void batteries() {
        useBatteries("/scan-batteries.properties");
    }

    @Test
    public void connectOpensDetailAndDisconnectReturnsToList() {
        IndexAct index = startApp();
        FmBatteryConnect list = batteryList(index);
        tapBattery(index, 0);
        // The loading dialog shown while connecting is gone once the connection finished and the
        // detail screen opened.
        assertFalse(list.loadingDialog.isShowing());
        BleDetailAct detail = next(index, BleDetailAct.class);
        assertEquals("SBL-12V-A", detail.mTitle.titleText.getText().toString());
        assertEquals("SBL-12V-A", list.mTeConnectName.getText().toString());
        // as between the connection and its notify: a write waits
        BleController.setNotifyOpened(false);
        BleController.enqueueWrite(new WriteBean(CommandEncoder.buildCheckedCommand("MyPack".getBytes()), 0x99999));
        idle(100);
        // With notify closed, the queued command carrying "MyPack" does not reach the stub device,
        // so it still holds its advertised name after 100 ms.
        assertEquals("SBL-12V-A", c.g.a.a_2.i().find("A4:C1:38:00:00:01").name);
        detail.findViewById(R.id.id_activity_ble_detail_disconnect).performClick();
        idle(100);
        // Disconnecting finishes the detail screen and shows the disconnect toast. It also hides
        // the list's connect bar and sets the connected MAC back to the empty string.
        assertTrue(detail.isFinishing());
        assertEquals(index.getString(R.string.str_t_connect_dis), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.mConnectBar.getVisibility());
        assertEquals("", BleController.getConnectedMac());
        // a new scan runs and lists both batteries again
        assertTrue(BleController.scanning);
        assertEquals(2, list.bleList.size());
    }

    @Test
    public void unconnectableBatteryGivesErrorToast() {
        IndexAct index = startApp();
        tapBattery(index, 1);
        assertFalse(batteryList(index).loadingDialog.isShowing());
        assertEquals(index.getString(R.string.str_t_connect_err), ShadowToast.getTextOfLatestToast());
        // No activity was started, so the user stays on the list.
        assertNull(shadowOf(index).getNextStartedActivity());
        assertEquals("", BleController.getConnectedMac());
    }
}
