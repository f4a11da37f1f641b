/*
 * Collects scan results into BleController's shared list, at most one entry per MAC. Scan start
 * empties the list. A found device is skipped if device.d() is empty or "NULL", its MAC is already
 * listed, its name starts with SPEN, or it contains none of the non-empty
 * BleScanState.nameFilters. An accepted device is added and announced with event 65536 while
 * scanning is set. At scan end an empty list restarts the search with a countdown of 6, otherwise
 * scanning is cleared, and the full list is posted with event 65537 only when no MAC is connected.
 */
package app.ble;

import android.text.TextUtils;

import app.event.EventListMessage;
import app.event.EventValueMessage;
import app.tool.DebugLog;
import app.tool.EventBusHelper;
import app.util.upload.NotifyUploader;

import com.clj.fastble.data.BleDevice;
import com.priletro.sbl.bean.BleBean;

import java.util.List;

public final class ScanCallback extends c.g.a.b.i_2 {
    @Override
    public void a(boolean success) {
        DebugLog.log("FastBle-->--->扫描--->开始");
        // Clears results from the previous scan, so the duplicate check applies only within one
        // scan.
        BleController.getScanResults().clear();
        NotifyUploader.log("--->扫描--->开始");
    }

    @Override
    public void a(BleDevice device) {
        DebugLog.log("onDeviceFounded---> " + device.d() + "    " + device.c());
        if (!TextUtils.isEmpty(device.d())) {
            // The "NULL" match is case-sensitive.
            if ("NULL".equals(device.d())) {
                return;
            }
        } else {
            return;
        }
        BleBean result = new BleBean(device.d(), device.c(), device.e());
        boolean has = false;
        // A linear search by MAC, so a device reported again during a scan is ignored.
        for (BleBean r1 : BleController.getScanResults()) {
            if (r1.getMac().equals(result.getMac())) {
                has = true;
                break;
            }
        }
        if (!has) {
            // 过滤SPEN开头的设备
            if (result.getName().startsWith("SPEN")) {
                return;
            }
            // A null or empty filter array keeps every name; otherwise a substring match on any
            // entry is enough.
            if (BleScanState.nameFilters != null && BleScanState.nameFilters.length != 0) {
                boolean keep = false;
                for (String s : BleScanState.nameFilters) {
                    if (result.getName().contains(s)) {
                        keep = true;
                        break;
                    }
                }
                if (!keep) {
                    return;
                }
            }
            result.checkChangeName();
            BleController.getScanResults().add(result);
            NotifyUploader.log("--->扫描-->扫到一个设备--> " + result.getMac() + " " + result.getName());
            DebugLog.log("--->扫描-->扫到一个设备-->" + result.toString() + "  " + BleController.getScanResults().size());
            if (BleController.scanning) {
                EventBusHelper.post(new EventValueMessage(65536, result));
            }
            // A stored device name equal to this device's MAC is cleared to null once that device
            // is seen.
            if (!TextUtils.isEmpty(BleController.getDeviceName())) {
                DebugLog.log("BluetoothKit-->autoBleName-->" + BleController.getDeviceName());
                if (BleController.getDeviceName().equals(result.getMac())) {
                    BleController.setDeviceName(null);
                }
            }
        }
    }

    @Override
    public void a(List<BleDevice> scanResultList) {
        NotifyUploader.log("--->扫描-->结束-->设备数--> " + BleController.getScanResults().size());
        if (BleController.getScanResults().size() > 0) {
            BleController.scanning = false;
        } else {
            // Six, instead of the 60 used by the timer task, brings the next search sooner when
            // nothing was found.
            BleController.setSearchCountdown(6);
            BleController.startSearch();
        }
        // With a device connected the result list is not posted.
        if (!TextUtils.isEmpty(BleController.getConnectedMac())) {
            return;
        }
        EventBusHelper.post(new EventListMessage(65537, BleController.getScanResults()));
    }
}
