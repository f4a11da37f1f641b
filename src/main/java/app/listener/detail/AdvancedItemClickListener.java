/*
 * Opens an input dialog for a tapped row on the advanced settings screen when both the screen and
 * the row allow changes. The tapped position is stored on the activity before the dialog shows,
 * because WriteCommandCallback reads that stored index back to find the row when a value is
 * submitted.
 */
package app.listener.detail;

import android.view.View;

import app.core.main.listener.dialog.InputDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priletro.sbl.bean.AdvancedBean;
import com.priletro.sbl.view.activity.AdvancedSettingAct;

public class AdvancedItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AdvancedSettingAct settingAct;

    public AdvancedItemClickListener(AdvancedSettingAct advancedSettingAct) {
        this.settingAct = advancedSettingAct;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        AdvancedBean advancedBean = AdvancedSettingAct.getBeanList(this.settingAct).get(i);
        // If either flag is false, the tap is ignored with no feedback.
        if (!AdvancedSettingAct.isCanChange(this.settingAct) || !advancedBean.isCanChange()) {
            return;
        }
        AdvancedSettingAct.setSelectedIndex(this.settingAct, i);
        InputDialog inputDialog = new InputDialog(AdvancedSettingAct.getHostActivity(this.settingAct), advancedBean);
        inputDialog.setInputListener(new WriteCommandCallback(this));
        inputDialog.show();
    }
}
