/*
 * Shows one parameter's key and current value, and collects a replacement typed by the user. The
 * caller builds it with an AdvancedBean, sets an InputListener and shows it; confirming hands the
 * trimmed text to that listener. While it is open, BleController.inParamDialog stays true.
 */
package app.core.main.listener.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ble.BleController;

import com.priletro.sbl.R;
import com.priletro.sbl.bean.AdvancedBean;

/**
 * Input dialog for a new value of an advanced parameter
 */
public class InputDialog extends Dialog implements View.OnClickListener {

    /**
     * Called with trimmed, non-empty text once the user confirms.
     */
    public interface InputListener {
        void onInput(String text);
    }

    public Context context;
    public AdvancedBean bean;
    public InputListener inputListener;
    public EditText editText;

    public InputDialog(Context context, AdvancedBean bean) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.bean = bean;
        initView();
    }

    /**
     * Runs from the constructor after bean is set; the key and value are read once here and are
     * not refreshed later.
     */
    public final void initView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_input_dialog, null);
        ((TextView) layout.findViewById(R.id.id_view_input_key)).setText(bean.getKey());
        ((TextView) layout.findViewById(R.id.id_view_input_value)).setText(bean.getResultAndValue());
        editText = layout.findViewById(R.id.id_view_ed_pwd);
        layout.findViewById(R.id.id_view_te_cancel).setOnClickListener(this);
        layout.findViewById(R.id.id_view_te_confirm).setOnClickListener(this);
        setContentView(layout);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.id_view_te_cancel) {
            dismiss();
        } else if (v.getId() == R.id.id_view_te_confirm) {
            String text = editText.getText().toString().trim();
            // Blank or whitespace-only input leaves the dialog open and calls nothing.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // setInputListener must have been called first, or this throws NullPointerException.
            inputListener.onInput(text);
            dismiss();
        }
    }

    @Override
    public void show() {
        // Set before showing and cleared in dismiss, which both buttons go through.
        BleController.inParamDialog = true;
        super.show();
    }

    @Override
    public void dismiss() {
        BleController.inParamDialog = false;
        super.dismiss();
    }
}
