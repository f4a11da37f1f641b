/*
 * Covers renaming the connected battery from the detail screen's drawer. rename() opens the rename
 * dialog, types a name, confirms and then idles. The first test follows the new name through the
 * title, the connected bean and the scan results. It then checks the list screen once it returns
 * to the foreground and a new scan in which the stub advertises the name. The second test checks
 * the history entry, the empty-name toast and a confirm that arrives after the battery was
 * disconnected.
 */
package com.priletro.sbl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import app.ble.BleController;
import app.ble.BleScanState;

import com.priletro.sbl.view.activity.BleDetailAct;
import com.priletro.sbl.view.activity.HistoryAct;
import com.priletro.sbl.view.activity.IndexAct;
import com.priletro.sbl.view.fragment.FmBatteryConnect;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class RenameTest extends AppTestBase {

    static BleDetailAct openDetail() {
        IndexAct index = startApp();
        tapBattery(index, 0);
        return next(index, BleDetailAct.class);
    }

    static void rename(BleDetailAct detail, String name) {
        detail.findViewById(R.id.id_activity_ble_detail_rename).performClick();
        // The dialog is the latest AlertDialog, and its custom view is the EditText that takes the
        // name.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    @Test
    public void renameShowsNewNameAndBatteryAdvertisesIt() {
        BleDetailAct detail = openDetail();
        indexController.pause().stop(); // the detail screen covers the list
        // The title's right text opens the drawer; its slide needs idle time and a computeScroll
        // frame.
        detail.mTitle.rightText.performClick();
        idle(1000);
        detail.mDrawer.computeScroll(); // the next frame: the drawer slides in
        assertTrue(detail.mDrawer.isDrawerVisible(Gravity.END));
        rename(detail, "MyPack");
        assertEquals("MyPack", detail.mTitle.titleText.getText().toString());
        assertEquals("MyPack", BleController.getConnectedBean().getName());
        assertEquals("MyPack", BleController.getScanResults().get(0).getName());
        // The kept name is stored for this MAC, and no write is left pending.
        assertEquals("A4:C1:38:00:00:01", BleScanState.changeNameBean.getMac());
        assertNull(BleController.currentWrite);
        detail.onBackPressed();
        // The list screen comes back to the foreground and must show the new name in its connect
        // bar and its first row.
        indexController.restart().resume();
        FmBatteryConnect list = batteryList(indexController.get());
        assertEquals("MyPack", list.mTeConnectName.getText().toString());
        list.mRecy.measure(0, 0);
        list.mRecy.layout(0, 0, 720, 1280);
        TextView row = list.mRecy.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_adapter_battery_name);
        assertEquals("MyPack", row.getText().toString());
        BleController.restartSearch();
        idle(100);
        // After a new scan, the stub's first found device advertises the new name too.
        assertEquals("MyPack", c.g.a.a_2.i().scanFound.get(0).d());
        assertEquals("MyPack", BleController.getScanResults().get(0).getName());
    }

    @Test
    public void drawerEntries() {
        BleDetailAct detail = openDetail();
        detail.findViewById(R.id.id_activity_ble_detail_history).performClick();
        // The history entry starts HistoryAct.
        assertEquals(HistoryAct.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        idle(100);
        // An empty name is refused with a toast, and the title and the kept name stay as they
        // were.
        rename(detail, "");
        assertEquals(detail.getString(R.string.str_please_name), ShadowToast.getTextOfLatestToast());
        assertEquals("SBL-12V-A", detail.mTitle.titleText.getText().toString());
        assertNull(BleScanState.changeNameBean);
        // The dialog is opened and filled, but it is not confirmed until after the disconnect.
        detail.findViewById(R.id.id_activity_ble_detail_rename).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("MyPack");
        idle(100);
        detail.findViewById(R.id.id_activity_ble_detail_disconnect).performClick();
        idle(100);
        assertEquals("", BleController.getConnectedMac());
        assertTrue(detail.isFinishing());
        // the battery went while the rename dialog was open
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        // Confirming with no battery connected keeps no name and shows no new toast, so the
        // disconnect toast is still the latest.
        assertNull(BleScanState.changeNameBean);
        assertEquals(detail.getString(R.string.str_t_connect_dis), ShadowToast.getTextOfLatestToast());
    }
}
