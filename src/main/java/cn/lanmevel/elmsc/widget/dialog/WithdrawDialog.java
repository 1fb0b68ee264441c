/*
 * A confirmation dialog that shows either an Alipay account row or a bank card row, chosen once in
 * the constructor. It also shows amount, service, received-value and tip texts. Each setter
 * ignores blank input, so the layout's own text stays in place. Both buttons notify the optional
 * OnDialogButtonClick listener and then dismiss.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.utils.StringUtils;

public class WithdrawDialog extends DialogViewHolder {

    @Bind(R.id.tvAlipayAccount)
    TextView mTvAlipayAccount;
    @Bind(R.id.llAlipayAccount)
    LinearLayout mLlAlipayAccount;
    @Bind(R.id.tvBankCardAccount)
    TextView mTvBankCardAccount;
    @Bind(R.id.llBankCardAccount)
    LinearLayout mLlBankCardAccount;
    @Bind(R.id.tvWithdrawValue)
    TextView mTvWithdrawValue;
    @Bind(R.id.tvReachValue)
    TextView mTvReachValue;
    @Bind(R.id.tvLeft)
    TextView mTvLeft;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.tvServiceValue)
    TextView mTvServiceValue;
    @Bind(R.id.tvWithdrawTip)
    TextView mTvWithdrawTip;

    public WithdrawDialog(Context context, boolean isAlipay) {
        super(context);
        // The rows are toggled right after super(context), so the views must already be bound by
        // then; exactly one of the two account rows ends up visible.
        if (isAlipay) {
            mLlBankCardAccount.setVisibility(View.GONE);
            mLlAlipayAccount.setVisibility(View.VISIBLE);
        } else {
            mLlAlipayAccount.setVisibility(View.GONE);
            mLlBankCardAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getWidth() {
        // Wraps its content, unlike TipDialog, which takes a share of the screen width.
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.withdraw_dialog;
    }

    public void setLeftText(String leftText) {
        // Blank text leaves the button label from the layout unchanged.
        if (!StringUtils.isBlank(leftText)) {
            mTvLeft.setText(leftText);
        }
    }

    public void setRightText(String rightText) {
        if (!StringUtils.isBlank(rightText)){
            mTvRight.setText(rightText);
        }
    }

    public void setAlipayAccount(String account) {
        if (!StringUtils.isBlank(account))
            mTvAlipayAccount.setText(account);
    }

    public void setBankCardAccount(String account) {
        if (!StringUtils.isBlank(account))
            mTvBankCardAccount.setText(account);
    }

    public void setWithdrawValue(String withdrawValue) {
        if (!StringUtils.isBlank(withdrawValue))
            mTvWithdrawValue.setText(withdrawValue);
    }

    public void setServiceValue(String serviceValue) {
        if (!StringUtils.isBlank(serviceValue))
            mTvServiceValue.setText(serviceValue);
    }

    public void setWithdrawTip(String withdrawTip) {
        // A non-blank tip is shown after a fixed label prefix.
        if (!StringUtils.isBlank(withdrawTip))
            mTvWithdrawTip.setText("提示：" + withdrawTip);
    }

    public void setReachValue(String bankValue) {
        if (!StringUtils.isBlank(bankValue))
            mTvReachValue.setText(bankValue);
    }


    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onClick(View view) {
        // Both cases notify the listener before dismissing, so the callback runs while the dialog
        // is still showing.
        switch (view.getId()) {
            case R.id.tvLeft:
                // With a null listener the buttons only dismiss.
                if (mButtonClick != null)
                    mButtonClick.onLeftButtonClick();
                dismiss();
                break;
            case R.id.tvRight:
                if (mButtonClick != null)
                    mButtonClick.onRightButtonClick();
                dismiss();
                break;
        }
    }

    /**
     * Set through setButtonClick and read only in onClick.
     */
    private OnDialogButtonClick mButtonClick;

    public void setButtonClick(OnDialogButtonClick buttonClick) {
        mButtonClick = buttonClick;
    }


}
