/*
 * Supplies LoadingDialog with its layout, its width and the text view where the message is shown.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanmevel.elmsc.R;

/**
 * The progress dialog ProgressDialogUtils shows: a spinner above the message.
 */
public class Loading extends LoadingDialog {

    public Loading(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loading_view;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected TextView getMsgView() {
        // Looked up in the loading_view content set by the dialog's constructor, so it can be
        // called at any time after construction.
        return (TextView) findViewById(R.id.tvMsg);
    }
}
