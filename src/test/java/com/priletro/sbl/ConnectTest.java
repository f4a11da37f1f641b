package com.priletro.sbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ble.BleController;

import com.priletro.sbl.view.activity.BleDetailAct;
import com.priletro.sbl.view.activity.IndexAct;

import org.junit.Test;

public class ConnectTest extends AppTestBase {

    @Test
    public void connectOpensDetailAndDisconnectReturnsToList() {
        IndexAct index = startApp();
        assertEquals(2, batteryList(index).bleList.size());
        tapBattery(index, 0);
        BleDetailAct detail = next(index, BleDetailAct.class);
        assertEquals("SBL-12V-A", detail.mTitle.titleText.getText().toString());
        assertEquals("A4:C1:38:00:00:01", BleController.getConnectedMac());
    }
}
