/*
 * Lets the user transfer small change or consumption balance to another account, showing the
 * amount received and the service fee as they type. Intent extras select the balance type, payee
 * role, account, name, fee ratio and tip text. On start it queries whether a payment password
 * exists and builds a dialog that either asks for it or makes the user set it twice. The submit
 * button only becomes clickable when the net amount is at least 1. It then collects the password,
 * may set it on the server first, and submits. A successful result with data opens the detail
 * screen.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.paycenter.presenter.QueryPwdPresenter;
import cn.lanmevel.elmsc.home.paycenter.presenter.PayPasswordPresenter;
import cn.lanmevel.elmsc.home.paycenter.callback.PayPasswordViewImpl;
import cn.lanmevel.elmsc.home.paycenter.m.QueryPwdEntity;
import cn.lanmevel.elmsc.mine.balance.view.TransSubmitView;
import cn.lanmevel.elmsc.mine.balance.m.TransSubmitEntity;
import cn.lanmevel.elmsc.mine.balance.widget.dialog.PayPassword.PayPasswordDialog;
import cn.lanmevel.elmsc.mine.user.paypwd.m.SettingPayPasswordEntity;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ViewHelper;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.utils.EncryptUtils;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.mine.balance.presenter.TransSubmitPresenter;
import cn.lanmevel.elmsc.home.paycenter.callback.QueryPwdViewImpl;

import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class TransSubmitActivity extends BaseActivity implements TransSubmitView {

    @Bind(R.id.tvWalletType)
    TextView mTvWalletType;
    @Bind(R.id.tvAccountNum)
    TextView mTvAccountNum;
    @Bind(R.id.tvAccountName)
    TextView mTvAccountName;
    @Bind(R.id.etTransMoney)
    EditText mEtTransMoney;
    @Bind(R.id.tvTransAllSmallChange)
    TextView mTvTransAllSmallChange;
    @Bind(R.id.etTransDesc)
    EditText mEtTransDesc;
    @Bind(R.id.tvTransSubmit)
    TextView mTvTransSubmit;
    @Bind(R.id.tvTransGetMoney)
    TextView mTvTransGetMoney;
    @Bind(R.id.tvMoneyBalanceType)
    TextView mTvMoneyBalanceType;
    @Bind(R.id.tvServiceMoney)
    TextView mTvServiceMoney;
    @Bind(R.id.tvTransTip)
    TextView mTvTransTip;

    /**
     * Stays null until queryPwdCompleted returns; a submit click before then re-runs the query
     * instead of opening a dialog.
     */
    private PayPasswordDialog passwordDialog;
    private QueryPwdPresenter querypwdpresenter;
    private PayPasswordPresenter walletpresenter;
    /**
     * True once the server reports a payment password or one has just been set; it chooses between
     * the entry flow and the two-step setting flow in the dialog.
     */
    private boolean pasdisset;
    /**
     * Holds the first entry while setting a password, then the confirmed or entered password that
     * getParameters encrypts.
     */
    private String  payPassword;

    @Override
    protected BasePresenter getPresenter() {
        // Each call builds a fresh TransSubmitPresenter wired with this activity as its view.
        return createPresenter();
    }


    public boolean getPasdisset() {
        return pasdisset;
    }
    public void setPasdisset(boolean pasdisset) {
        this.pasdisset = pasdisset;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_submit);
        // Views must be set up before initPresenters, because the query result builds a dialog on
        // this activity.
        initViews();
        initPresenters();
    }

    private void initViews() {
        mEtTransMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input disables submit. indexOf gives -1 when there is no dot, so whole
                // numbers go straight to updateTransferAmount.
                if (!TextUtils.isEmpty(s.toString())) {
                    String text = s.toString();
                    int i = text.indexOf(".");
                    if (i <= 0) {
                        // A leading dot is removed. Changing the Editable here fires this watcher
                        // again with the shortened text.
                        if (i == 0) {
                            s.delete(0, 1);
                        } else {
                            updateTransferAmount();
                        }
                        return;
                    }
                    // Keeps at most two decimals. For "12.345", i is 2 and 6-2-1 is 3, so the
                    // character at index 5 is removed, leaving "12.34".
                    if ((text.length() - i - 1) > 2) {
                        s.delete(i + 3, i + 4);
                    }

                    updateTransferAmount();
                } else {
                    setSubmitEnabled(false);
                }
            }
        });
        // Submit starts disabled until a valid amount is typed.
        setSubmitEnabled(false);
        //余额类型：1 为零钱，其余为消费金
        if (getBalanceType() == 1) {
            // Balance type 1 shows the small change balance. Any other value shows the consumption
            // balance, and updateTransferAmount and onViewClicked use the same split.
            mTvMoneyBalanceType.setText("零钱余额 ¥" + MoneyUtils.formatMoney(LoginManager.getUserSmallCharge()));
        } else {
            mTvMoneyBalanceType.setText("消费金余额 ¥"+MoneyUtils.formatMoney(LoginManager.getUserConsume()));
        }
        // A payee role of 1 labels the wallet as the mall wallet; any other value labels it as the
        // merchant wallet.
        mTvWalletType.setText(getPayeeRole() == 1 ? "商城钱包" : "商家钱包");
        mTvAccountNum.setText(getTransAccount());
        mTvAccountName.setText(getTransName());
        mTvTransTip.setText(getTransMsg());

        initExtras();
    }

    private void initExtras() {
    }

    /**
     * 初始化自定义的类
     */
    private void initPresenters() {
        // The query starts right away, so the dialog is usually ready by the time the user can
        // submit.
        querypwdpresenter = new QueryPwdPresenter();
        querypwdpresenter.setModelView(new GetModel<QueryPwdEntity>(), new QueryPwdViewImpl(this));
        querypwdpresenter.getqueryData();
        walletpresenter = new PayPasswordPresenter();
        // Only wired here; settingPayPassword is called once the user has entered the same new
        // password twice.
        walletpresenter.setModelView(new PostModel<SettingPayPasswordEntity>(), new PayPasswordViewImpl(this));

    }


    private void setSubmitEnabled(boolean bool) {
        if (bool) {
            // Enabled state uses a red rounded background with a 5dp radius and installs the click
            // handler.
            GradientDrawable gradientDr = ViewHelper.setGradientDr(this, 0, ScreenUtils.dip2px(5.0F), 0, R.color.color_a20200);
            mTvTransSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click before the password query has returned only repeats the query; the
                    // user must tap again once the dialog exists.
                    if (passwordDialog == null) {
                        querypwdpresenter.getqueryData();
                        return;
                    }
                    passwordDialog.show();
                    // The listener is attached on every click, after show.
                    passwordDialog.setOnPasswordChangedListener(new PayPasswordDialog.OnPasswordChangedListener() {
                        @Override
                        public void onTextChanged(String text) {
                        }

                        @Override
                        public void onInputFinish(String text) {
                            // When a password already exists, the entered text becomes payPassword
                            // and the transfer is submitted at once.
                            if (getPasdisset()) {
                                Log.i("那个值呢",getPasdisset()+"===3");
                               setPayPassword(text);
                                ((TransSubmitPresenter) presenter).submit();
                                passwordDialog.dismiss();
                            }else if(!getPasdisset()){
                                // Setting flow: the first entry is stored and the user is asked to
                                // repeat it. A match sends it to the server; setPayPwdCompleted then
                                // marks the password as set and submits the transfer. A mismatch
                                // discards the first entry and starts over.
                                if(payPassword==null){
                                    payPassword = text;
                                    passwordDialog.clear();
                                    passwordDialog.setPaypsdMessage("请再次输入");
                                    Log.i("那个值呢",getPasdisset()+"===1"); }
                               else if(payPassword .equals(text)) {
                                    passwordDialog.setPaypsdMessage("设置成功");
                                    Log.i("那个值呢",getPasdisset()+"===2");
                                    setPayPassword(payPassword);
                                    walletpresenter.settingPayPassword();
                                } else {
                                    passwordDialog.setPaypsdMessage("两次密码输入不一致,请重新设置");
                                    payPassword=null;
                                    passwordDialog.clear();
                                }
                            }
                        }
                    });
                }
            });
            mTvTransSubmit.setBackgroundDrawable(gradientDr);
        } else {
            // Disabled state uses a grey background and removes the click listener, so taps do
            // nothing.
            GradientDrawable gradientDr = ViewHelper.setGradientDr(this, 0, ScreenUtils.dip2px(5.0F), 0, R.color.color_c6c6c6);
            mTvTransSubmit.setOnClickListener(null);
            mTvTransSubmit.setBackgroundDrawable(gradientDr);
        }
    }

    private void updateTransferAmount() {
        // Reads the field as a double; afterTextChanged only calls this with non-empty text.
        double transferAmount = Double.parseDouble(mEtTransMoney.getText().toString().trim());
        if (getBalanceType()==1) {
            // An amount above the balance is replaced with the balance itself. That setText runs
            // the watcher again, and the second pass does the fee calculation.
            if ( LoginManager.getUserSmallCharge() < transferAmount) {
                mEtTransMoney.setText(MoneyUtils.formatMoney( LoginManager.getUserSmallCharge()));
                return;
            }
        } else {
            if ( LoginManager.getUserConsume()< transferAmount) {
                mEtTransMoney.setText(MoneyUtils.formatMoney(LoginManager.getUserConsume()));
                return;
            }
        }

        // The fee is amount times ratio and the payee gets the rest. With ratio 0.1 and amount
        // 100, the fee is 10 and the payee gets 90.
        double transferMoney = transferAmount * (1 - getTransRatio());
        mTvTransGetMoney.setText("¥ " + MoneyUtils.formatMoney(transferMoney));
        mTvServiceMoney.setText("¥ " + MoneyUtils.formatMoney(transferAmount * getTransRatio()));
        // The net amount, not the typed amount, decides submit. With ratio 0.1, typing 1 gives
        // 0.9, which keeps the button disabled.
        if (transferMoney >= 1) {
            setSubmitEnabled(true);
        } else {
            setSubmitEnabled(false);
        }
    }

    private int getBalanceType() {
        // If the extra is absent, this defaults to 1, the small change balance.
        return getIntent().getIntExtra("balance_type", 1);
    }

    private String getTransAccount() {
        return getIntent().getStringExtra("trans_account");
    }

    private String getTransName() {
        return getIntent().getStringExtra("trans_name");
    }

    private int getPayeeRole() {
        return getIntent().getIntExtra("payeeRole", 1);
    }

    private double getTransRatio() {
        // If the extra is absent, the ratio defaults to 0, meaning no fee and the full amount
        // received.
        return getIntent().getDoubleExtra("trans_ratio", 0);
    }

    private String getTransMsg() {
        return getIntent().getStringExtra("msg");
    }

    @OnClick(R.id.tvTransAllSmallChange)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTransAllSmallChange:    //全部消费金或者零钱
                if (getBalanceType() == 1) {
                    mEtTransMoney.setText(MoneyUtils.formatMoney( LoginManager.getUserSmallCharge()));
                } else {
                    mEtTransMoney.setText(MoneyUtils.formatMoney(LoginManager.getUserConsume()));
                }
                break;
        }
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("转账").setLeftDrawable(R.mipmap.icon_return);
    }

    public void queryPwdCompleted(QueryPwdEntity entity) {
        // The server's payPwd flag sets pasdisset and picks the dialog type: input when true, set
        // when false.
        setPasdisset(entity.data.payPwd);
        Log.i("那个值呢",entity.data.payPwd+"===0");
        if (entity.data.payPwd) {
            passwordDialog = new PayPasswordDialog(this, PayPasswordDialog.PaypsdDialogType.inputPsd);
        }  else if(!entity.data.payPwd) {
            passwordDialog = new PayPasswordDialog(this, PayPasswordDialog.PaypsdDialogType.setPsd);
        }
    }

    public void setPayPwdCompleted(SettingPayPasswordEntity entity) {
        // The flag is set to true before the reply is checked. Only a message of "成功" closes the
        // dialog and continues with the transfer.
        setPasdisset(true);
        if ("成功".equals(entity.msg)) {
            passwordDialog.dismiss();
            //设置完成后做提交动作
            ((TransSubmitPresenter) presenter).submit();

        }

    }

    protected TransSubmitPresenter createPresenter() {
        TransSubmitPresenter presenter = new TransSubmitPresenter();
        presenter.setModelView(new PostModel<TransSubmitEntity>(), this);
        return presenter;
    }

    /**
     * The parameters come from the current field values at submit time.
     */
    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        // The amount is sent as the number typed, not the net amount after the fee.
        params.put("amount", Double.parseDouble(mEtTransMoney.getText().toString().trim()));
        // If encryption throws, the exception is only printed and the request goes out without
        // "authentication".
        try {
            //加密的方式
            params.put("authentication", EncryptUtils.encrypt(getPayPassword()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // burseType, payeePhone and payeeRole come straight from the intent extras that set up the
        // screen.
        params.put("burseType", getBalanceType());
        params.put("payeePhone", getTransAccount());
        params.put("payeeRole", getPayeeRole());
        // A remark is added only when the description field is not empty.
        if (!TextUtils.isEmpty(mEtTransDesc.getText().toString()))
            params.put("remark", mEtTransDesc.getText().toString());
        return params;
    }

    @Override
    public String getUrlAction() {
        return "user/balance/confirm-transfer-new";
    }

    @Override
    public Class<TransSubmitEntity> getEClass() {
        return TransSubmitEntity.class;
    }

    public void onCompleted(TransSubmitEntity entity) {
        // The "balance_change" event is sent whether or not data came back, so other screens can
        // refresh balances.
        Apollo.get().send("balance_change");
        // Only a result with data opens the detail screen and closes this one; otherwise the user
        // stays here.
        if (entity.data != null) {
            Intent intent = new Intent(getContext(), TransDetailActivity.class);
            intent.putExtra("TransDetailEntity", entity.data);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(int type, String message) {
        // Every error, whatever its type, is shown as a short toast of its message.
        ToastUtils.showShort(getContext(), new String[]{message});
    }


}
