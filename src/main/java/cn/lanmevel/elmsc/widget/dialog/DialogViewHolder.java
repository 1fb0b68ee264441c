package cn.lanmevel.elmsc.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

/**
 * Dialog built from getLayoutId() and bound by ButterKnife in the constructor, so subclasses may use
 * their views right after super(context). The theme from getStyle() is laid over the default one
 * before the content is set; size, gravity and animations go on the window.
 */
public abstract class DialogViewHolder extends Dialog {

    public DialogViewHolder(Context context) {
        super(context, R.style.default_dialog);
        getContext().getTheme().applyStyle(getStyle(), true);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = getWidth();
        attributes.height = getHeight();
        attributes.gravity = getGravity();
        getWindow().setAttributes(attributes);
        getWindow().setWindowAnimations(getWindowAnimations());
    }

    protected abstract int getLayoutId();

    protected abstract int getWidth();

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getStyle() {
        return R.style.default_dialog;
    }

    protected int getWindowAnimations() {
        return 0;
    }

    public boolean isShow() {
        return isShowing();
    }

    public void setListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
    }
}
