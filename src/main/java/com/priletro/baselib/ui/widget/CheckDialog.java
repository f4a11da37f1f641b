/*
 * Builds a list dialog from KeyValueBean items: each row shows an item's key in a RecyclerView,
 * row clicks go to a DialogItemClickListener and the cancel button to a DialogDismissListener,
 * both given this dialog. The list and listener are kept in fields and exposed through static
 * getters for code that holds only the dialog.
 */
package com.priletro.baselib.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.o.a.ui.DialogDismissListener;
import c.o.a.ui.DialogItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priletro.baselib.bean.KeyValueBean;
import com.priletro.sbl.R;

import java.util.List;

/**
 * A list dialog: picking an item passes it to the listener and closes the dialog.
 */
public class CheckDialog extends Dialog {

    public interface OnItemCheckedListener {
        void onItemChecked(KeyValueBean bean);
    }

    public List<KeyValueBean> dataList;
    public OnItemCheckedListener listener;

    /**
     * All setup happens here, so dataList and listener must be ready at construction; nothing in
     * this class changes the rows afterwards.
     */
    public CheckDialog(Context context, List<KeyValueBean> dataList, OnItemCheckedListener listener) {
        super(context, R.style.MyDialogStyle);
        this.dataList = dataList;
        this.listener = listener;

        View layout = LayoutInflater.from(context).inflate(R.layout.view_check_dialog, null);
        RecyclerView recy = layout.findViewById(R.id.id_view_check_dialog_revy);
        recy.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<KeyValueBean, BaseViewHolder> adapter = new BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.adapter_check_dialog, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, KeyValueBean item) {
                // Only the key is shown; the value stays on the bean for the listener.
                helper.setText(R.id.id_adapter_check_dialog_te, item.getKey());
            }
        };
        adapter.setOnItemClickListener(new DialogItemClickListener(this));
        recy.setAdapter(adapter);
        layout.findViewById(R.id.id_view_check_dialog_cancel_but).setOnClickListener(new DialogDismissListener(this));
        setContentView(layout);
    }

    /**
     * Static accessors for the stored list and listener, taking the dialog as their argument.
     */
    public static List<KeyValueBean> getDataList(CheckDialog dialog) {
        return dialog.dataList;
    }

    public static OnItemCheckedListener getListener(CheckDialog dialog) {
        return dialog.listener;
    }
}
