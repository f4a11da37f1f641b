/*
 * When a list item is clicked, looks up that row's KeyValueBean, passes it to the dialog's
 * listener if one is set, then closes the dialog.
 */
package c.o.a.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.priletro.baselib.bean.KeyValueBean;
import com.priletro.baselib.ui.widget.CheckDialog;

public class DialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CheckDialog dialog;

    public DialogItemClickListener(CheckDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the list from CheckDialog.getDataList; the adapter and view arguments
        // are not used.
        KeyValueBean bean = CheckDialog.getDataList(dialog).get(position);
        if (CheckDialog.getListener(dialog) != null) {
            CheckDialog.getListener(dialog).onItemChecked(bean);
        }
        // The dialog closes whether or not a listener was notified.
        dialog.dismiss();
    }
}
