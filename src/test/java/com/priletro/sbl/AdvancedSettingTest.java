/*
 * Drives the advanced parameters page from app start. A battery from advanced.properties is
 * tapped, and the detail page's advanced item opens AdvancedSettingAct. The test then checks the
 * value and unit texts of several rows, edits two rows through the input dialog, and checks the
 * page flag and a stored register after the page closes.
 */
package com.priletro.sbl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.BleController;
import app.core.main.listener.dialog.InputDialog;

import com.priletro.sbl.view.activity.AdvancedSettingAct;
import com.priletro.sbl.view.activity.BleDetailAct;
import com.priletro.sbl.view.activity.IndexAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AdvancedSettingTest extends AppTestBase {

    /**
     * Lays the list out in a tall 720 by 20000 area so holders exist for rows as far down as
     * position 49; without a layout, findViewHolderForAdapterPosition returns null.
     */
    static String row(RecyclerView recy, int i) {
        recy.measure(0, 0);
        recy.layout(0, 0, 720, 20000);
        return ((TextView) recy.findViewHolderForAdapterPosition(i).itemView
                .findViewById(R.id.id_adapter_advanced_value)).getText().toString();
    }

    static void change(RecyclerView recy, int i, String text) {
        recy.findViewHolderForAdapterPosition(i).itemView.performClick();
        // The row's click opens an InputDialog, which is the latest dialog Robolectric has
        // recorded.
        InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
        dialog.editText.setText(text);
        dialog.findViewById(R.id.id_view_te_confirm).performClick();
        // One second of main-looper time lets the posted work run before the caller reads the row.
        idle(1000);
    }

    @Test
    public void readsAndChangesParameters() {
        useBatteries("/advanced.properties");
        IndexAct index = startApp();
        tapBattery(index, 0);
        BleDetailAct detail = next(index, BleDetailAct.class);
        detail.findViewById(R.id.id_activity_ble_detail_advanced).performClick();
        ActivityController<AdvancedSettingAct> ctl = Robolectric.buildActivity(AdvancedSettingAct.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        // The flag is true while the page is open and is checked false again after destroy.
        assertTrue(BleController.inParamPage);
        idle(1000);
        RecyclerView recy = ctl.get().mRecy;
        assertEquals("3.45V", row(recy, 2));
        assertEquals("55.0℃", row(recy, 7));
        assertEquals("5s", row(recy, 49));
        assertEquals("500.0A", row(recy, 35));

        // Empty input keeps the dialog open; valid input closes it, and the row then shows the new
        // value with its unit.
        change(recy, 2, "");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        change(recy, 2, "14.6");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("14.6V", row(recy, 2));
        change(recy, 27, "8");
        assertEquals("8", row(recy, 27));
        Dialog last = ShadowDialog.getLatestDialog();
        // Row 5 opens no dialog, so the latest dialog is still the one from row 27.
        recy.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertSame(last, ShadowDialog.getLatestDialog());

        ctl.pause().stop().destroy();
        assertFalse(BleController.inParamPage);
        idle(1000);
        // After the page closes and a second passes, the stored register 1 of the tapped battery
        // is compared with two zero bytes.
        assertArrayEquals(new byte[2], c.g.a.a_2.i().find("A4:C1:38:00:00:01").registers.get(1));
    }
}
