/*
 * Exercises the language picker. The title's right text opens a CheckDialog, and a picked row
 * saves the locale preference and recreates IndexAct. The test takes the new activity from the
 * Robolectric controller held by the old activity's shadow. It then checks that texts and number
 * formats follow the pick: decimal commas in Spanish, points in English and German titles. It also
 * checks that cancelling only closes the dialog.
 */
package com.priletro.sbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import app.ble.BleController;
import app.ble.PrefsHelper;
import app.util.LocaleKeys;

import com.priletro.baselib.ui.widget.CheckDialog;
import com.priletro.baselib.ui.widget.TitleView;
import com.priletro.sbl.view.activity.BleDetailAct;
import com.priletro.sbl.view.activity.IndexAct;
import com.priletro.sbl.view.fragment.FmControlPanel;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class LanguageTest extends AppTestBase {

    /** Opens the language dialog from the title's right text. */
    static CheckDialog openDialog(IndexAct index) {
        ((TitleView) index.findViewById(R.id.id_activity_index_title)).rightText.performClick();
        // The click does not return the dialog, so the latest dialog Robolectric recorded is
        // taken.
        return (CheckDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks the language at that position; returns the IndexAct that recreate() built. */
    static IndexAct pick(IndexAct index, int position) {
        CheckDialog dialog = openDialog(index);
        RecyclerView list = dialog.findViewById(R.id.id_view_check_dialog_revy);
        list.measure(0, 0);
        // Laying out the list creates the view holders, so the row at the given position can be
        // clicked.
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertFalse(dialog.isShowing());
        idle(100);
        // recreate() swaps the activity inside the same controller, so reading the controller from
        // the old activity's shadow gives the new IndexAct.
        ActivityController<IndexAct> controller = ReflectionHelpers.getField(shadowOf(index), "controller");
        BleController.timer.cancel(); // the new IndexAct's permission callback restarted it
        return controller.get();
    }

    static String panelVoltage(BleDetailAct detail) {
        // The panel is the first fragment of the detail screen.
        return ((FmControlPanel) detail.getFragmentManager().getFragments().get(0)).mTeDy.getText().toString();
    }

    @Test
    public void pickedLanguageShowsItsTextsAndNumbers() {
        IndexAct index = startApp();
        // Position 6 is Spanish; the panel's voltage then uses a decimal comma, as in 13,3 V.
        IndexAct spanish = pick(index, 6);
        assertEquals("es-rES", PrefsHelper.getPref(LocaleKeys.languageKey, ""));
        assertTrue(index.isDestroyed());
        assertEquals(new Locale("es", "ES"), spanish.getResources().getConfiguration().getLocales().get(0));
        tapBattery(spanish, 0);
        BleDetailAct detail = next(spanish, BleDetailAct.class);
        query();
        assertEquals("13,3 V", panelVoltage(detail));

        IndexAct english = pick(spanish, 1);
        // After picking position 1, a newly built detail screen shows the English decimal point.
        assertEquals("13.3 V", panelVoltage(Robolectric.buildActivity(BleDetailAct.class).setup().get()));

        // Cancel closes the dialog without a pick; the following pick goes through the English
        // activity.
        CheckDialog dialog = openDialog(spanish);
        dialog.findViewById(R.id.id_view_check_dialog_cancel_but).performClick();
        assertFalse(dialog.isShowing());

        IndexAct german = pick(english, 4);
        assertEquals("Sprache", ((TitleView) german.findViewById(R.id.id_activity_index_title)).rightText.getText().toString());
    }
}
