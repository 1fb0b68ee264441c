/*
 * Runs the withdraw-from-balance-to-bank-card screen. onStart takes the balance from the host
 * activity, caps it at the activity's withdraw limit and installs an input filter for that cap.
 * One text watcher on both the card label and the amount field enables the withdraw button only
 * when a card is chosen and the amount is at least 100. A tap on withdraw asks the presenter to
 * prepare. onPrepared shows a confirmation dialog and saves the returned code and password flag.
 * Confirming opens a pay-password dialog that stores the password and asks the presenter to
 * finish. getParameters supplies the request fields from the shared cardID, code and payPwd, and
 * onCompleted subtracts the amount and opens the detail screen.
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
import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawBeforeEntity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawEntity;
import cn.lanmevel.elmsc.mine.balance.widget.dialog.ChooseBankCardDialog;
import cn.lanmevel.elmsc.mine.balance.widget.dialog.PayPassword.PayPasswordDialog;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.InputHelper;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.WithdrawDialog;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

/**
 * 转到银行卡
 */

public class WithdrawToBankCardFragment extends WithdrawBaseFragement implements TextWatcher {

    @Bind(R.id.tvOpeningBank)
    TextView mTvOpeningBank;
    @Bind(R.id.llchooseBankCard)
    LinearLayout mLlchooseBankCard;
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
    @Bind(R.id.tvBankCard)
    TextView mTvBankCard;
    @Bind(R.id.sdvBankCardIcon)
    SimpleDraweeView mSdvBankCardIcon;

    /**
     * Cached enabled state of the withdraw button. It starts false, and setWithdrawEnabled
     * compares against it so the button is only restyled when the state actually flips.
     */
    private boolean isMbWithdrawEnable;

    /**
     * 单日最大的提现额
     */
    private double dailyValue;
    /**
     * 可提现的最大额度
     */
    private double maxValue;
    /**
     * 是否超过最大额度的提示是否已经显示
     * <p>
     * true：已经显示
     * false:  没有显示
     */
    private boolean isShowExceedMaxValueHint;

    /**
     * 支付密码对话框
     */
    private PayPasswordDialog payPasswordDialog;

    /**
     * 是否设置过支付密码
     */
    private boolean isSetPayPwd;

    /**
     * 提现的唯一码
     */
    private String code;

    /**
     * 银行卡的id
     */
    private String cardID;

    /**
     * 支付密码
     */
    private String payPwd;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_withdraw_to_bankcard;
    }

    @Override
    protected void initView() {
        // The card label is watched as well as the amount, so choosing a card also re-runs the
        // enable check in afterTextChanged.
        mTvOpeningBank.addTextChangedListener(this);

        mEtInputValue.setIsShowCleanButton(false);
        mEtInputValue.hideClearButton();
        mEtInputValue.addTextChangedListener(this);
    }

    /**
     * 单日最大提现金额
     */
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the balance and cap are refreshed after the activity changes its
        // balance. If the balance is above WITHDRAW_LIMIT, dailyValue becomes the limit; otherwise
        // it is the whole balance.
        maxValue = activity.getAccountBalance();
        dailyValue = maxValue > WithdrawActivity.WITHDRAW_LIMIT ? WithdrawActivity.WITHDRAW_LIMIT : maxValue;

        // The amount is then filtered at dailyValue and cleared. The clearing fires
        // afterTextChanged with empty text, which disables the button.
        mTvAccountBalance.setText(activity.getAccountBalanceInfo());

        //限制提现金额
        mEtInputValue.setFilters(createAmountFilters(dailyValue));
        //清空输入框的输入值
        mEtInputValue.setText("");
    }

    /**
     * 创建过滤器
     */
    private InputFilter[] createAmountFilters(double maxValue) {

        return new InputFilter[]{
            new InputHelper.DecimalMaxValueFilter(maxValue, new InputHelper.DecimalMaxValueFilter
                .MaxValueListener() {

                @Override
                public void ExceedMaxValue() {
                    // The flag keeps repeated over-limit typing from stacking extra 3000 ms hide
                    // tasks while the hint is already shown. The hint is hidden again through the
                    // activity's handler.
                    if (!isShowExceedMaxValueHint) {
                        showExceedHint(true);
                        activity.mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showExceedHint(false);
                            }
                        }, 3000);
                    }
                }
            })
        };
    }

    /**
     * 最大数错误提示框
     */
    private void showExceedHint(boolean isShown) {
        // The hint takes the place of the balance line. The balance message is only set when the
        // balance is below the limit; otherwise the hint keeps whatever text it already has.
        if (isShown) {
            mLlAccountBalance.setVisibility(View.GONE);
            mTvBeyondValue.setVisibility(View.VISIBLE);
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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 至少是1位数， 满足这个条件，就不在onTextChanged(...)方法处理。
     * <p>
     * 其他所有输入框不为空，且输入框不小于100
     */
    @Override
    public void afterTextChanged(Editable s) {
        // s can come from either watched field, so the non-empty branch checks both the card label
        // and the amount field again. For example, "99.5" keeps the button off and "100" turns it
        // on once a card is shown.
        if (s.length() == 0) {
            setWithdrawEnabled(false);
        } else if (s.length() > 0) {
            //至少1个字符
            if (mTvOpeningBank.length() == 0 || mEtInputValue.length() == 0 ||
                Double.parseDouble(mEtInputValue.getText().toString()) < 100) {
                setWithdrawEnabled(false);
            } else {
                setWithdrawEnabled(true);
            }
        }
    }

    /**
     * 设置提现按钮是否可用
     */
    private void setWithdrawEnabled(boolean enable) {
        // Skips redundant enable and background calls when the requested state already matches.
        if (isMbWithdrawEnable != enable) {
            if (enable) {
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

    /**
     * 获得请求参数
     */
    @Override
    public Map<String, Object> getParameters(boolean isWithdraw) {
        // Two key sets: with true, the chosen card id and the raw amount text; with false, the
        // prepare step's code and the encrypted pay password. If encryption throws, the map is
        // returned without "pwd".
        Map<String, Object> map = new HashMap<>();
        if (isWithdraw) {
            map.put("id", cardID);
            map.put("money", mEtInputValue.getText().toString());
        } else {
            map.put("code", code);
            try {
                map.put("pwd", EncryptUtils.encrypt(payPwd));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * 准备提现执行完毕,银行卡提现对话框
     */
    @Override
    public void onPrepared(WithdrawBeforeEntity result) {
        // A null result shows nothing and leaves code and isSetPayPwd as they were.
        if (result != null) {
            WithdrawDialog dialog = new WithdrawDialog(activity, false);
            dialog.setBankCardAccount(mTvOpeningBank.getText().toString());
            dialog.setWithdrawValue(MoneyUtils.formatMoney(result.data.amount));
            dialog.setServiceValue(MoneyUtils.formatMoney(result.data.fee));
            dialog.setReachValue(MoneyUtils.formatMoney(result.data.arrival));
            dialog.setWithdrawTip(result.data.words);
            // The left button has no extra action.
            dialog.setButtonClick(new OnDialogButtonClick() {
                @Override
                public void onLeftButtonClick() {

                }

                @Override
                public void onRightButtonClick() {
                    // isSetPayPwd is read only when the user taps, which is after the assignment
                    // below, so the flag from this result is used even though it is saved after
                    // show().
                    showPayPasswordDialog(isSetPayPwd);
                }
            });
            dialog.show();
            //保存数据
            isSetPayPwd = result.data.payPwd;
            // Kept for getParameters(false) in the final withdraw request.
            code = result.data.code;
        }
    }

    /**
     * 提现到银行卡完成
     */
    @Override
    public void onCompleted(WithdrawEntity data) {
        //减去提现成功后的额度
        maxValue = maxValue - Double.valueOf(mEtInputValue.getText().toString());
        // For example, a balance of 500 with 200 entered leaves 300, which is written back to the
        // activity. dailyValue is only recomputed in the next onStart.
        activity.setAccountBalance(maxValue);

        //转到提现成功界面
        activity.startActivity(new Intent(activity, IncomeExpensesDetailActivity.class)
            .putExtra("IncomeExpensesBean", data.data));
    }

    @OnClick({R.id.tvAllWithdraw, R.id.mbWithdraw, R.id.llchooseBankCard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llchooseBankCard:
                ChooseBankCardDialog chooseBankCardDialog = new ChooseBankCardDialog(activity,
                    activity.mBankCards);
                chooseBankCardDialog.setItemClickLisenter(new ChooseBankCardDialog
                    .ItemClickLisenter() {
                    @Override
                    public void getBankCard(BankCardListEntity.BankCardBean bankCard) {

                        // Exactly the cards whose cardNum matches the pick are marked selected, so
                        // the shared list shows the current choice the next time the dialog opens.
                        for (BankCardListEntity.BankCardBean card : activity.mBankCards) {
                            if (card.cardNum == bankCard.cardNum) {
                                card.isSelected = true;
                            } else {
                                card.isSelected = false;
                            }
                        }
                        //保存卡的id
                        cardID = bankCard.id;

                        // Shows the bank name with the last four digits of the card number, as in
                        // "Name (1234)". Because the label is watched, this also re-runs the
                        // enable check.
                        mTvOpeningBank.setText(bankCard.bankName + " (" + StringUtils
                            .getLastNumber(bankCard.cardNum + "", 4) + ")");
                        // The placeholder text is swapped for the bank's logo image.
                        mTvBankCard.setVisibility(View.GONE);
                        mSdvBankCardIcon.setVisibility(View.VISIBLE);

                        ImageLoadUtils.showImage(bankCard.bankLogo, mSdvBankCardIcon);
                    }
                });
                chooseBankCardDialog.show();
                break;
            case R.id.tvAllWithdraw:
                //全部提现
                if (dailyValue > 0) {
                    final String inputString = MoneyUtils.formatMoney(dailyValue);
                    mEtInputValue.setText(inputString);
                    mEtInputValue.setSelection(inputString.length());//设置光标位置
                }
                ScreenUtils.HideKeyboard(parentView);
                break;
            case R.id.mbWithdraw:
                // Starts the two-step withdrawal. onPrepared handles the WithdrawBeforeEntity that
                // comes back.
                activity.getAppointedPresenter().prepareToBankCard();
                break;
            default:
                break;
        }
    }

    /**
     * 支付密码对话框
     */
    private void showPayPasswordDialog(boolean isSetPassword) {
        // If a password already exists, the user enters it; otherwise the dialog first makes the
        // user set one, and that password is used right away.
        if (isSetPassword) {
            //直接输入密码,输入完毕之后的回调事件
            payPasswordDialog = new PayPasswordDialog(activity, PayPasswordDialog.PaypsdDialogType
                .inputPsd);
            payPasswordDialog.setOnPasswordChangedListener(new PayPasswordDialog
                .OnPasswordChangedListener() {
                @Override
                public void onTextChanged(String str) {

                }

                @Override
                public void onInputFinish(String str) {
                    // payPwd must be stored before toBankCard, because getParameters(false) reads
                    // this field to build the encrypted password.
                    payPwd = str;
                    activity.getAppointedPresenter().toBankCard();
                    payPasswordDialog.dismiss();
                }
            });
        } else {
            payPasswordDialog = new PayPasswordDialog(activity, PayPasswordDialog.PaypsdDialogType
                .setPsd);
            //先设置支付密码
            payPasswordDialog.setPayPwd();
            //输入完毕密码后的回调
            payPasswordDialog.afterSetPayPwd(new PayPasswordDialog.OnAfterSetPayPwd() {

                @Override
                public void afterSetPayPwd(String payPwd) {
                    // Later confirmations in this fragment go straight to password entry. The
                    // qualified this is needed because the parameter shadows the payPwd field.
                    isSetPayPwd = true;
                    WithdrawToBankCardFragment.this.payPwd = payPwd;
                    activity.getAppointedPresenter().toBankCard();
                    payPasswordDialog.dismiss();
                }
            });
        }
        // Both branches replace payPasswordDialog before showing it, so the dismiss calls in the
        // callbacks close the dialog that is currently open.
        payPasswordDialog.show();
    }
}
