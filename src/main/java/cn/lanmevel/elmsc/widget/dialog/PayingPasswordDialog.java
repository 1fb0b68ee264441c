/*
 * A full-width dialog for entering a payment password. The grid field's change listener is set in
 * the constructor or later through setListener, and the caller reads the entry through it. The
 * dialog itself never checks the password. The close icon dismisses the dialog. The
 * forgot-password link opens UpdatePayPasswordActivity and leaves the dialog showing.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity;
import cn.lanmevel.elmsc.utils.AppUtils;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 支付密码输入弹框
 */
public class PayingPasswordDialog extends DialogViewHolder {
    @Bind(R.id.ivClose)
    ImageView ivClose;
    @Bind(R.id.tvPayingValue)
    TextView tvPayingValue;
    @Bind(R.id.tvPayingTip)
    TextView tvPayingTip;
    @Bind(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    @Bind(R.id.pswView)
    GridPasswordView pswView;

    public PayingPasswordDialog(Context context) {
        // Passes a null listener, so setListener must be called for the caller to receive input.
        this(context, null);
    }

    public PayingPasswordDialog(Context context, GridPasswordView.OnPasswordChangedListener listener) {
        super(context);
        // pswView is used right after super(context), so it must already be bound when that
        // returns.
        pswView.setOnPasswordChangedListener(listener);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_paying_password;
    }

    @OnClick({R.id.ivClose, R.id.tvForgetPassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvForgetPassword:
                // The activity is started from the dialog's own context, and the dialog is not
                // dismissed.
                Intent intent = new Intent(getContext(), UpdatePayPasswordActivity.class);
                getContext().startActivity(intent);
                break;
        }
    }

    public void setListener(GridPasswordView.OnPasswordChangedListener listener) {
        pswView.setOnPasswordChangedListener(listener);
    }

    /**
     * 隐藏中间的label
     */
    public void hideTvPayValue() {
        tvPayingValue.setVisibility(View.GONE);
    }

    /**
     * Text is set as given, with no blank check.
     */
    public void setTvPayingTip(String payingTip) {
        tvPayingTip.setText(payingTip);
    }

    /**
     * PSwView控件
     */
    public View getPswView() {
        return pswView;
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        // The window's soft-input mode is set first, then the keyboard is requested for the
        // password field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        AppUtils.showKeyboard(getPswView());
    }
}
