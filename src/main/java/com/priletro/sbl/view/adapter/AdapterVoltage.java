/*
 * Binds each voltage string to a row showing its 1-based cell number and a V suffix; for example,
 * position 0 with "3.301" shows "1: 3.301 V". The text takes the charge colour while
 * setBalanceStates marks that cell as balancing.
 */
package com.priletro.sbl.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.priletro.sbl.R;

import java.util.List;

/**
 * Cell voltages of the connected battery, one cell per voltage
 */
public class AdapterVoltage extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    // true for the cells that are balancing now
    public boolean[] balanceStates;

    public AdapterVoltage(Context context, List<String> data) {
        super(R.layout.adapter_voltage, data);
        this.context = context;
    }

    public void setBalanceStates(boolean[] balanceStates) {
        this.balanceStates = balanceStates;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.id_adapter_voltage_te, (position + 1) + ": " + item + " V");
        // A missing or shorter balance array counts as not balancing; for example, position 5 with
        // 4 states keeps the default colour.
        boolean balancing = balanceStates != null && position < balanceStates.length && balanceStates[position];
        helper.setTextColor(R.id.id_adapter_voltage_te,
                ContextCompat.getColor(context, balancing ? R.color.color_text_charge : R.color.color_text_fff));
    }
}
