/*
 * Dialog base whose message text view is chosen by the subclass. setMessage does nothing while
 * that view is null.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.widget.TextView;

public abstract class LoadingDialog extends DialogViewHolder {

    public LoadingDialog(Context context) {
        super(context);
    }

    public void setMessage(String message) {
        if (getMsgView() != null) {
            getMsgView().setText(message);
        }
    }

    protected abstract TextView getMsgView();
}
