/*
 * Verifies the detail panel against the stub batteries and the notify path beneath it. open()
 * connects through the list and runs two queries before returning the FmControlPanel. screen()
 * flattens the panel's texts, its cell list and two image resource ids into one string. Other
 * tests feed raw notify packets to check how frames are joined. They also change register bytes in
 * the stub to check the app's reaction, and move BleController's clock to check resend and drop
 * timing.
 */
package com.priletro.sbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ble.BleController;
import app.ble.PrefsHelper;
import app.external.kit.core.util.HexUtil;
import app.util.LocaleKeys;

import com.priletro.sbl.bean.WriteBean;
import com.priletro.sbl.view.activity.BleDetailAct;
import com.priletro.sbl.view.activity.IndexAct;
import com.priletro.sbl.view.fragment.FmControlPanel;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class PanelTest extends AppTestBase {

    /** Taps the battery and opens its panel; two 5-s queries bring the current limits read on the first. */
    static FmControlPanel open(IndexAct index, int position) {
        tapBattery(index, position);
        BleDetailAct detail = next(index, BleDetailAct.class);
        query();
        query();
        return (FmControlPanel) detail.getFragmentManager().getFragments().get(0);
    }

    static String screen(FmControlPanel p) {
        String s = "";
        for (TextView v : new TextView[]{p.mTeName, p.mTePercentage, p.mTePower, p.mTeCurrent, p.mTeDy, p.mTeWd,
                p.mTeCfd, p.mTeCfdTimer}) {
            s += v.getText() + "|";
        }
        p.mRecy.measure(0, 0);
        p.mRecy.layout(0, 0, 720, 1280);
        for (int i = 0; i < p.adapter.getItemCount(); i++) {
            TextView cell = (TextView) p.mRecy.findViewHolderForAdapterPosition(i).itemView;
            // A cell drawn in the charge color gets a "*", so balancing cells can be compared as
            // text.
            boolean balancing = cell.getCurrentTextColor() == ContextCompat.getColor(p.getActivity(), R.color.color_text_charge);
            s += cell.getText() + (balancing ? "*" : "") + "|";
        }
        // image() gives the mipmap resource each ImageView was created from, so the expected
        // string can use R.mipmap ids.
        return s + image(p.mImgPercentage) + "|" + image(p.mImgCurrent);
    }

    static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void panelShowsEachBatteryWithItsOwnValues() {
        useBatteries("/panel-batteries.properties");
        IndexAct index = startApp();
        FmControlPanel a = open(index, 0);
        // First battery: sixteen cells with cell 3 balancing, charging at 12.5 A.
        assertEquals("PANEL-48V|74 %|665 W|12.5 A|53.2 V|31.5 ℃|Charging|Full in 04 h 12 min|1: 3.325 V|2: 3.322 V|"
                + "3: 3.333 V*|4: 3.325 V|5: 3.324 V|6: 3.326 V|7: 3.325 V|8: 3.325 V|9: 3.323 V|10: 3.327 V|11: 3.325 V|"
                + "12: 3.325 V|13: 3.324 V|14: 3.326 V|15: 3.325 V|16: 3.32 V|" + R.mipmap.img_dc_75 + "|"
                + R.mipmap.pic_green_10, screen(a));
        a.getActivity().findViewById(R.id.id_activity_ble_detail_disconnect).performClick();
        // Waits for the disconnect to finish before the second battery is opened from the same
        // list.
        idle(1000);
        FmControlPanel b = open(index, 1);
        assertEquals("PANEL-12V|45 %|256 W|-20.0 A|12.8 V|18.7 ℃|Discharging|Empty in 02 h 15 min|1: 3.2 V|2: 3.201 V|"
                + "3: 3.199 V|4: 3.2 V|" + R.mipmap.img_dc_45 + "|" + R.mipmap.pic_orange_38, screen(b));
        // After the second battery's panel is shown, the data manager's voltage bounds are 2.8 V
        // and 3.7 V.
        assertEquals(2.8f, MyApp.getInstance().getDataManager().getMinVoltage(), 0);
        assertEquals(3.7f, MyApp.getInstance().getDataManager().getMaxVoltage(), 0);
    }

    /** Sends the frame's packets, cut at those byte offsets, to the notify callback. */
    static void send(String hex, int... cuts) {
        byte[] frame = HexUtil.hexToBytes(hex);
        int from = 0;
        for (int to : cuts) {
            // Each cut ends a packet. Bytes after the last cut are never sent, so the last cut
            // must equal the frame length to send the whole frame.
            BleController.notifyCallback.a(Arrays.copyOfRange(frame, from, to));
            from = to;
        }
    }

    @Test
    public void notifyJoinsPacketsAndDropsBrokenFrames() {
        // 64 hex digits make a 32-byte frame that already ends in 77.
        String frame = "DD0300190500F8301194271000212A21000000000000102D0304010B66FCBC77";
        WriteBean read = new WriteBean("DDA50300FFFD77", 65543);
        BleController.currentWrite = read;
        // Same length, but the last byte is 76, so the closing byte is wrong; it is sent as 20 +
        // 12 bytes.
        send(frame.substring(0, 62) + "76", 20, 32);
        // The extra 77 makes 33 bytes, one more than the frame; it is sent as 20 + 13 bytes.
        send(frame + "77", 20, 33);
        // Both broken frames are dropped: nothing is parsed, and the pending read stays the
        // current write.
        assertNull(BleController.detailInfo);
        assertNull(BleController.responseData);
        assertEquals(read, BleController.currentWrite);
        // The first 20 bytes arrive in packets of 7 and 13 bytes, which is still an incomplete
        // frame.
        send(frame.substring(0, 40), 7, 20);
        assertNull(BleController.detailInfo);
        // The last 12 bytes complete the 32-byte frame, which is parsed and clears the pending
        // write.
        send(frame.substring(40), 12);
        assertEquals("12.8", BleController.detailInfo.getTotalVoltage());
        assertEquals("-20.0", BleController.detailInfo.getCurrent());
        assertNull(BleController.currentWrite);
    }

    @Test
    public void panelTurnsFetsBackOnShowsHeatingAndDecimalCommas() {
        // The Spanish preference is stored before startApp, so the app starts in that locale.
        PrefsHelper.getInstance().putPref(LocaleKeys.languageKey, "es-rES").commit();
        useBatteries("/panel-batteries.properties");
        FmControlPanel b = open(startApp(), 1);
        assertEquals("-20,0 A", b.mTeCurrent.getText().toString());
        assertEquals("12,8 V", b.mTeDy.getText().toString());
        assertEquals("Vacía en 02 h 15 min", b.mTeCfdTimer.getText().toString());
        byte[] reg03 = c.g.a.a_2.i().connected.get("C0:FF:EE:00:00:04").registers.get(3);
        // Byte 20 is set to 1; one query later it holds 3 again and the battery reports
        // discharging.
        reg03[20] = 1;
        query();
        assertEquals(3, reg03[20]);
        assertTrue(BleController.detailInfo.isDisCharge());
        // Setting byte 17 to 0x20 makes the panel show str_discharge_start_jr.
        reg03[17] = 0x20;
        query();
        assertEquals(b.getString(R.string.str_discharge_start_jr), b.mTeCfd.getText().toString());
    }

    /** BleController's clock moves with idle() here: no answer for 7-24 s sends the write again, over 24 s drops the link. */
    @Test
    @Config(instrumentedPackages = "app.ble")
    public void silentBatteryIsAskedAgainThenDropped() {
        FmControlPanel a = open(startApp(), 0);
        // A pending write with no answer and a second write queued behind it. voltageInfo is
        // cleared, so a non-null value later shows that a new answer arrived.
        BleController.currentWrite = new WriteBean("DDA50400FFFC77", 65544);
        BleController.writeQueue.add(new WriteBean("DDA5AA00FF5677", 65555));
        BleController.voltageInfo = null;
        idle(8000);
        // After 8 s without an answer, writing is allowed again.
        assertTrue(BleController.canWrite());
        idle(1000);
        // One second later, four cell voltages have been read and the queue is empty.
        assertEquals(4, BleController.voltageInfo.getList().size());
        assertTrue(BleController.writeQueue.isEmpty());
        idle(25000);
        // Past 24 s in total, writing stops; one second later the MAC is cleared and the panel's
        // activity finishes.
        assertFalse(BleController.canWrite());
        idle(1000);
        assertEquals("", BleController.getConnectedMac());
        assertTrue(a.getActivity().isFinishing());
    }
}
