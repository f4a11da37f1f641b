/*
 * Turns a hex-encoded frame into a list of protection counters, one BaoHuBean per entry in
 * nameResIds. getBLEBH decodes the hex, drops four leading and three trailing bytes, and reads the
 * rest as big-endian 16-bit pairs. The pair at index k takes the short and full name ids at index
 * k of the static arrays, so those arrays are read in parallel.
 */
package com.priletro.sbl.bean;

import app.external.kit.core.util.HexUtil;

import com.priletro.sbl.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BatteryBaoHuBean implements Serializable {

    /**
     * The loop is bounded by nameResIds.length but also indexes this array, so it needs at least
     * as many entries as nameResIds.
     */
    public static int[] shortNameResIds = new int[]{
            R.string.str_baohu_0_short,
            R.string.str_baohu_1_short,
            R.string.str_baohu_2_short,
            R.string.str_baohu_3_short,
            R.string.str_baohu_4_short,
            R.string.str_baohu_5_short,
            R.string.str_baohu_6_short,
            R.string.str_baohu_7_short,
            R.string.str_baohu_8_short,
            R.string.str_baohu_9_short,
            R.string.str_baohu_10_short,

    };
    public static int[] nameResIds = new int[]{
            R.string.str_baohu_0,
            R.string.str_baohu_1,
            R.string.str_baohu_2,
            R.string.str_baohu_3,
            R.string.str_baohu_4,
            R.string.str_baohu_5,
            R.string.str_baohu_6,
            R.string.str_baohu_7,
            R.string.str_baohu_8,
            R.string.str_baohu_9,
            R.string.str_baohu_10,
    };


    public static int[] stateResIds = new int[]{
            R.string.str_protection_state_1,
            R.string.str_protection_state_2,
            R.string.str_protection_state_3,
            R.string.str_protection_state_4,
            R.string.str_protection_state_5,
            R.string.str_protection_state_6,
            R.string.str_protection_state_7,
            R.string.str_protection_state_8,
            R.string.str_protection_state_9,
            R.string.str_protection_state_10,
            R.string.str_protection_state_11,
    };
    public List<BaoHuBean> list;

    /**
     * With eleven names the decoded frame needs at least 4 + 22 + 3 = 29 bytes. Fewer bytes make
     * copyOfRange throw, or make the loop read past the end of aim.
     */
    public static BatteryBaoHuBean getBLEBH(String bData) {
        BatteryBaoHuBean batteryBaoHuBean = new BatteryBaoHuBean();
        byte[] bytes = HexUtil.hexToBytes(bData);
        // Keeps bytes 4 through length-4. For a 29-byte frame that leaves exactly the 22 payload
        // bytes the loop reads.
        final byte[] aim = Arrays.copyOfRange(bytes, 4, bytes.length - 3);
        List<BaoHuBean> list = new ArrayList<>();
        // i walks the byte pairs 0,2,...,20, and i / 2 gives the entry index 0..10 for the
        // resource arrays.
        for (int i = 0; i < nameResIds.length * 2; i = i + 2) {
            // The & 0xff masks stop sign extension, which would turn a byte such as 0x80 into
            // -128. For example, bytes 0x01, 0x2C give (1 << 8) + 44 = 300, which is stored as
            // "300".
            String b = String.valueOf(((aim[i] & 0xff) << 8) + (aim[i + 1] & 0xff));
            list.add(new BaoHuBean(shortNameResIds[i / 2], nameResIds[i / 2], b));
        }
        batteryBaoHuBean.setList(list);
        return batteryBaoHuBean;
    }

    public void setList(List<BaoHuBean> list) {
        this.list = list;
    }

    public List<BaoHuBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "BLEBaoHuBean{" +
                "list=" + list +
                '}';
    }
}
