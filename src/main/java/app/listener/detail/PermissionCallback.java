/*
 * Handles the permission result for the index screen: once the requested permissions are granted,
 * it starts the periodic BLE search. A denial does nothing, so no search is started in that case.
 */
package app.listener.detail;

import app.tool.DebugLog;
import app.tool.PermissionHelper;
import app.ble.BleController;

import com.priletro.sbl.view.activity.IndexAct;

import java.util.List;

public class PermissionCallback implements PermissionHelper.PermissionListener {
    public final IndexAct activity;

    public PermissionCallback(IndexAct indexAct) {
        this.activity = indexAct;
    }

    @Override  // app.tool.PermissionHelper.PermissionListener
    public void onGranted() {
        DebugLog.log("PermissionUtils");
        BleController.startPeriodicSearch();
    }

    @Override  // app.tool.PermissionHelper.PermissionListener
    public void onDenied(List<String> list) {
    }
}
