/*
 * Modal progress dialog with a spinner and an optional tip message, styled with
 * R.style.MyDialogStyle. The constructor stores the message and both cancel flags before calling
 * initView. initView inflates the layout, fills or hides the tip text, and applies the flags.
 * Afterwards, setMessage updates both the stored message and the text on screen.
 */
package c.o.a.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.base.R;

/**
 * 加载界面悬浮框
 */

public class LoadingDialog extends Dialog {

    public Context context;
    // 是否显示提示文
    public boolean showTip = true;
    // 是否可以按返回键取消
    public boolean cancelable = false;
    // 是否可以取消
    public boolean canceledOnTouchOutside = false;
    // 提示文字
    public String message;
    // 提示文字
    public TextView tipView;
    // 转圈加载
    public ProgressBar progressBar;

    public LoadingDialog(Context context, String message, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.message = message;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        // initView reads the fields assigned above, so it must run after them. Because it is
        // final, a subclass cannot override it while this constructor runs.
        initView();
    }

    public final void initView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_dialog_loading, null);
        tipView = layout.findViewById(R.id.tipTextView);
        progressBar = layout.findViewById(R.id.progressBar1);
        // When called from the constructor, showTip still holds its initial value true, so the
        // message is shown.
        if (showTip) {
            tipView.setText(message);
        } else {
            tipView.setVisibility(View.GONE);
        }
        setContentView(layout);

        // Both flags come from the constructor arguments and replace the false defaults before
        // they reach Dialog.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    /**
     * 更新提示文字
     *
     * @param message 显示的提示语
     */
    public void setMessage(String message) {
        this.message = message;
        // tipView is assigned in initView, so setMessage depends on initView having run first, as
        // the constructor ensures.
        tipView.setText(message);
    }

    @Override
    public void show() {
        super.show();
    }

}
