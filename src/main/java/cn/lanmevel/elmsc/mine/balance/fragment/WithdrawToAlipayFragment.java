/*
 * Screen for withdrawing balance to an Alipay account. onStart reads the balance from the host,
 * caps the enterable amount at the smaller of balance and WITHDRAW_LIMIT, and installs an input
 * filter that briefly shows a hint when the cap is exceeded. A text watcher on both fields enables
 * the button only when the account is filled and the amount is at least 100. The button asks the
 * presenter to prepare; onPrepared shows a confirmation dialog and stores the returned code and
 * password flag; confirming opens a password dialog that stores the password and asks the
 * presenter to complete; onCompleted lowers the balance and opens the detail screen.
 */
package cn.lanmevel.elmsc.mine.balance.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.balance.IncomeExpensesDetailActivity;
import cn.lanmevel.elmsc.mine.balance.WithdrawActivity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawBeforeEntity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawEntity;
import cn.lanmevel.elmsc.mine.balance.widget.dialog.PayPassword.PayPasswordDialog;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.InputHelper;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.WithdrawDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 描述 提现到支付宝账户的界面
 * <p>
 */
public class WithdrawToAlipayFragment extends WithdrawBaseFragement implements TextWatcher {
    @Bind(R.id.etAlipayAccount)
    EditTextWithIcon mEtAlipayAccount;
    @Bind(R.id.etInputValue)
    EditTextWithIcon mEtInputValue;
    @Bind(R.id.tvAccountBalance)
    TextView mTvAccountBalance;
    @Bind(R.id.tvAllWithdraw)
    TextView mTvAllWithdraw;
    @Bind(R.id.llAccountBalance)
    LinearLayout mLlAccountBalance;
    @Bind(R.id.tvBeyondValue)
    TextView mTvBeyondValue;
    @Bind(R.id.mbWithdraw)
    MaterialTextView mMbWithdraw;

    /**
     * Balance read from the host on each start and reduced locally after a completed withdrawal.
     */
    private double maxValue;
    /**
     * Cap for a single withdrawal, used by the input filter and by "withdraw all".
     */
    private double dailyValue;
    /**
     * True while the exceed hint is showing, so repeated over-limit input does not queue more hide
     * timers.
     */
    private boolean isShowExceedMaxValueHint;
    /**
     * Last state applied to the button; it starts false, so an early disable request is skipped as
     * unchanged.
     */
    private boolean isMbWithdrawEnable;
    /**
     * Whether a payment password already exists, taken from the prepare response; it picks which
     * password dialog opens.
     */
    private boolean isSetPayPwd;

    /**
     * Plain password held only until getParameters(false) encrypts it for the completion request.
     */
    private String payPwd;
    private String code;// 支付的唯一码

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_withdraw_to_alipay;
    }

    @Override
    protected void initView() {
        mEtAlipayAccount.setIsShowCleanButton(false);
        mEtAlipayAccount.addTextChangedListener(this);

        mEtInputValue.setIsShowCleanButton(false);
        mEtInputValue.hideClearButton();
        mEtInputValue.addTextChangedListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reread on every start, so a balance stored through setAccountBalance after a withdrawal
        // is shown when the screen returns.
        maxValue = activity.getAccountBalance();
        // Example: with a balance of 1200.5 and a limit above it, dailyValue is 1200.5; with a
        // balance above the limit, dailyValue is the limit.
        dailyValue = (maxValue > WithdrawActivity.WITHDRAW_LIMIT) ? WithdrawActivity.WITHDRAW_LIMIT : maxValue;
        mTvAccountBalance.setText(activity.getAccountBalanceInfo());

        // 设置金额EditText的金额过滤器
        mEtInputValue.setFilters(createAmountFilters(dailyValue));
        // Clearing the field fires afterTextChanged with empty text, which disables the button.
        mEtInputValue.setText("");
    }

    /**
     * 金额输入框的金额过滤器
     */
    private InputFilter[] createAmountFilters(double maxValue) {
        return new InputFilter[]{new InputHelper.DecimalMaxValueFilter(maxValue, new InputHelper
                .DecimalMaxValueFilter.MaxValueListener() {
            @Override
            public void ExceedMaxValue() {
                // While the hint is visible, further over-limit events are ignored; the first one
                // shows the hint and hides it 3000 ms later through the host's handler.
                if (!isShowExceedMaxValueHint) {
                    setExceedHintVisible(true);
                    activity.mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setExceedHintVisible(false);
                        }
                    }, 3000);
                }
            }
        })};
    }

    /**
     * 是否显示已超出费用的提示
     */
    private void setExceedHintVisible(boolean isVisible) {
        if (isVisible) {
            mLlAccountBalance.setVisibility(View.GONE);
            mTvBeyondValue.setVisibility(View.VISIBLE);
            // The text is replaced only when the balance is the binding cap; otherwise the view
            // keeps the text it already holds.
            if (maxValue < WithdrawActivity.WITHDRAW_LIMIT) {
                mTvBeyondValue.setText("提现不能超过账号余额");
            }
            isShowExceedMaxValueHint = true;
        } else {
            mTvBeyondValue.setVisibility(View.GONE);
            mLlAccountBalance.setVisibility(View.VISIBLE);
            isShowExceedMaxValueHint = false;
        }
    }

    private void setWithdrawButtonEnabled(boolean isEnabled) {
        // Skips redundant enable or background changes when the requested state matches the cached
        // one.
        if (isMbWithdrawEnable != isEnabled) {
            if (isEnabled) {
                isMbWithdrawEnable = true;
                mMbWithdraw.setEnabled(true);
                mMbWithdraw.setBackgroundResource(R.drawable.shape_withdraw_btn_normal);
            } else {
                isMbWithdrawEnable = false;
                mMbWithdraw.setEnabled(false);
                mMbWithdraw.setBackgroundResource(R.drawable.shape_withdraw_btn_no_enabled);
            }
        }
    }

    @Override
    public Map<String, Object> getParameters(boolean isBeforeWithdraw) {
        Map<String, Object> parameters = new HashMap<>();
        // The prepare step sends the raw account and amount text; the complete step sends the code
        // from the prepare response and the encrypted password.
        if (isBeforeWithdraw) {
            parameters.put("account", mEtAlipayAccount.getText().toString());
            parameters.put("money", mEtInputValue.getText().toString());//输入的提现金额
        } else {
            parameters.put("code", code);//支付的唯一码(该字段是准备提现 是获取到的)
            // If encryption throws, the map is returned without a pwd entry.
            try {
                parameters.put("pwd", EncryptUtils.encrypt(payPwd));//加密后的支付密码
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return parameters;
    }

    @Override
    public void onPrepared(WithdrawBeforeEntity entity) {
        // A null response leaves the screen unchanged and stores no code.
        if (entity != null) {
            // 弹出确认提现的Dialog
            WithdrawDialog dialog = new WithdrawDialog(activity, true);
            dialog.setAlipayAccount(mEtAlipayAccount.getText().toString());
            dialog.setWithdrawValue(MoneyUtils.formatMoney(entity.data.amount));
            dialog.setServiceValue(MoneyUtils.formatMoney(entity.data.fee));
            dialog.setReachValue(MoneyUtils.formatMoney(entity.data.arrival));
            dialog.setWithdrawTip(entity.data.words);
            dialog.setButtonClick(new OnDialogButtonClick() {
                @Override
                public void onLeftButtonClick() {
                    // 取消Dialog
                }

                @Override
                public void onRightButtonClick() {
                    // 输入或设置支付密码后完成提现
                    showPayPasswordDialog(isSetPayPwd);
                }
            });
            dialog.show();
            // Stored after show() because the dialog reads these fields only when its button is
            // clicked.
            this.isSetPayPwd = entity.data.payPwd;
            this.code = entity.data.code;
        }
    }

    @Override
    public void onCompleted(WithdrawEntity entity) {
        // Example: a balance of 1000 and an entered amount of 250 leave 750, which is also pushed
        // back to the host.
        maxValue -= Double.valueOf(mEtInputValue.getText().toString());
        activity.setAccountBalance(maxValue);
        activity.startActivity(new Intent(activity, IncomeExpensesDetailActivity.class).putExtra
                ("IncomeExpensesBean", entity.data));
    }

    @OnClick({R.id.tvAllWithdraw, R.id.mbWithdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAllWithdraw:
                // With a zero cap the amount field is left untouched, but the keyboard is still
                // hidden.
                if (dailyValue > 0) {
                    String amount = MoneyUtils.formatMoney(dailyValue);
                    mEtInputValue.setText(amount);
                    // Puts the caret at the end of the filled amount.
                    mEtInputValue.setSelection(amount.length());
                }
                ScreenUtils.HideKeyboard(parentView);
                break;
            case R.id.mbWithdraw:
                // 点击提现
                activity.getAppointedPresenter().prepareToAlipay();
                break;
        }
    }

    /**
     * 显示支付密码对话框
     */
    private void showPayPasswordDialog(boolean isSetPayPwd) {
        PayPasswordDialog dialog;
        // An existing password is entered directly; otherwise the user sets a new one first, and
        // that value is used for this withdrawal.
        if (isSetPayPwd) {
            dialog = new PayPasswordDialog(activity, PayPasswordDialog.PaypsdDialogType.inputPsd);
            final PayPasswordDialog payPwdDialog = dialog;
            dialog.setOnPasswordChangedListener(new PayPasswordDialog.OnPasswordChangedListener() {
                @Override
                public void onTextChanged(String s) {
                }

                @Override
                public void onInputFinish(String s) {
                    WithdrawToAlipayFragment.this.payPwd = s;
                    activity.getAppointedPresenter().toAlipay();
                    payPwdDialog.dismiss();
                }
            });
        } else {
            dialog = new PayPasswordDialog(activity, PayPasswordDialog.PaypsdDialogType.setPsd);
            dialog.setPayPwd();
            final PayPasswordDialog payPwdDialog = dialog;
            dialog.afterSetPayPwd(new PayPasswordDialog.OnAfterSetPayPwd() {
                @Override
                public void afterSetPayPwd(String pwd) {
                    // Marks the password as set, so the next confirmation in this fragment asks
                    // for input instead of setting it again.
                    WithdrawToAlipayFragment.this.isSetPayPwd = true;

                    WithdrawToAlipayFragment.this.payPwd = pwd;
                    activity.getAppointedPresenter().toAlipay();
                    payPwdDialog.dismiss();
                }

            });
        }

        dialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both edit texts share this watcher, so editable may belong to either field; the checks
        // below reread both fields directly.
        if (editable.length() == 0) {
            setWithdrawButtonEnabled(false);
        } else if (editable.length() > 0) {
            // Enabled only when both fields are non-empty and the amount is not below 100: "99.9"
            // keeps the button disabled, "100" enables it.
            if (mEtAlipayAccount.length() != 0
                    && mEtInputValue.length() != 0
                    && !(Double.parseDouble(mEtInputValue.getText().toString()) < 100)) {
                setWithdrawButtonEnabled(true);
            } else {
                setWithdrawButtonEnabled(false);
            }
        }
    }
}
