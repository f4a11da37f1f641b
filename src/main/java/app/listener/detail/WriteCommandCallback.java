/*
 * Turns a value typed in the advanced settings dialog into BLE writes for the row chosen in
 * AdvancedItemClickListener, finding that row again through the selected index stored on the
 * activity.
 */
package app.listener.detail;

import app.ble.BleController;
import app.ble.CommandEncoder;
import app.core.main.listener.dialog.InputDialog;

import com.priletro.sbl.bean.AdvancedBean;
import com.priletro.sbl.bean.WriteBean;
import com.priletro.sbl.view.activity.AdvancedSettingAct;

public class WriteCommandCallback implements InputDialog.InputListener {
    public final AdvancedItemClickListener itemListener;

    public WriteCommandCallback(AdvancedItemClickListener itemClickListener) {
        this.itemListener = itemClickListener;
    }

    @Override  // app.core.main.listener.dialog.InputDialog.InputListener
    public void onInput(String str) {
        // The index is read when the input arrives, not when the dialog opened, so it relies on
        // the stored selection being unchanged since the tap.
        AdvancedBean advancedBean = AdvancedSettingAct.getBeanList(this.itemListener.settingAct).get(AdvancedSettingAct.getSelectedIndex(this.itemListener.settingAct));
        String hexString = CommandEncoder.encodeChangeParameter(advancedBean.getCmd(), advancedBean.getNumber(), str);
        // Two writes are queued in order: first the encoded change command, then the row's own
        // write string, which carries the selected row index as its number.
        BleController.enqueueWriteBeans(new WriteBean(hexString, 100), new WriteBean(advancedBean.getWrite(), AdvancedSettingAct.getSelectedIndex(this.itemListener.settingAct)));
    }
}
