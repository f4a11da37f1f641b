package com.priletro.sbl;

import static org.junit.Assert.assertEquals;

import com.priletro.sbl.bean.AdvancedBean;

import org.junit.Test;

public class AdvancedBeanTest {

    /** getResult of an answer frame DD rr 00 02 payload ck ck 77 (the checksum is not looked at). */
    static String result(int type, String payload) {
        // The payload sits between the header "DD100002" and the tail "000077". The zero checksum
        // is accepted.
        return new AdvancedBean("DD100002" + payload + "000077", type).getResult();
    }

    @Test
    public void valueTypes() {
        // 0x03E9 = 1001, shown without scaling.
        assertEquals("1001", result(AdvancedBean.VALUE_BASE, "03E9"));
        assertEquals("65535", result(AdvancedBean.VALUE_BASE, "FFFF"));
        // 0x0014 = 20, divided by 10 gives 2.0. Likewise 0x04D3 = 1235 gives 12.35, and 0x0D7A =
        // 3450 gives 3.45.
        assertEquals("2.0", result(AdvancedBean.VALUE_BASE10, "0014"));
        assertEquals("12.35", result(AdvancedBean.VALUE_BASE100, "04D3"));
        assertEquals("3.45", result(AdvancedBean.VALUE_BASE1000, "0D7A"));
        assertEquals("200", result(AdvancedBean.VALUE_TIME, "C805"));
        // 0x0CD1 = 3281, and (3281 − 2731) / 10 = 55.0. 0x09E3 = 2531 gives −20.0.
        assertEquals("55.0", result(AdvancedBean.VALUE_BASEWD, "0CD1"));
        assertEquals("-20.0", result(AdvancedBean.VALUE_BASEWD, "09E3"));
        // 0xD8F0 read as signed 16 bits is −10000, and divided by 100 gives −100.0.
        assertEquals("-100.0", result(AdvancedBean.VALUE_A, "D8F0"));
        assertEquals("-2.0", result(AdvancedBean.VALUE_YS, "05FE"));
        // register 38, range bit set: SC 0x8B (delay index 1, current index 3), OCD 0x46 (delay 4, current 6)
        assertEquals("500.0", result(AdvancedBean.VALUE_YJ_1, "8B46"));
        assertEquals("160.0", result(AdvancedBean.VALUE_YJ_2, "8B46"));
        assertEquals("1110.0", result(AdvancedBean.VALUE_YJ_3, "8B46"));
        assertEquals("100.0", result(AdvancedBean.VALUE_YJ_4, "8B46"));
        // range bit clear: the smaller thresholds of the same indexes
        assertEquals("250.0", result(AdvancedBean.VALUE_YJ_1, "0B46"));
        assertEquals("560.0", result(AdvancedBean.VALUE_YJ_3, "0B46"));
        // register 39: OV delay index 3 (bits 7-6), UV delay index 1 (bits 5-4), raw second byte
        assertEquals("8.0", result(AdvancedBean.VALUE_YJ_5, "D0C8"));
        assertEquals("4.0", result(AdvancedBean.VALUE_YJ_6, "D0C8"));
        assertEquals("200.0", result(AdvancedBean.VALUE_YJ_7, "D0C8"));
        // A null frame gives "" and an unknown type gives "-". Neither throws.
        assertEquals("", new AdvancedBean(null, AdvancedBean.VALUE_BASE).getResult());
        assertEquals("-", result(99, "0001"));
    }
}
