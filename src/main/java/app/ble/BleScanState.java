/*
 * Static holders for scan name filters and a rename bean.
 */
package app.ble;

import com.priletro.sbl.bean.BleChangeNameBean;

public class BleScanState {

    public static String[] nameFilters;
    public static BleChangeNameBean changeNameBean;

}
