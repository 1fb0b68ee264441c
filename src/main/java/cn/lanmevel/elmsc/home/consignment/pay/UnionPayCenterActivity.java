/*
 * Runs the order payment screen. It shows the amount and order number passed in the launching
 * Intent, requests the wallet balance and whether a payment password exists, and lets the user
 * pick wallet (payType 1), weixin (2) or Ali (3) before tapping submit. onCreate binds the views,
 * then initPresenters gives each presenter a model and a view or callback built around this
 * activity. Wallet payment goes through a PayPasswordDialog that either checks the existing
 * password or has the user enter a new one twice. A wallet success, or the Apollo "pay_completed"
 * event, opens PanicBuyPayResultActivity and finishes this screen.
 */
package cn.lanmevel.elmsc.home.consignment.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import cn.lanmevel.elmsc.home.consignment.PanicBuyPayResultActivity;
import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity;
import cn.lanmevel.elmsc.home.consignment.pay.callback.QueryPayPwdCallback;
import cn.lanmevel.elmsc.home.consignment.pay.callback.SettingPayPwdCallback;
import cn.lanmevel.elmsc.home.consignment.pay.callback.ZeroAmountCallback;
import cn.lanmevel.elmsc.home.paycenter.callback.AliPayViewImpl;
import cn.lanmevel.elmsc.home.paycenter.callback.WxPayViewImpl;
import cn.lanmevel.elmsc.home.paycenter.m.CardListEntity;
import cn.lanmevel.elmsc.home.paycenter.m.QueryPwdEntity;
import cn.lanmevel.elmsc.home.paycenter.presenter.AliPayPresenter;
import cn.lanmevel.elmsc.home.paycenter.presenter.PayPasswordPresenter;
import cn.lanmevel.elmsc.home.paycenter.presenter.QueryPwdPresenter;
import cn.lanmevel.elmsc.home.paycenter.presenter.UnionCardPresenter;
import cn.lanmevel.elmsc.home.paycenter.presenter.WxPayPresenter;
import cn.lanmevel.elmsc.mine.balance.m.BalanceEntity;
import cn.lanmevel.elmsc.mine.balance.m.BaseResult;
import cn.lanmevel.elmsc.mine.balance.presenter.BalancePresenter;
import cn.lanmevel.elmsc.mine.balance.presenter.ZeroAmountPresenter;
import cn.lanmevel.elmsc.mine.balance.view.BalanceView;
import cn.lanmevel.elmsc.mine.balance.widget.dialog.PayPassword.PayPasswordDialog;
import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.mine.user.paypwd.m.SettingPayPasswordEntity;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.ChooseUnionPayCardDialog;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;

import com.lorsalix.apllo.Apollo;
import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnionPayCenterActivity extends BaseNewActivity implements BalanceView {

    @Bind(R.id.order_money)
    TextView orderMoney;
    @Bind(R.id.order_number)
    TextView orderNumber;
    @Bind(R.id.wallet_state_image)
    ImageView walletStateImage;
    @Bind(R.id.wallet_money)
    TextView walletMoney;
    @Bind(R.id.weixin_state_image)
    ImageView weixinStateImage;
    @Bind(R.id.zhifubao_state_image)
    ImageView zhifubaoStateImage;
    @Bind(R.id.Submit_Order)
    TextView SubmitOrder;
    @Bind(R.id.wallet_logo)
    TextView walletLogo;
    @Bind(R.id.rlWeixinPayArea)
    RelativeLayout mRlWeixinPayArea;
    @Bind(R.id.rlAliPayArea)
    RelativeLayout mRlAliPayArea;
    @Bind(R.id.rlWalletPayArea)
    RelativeLayout mRlWalletPayArea;
    private GaodeBean.PoiItem siteBean;
    private AddressEntity.AddressData mData;
    private boolean isConsign;
    private boolean isSelfPickUp;

    private String order;
    /**
     * priceAll, isFromFuelCard, order, jumptype and mOrderType act as caches. Their getters
     * overwrite them from the Intent extras on every call.
     */
    private double priceAll;
    private boolean isFromFuelCard;
    /**
     * Stays 0 until a pay row is tapped. Submit handles only 1, 2 and 3 and shows a "choose a
     * payment method" toast for any other value.
     */
    private int payType;
    private double balance;
    /**
     * In set-password mode this holds the first entry until the second entry matches it. null
     * means the dialog is waiting for the first entry.
     */
    private String password;
    private WxPayPresenter wxpresneter;
    private BalancePresenter balancePresenter;
    private AliPayPresenter alipresenter;
    private QueryPwdPresenter querypwdpresenter;
    private PayPasswordPresenter walletpresenter;
    private ZeroAmountPresenter zeroAmountPresenter;
    /**
     * Null until querydata runs. Its mode, entering an existing password or setting a new one,
     * follows the server's payPwd flag.
     */
    private PayPasswordDialog passwordDialog;
    private boolean pasdisset;
    private CardListEntity mUnionCardListEntity;
    private List<CardListEntity.UnionCardInfo> mUnionCardList;
    private UnionCardPresenter mUnionCardListPresenter;
    private ChooseUnionPayCardDialog mUnionDialog;
    /**
     * Returned by getPayVersion and passed to both the WxPayViewImpl and the AliPayViewImpl when
     * they are built.
     */
    private int unionPay=1;

    private int mOrderType;
    private int jumptype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paycenter);
        // Views must be bound before initPresenters, because it writes straight to orderMoney,
        // walletLogo and the other bound views.
        ButterKnife.bind(this);
        initPresenters();
        initView();
    }

    private void initPresenters() {
        // Calling getOrder() here also fills the `order` field. walletpaysuccess and
        // onPayCompleted later read that field directly instead of calling the getter.
        orderMoney.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(getPriceAll()));
        orderNumber.setText(getOrder());
        wxpresneter = new WxPayPresenter();
        wxpresneter.setModelView(new PostModel<>(),new WxPayViewImpl(this,getPayVersion()));
        alipresenter = new AliPayPresenter();
        alipresenter.setModelView(new PostModel<>(),new AliPayViewImpl(this,getPayVersion()));
        balancePresenter = new BalancePresenter();
        // The activity itself is the BalanceView here, so getUrlAction, getEClass and
        // getParameters below describe this balance request.
        balancePresenter.setModelView(new PostModel<>(), this);
        balancePresenter.getBalanceValue();
        querypwdpresenter = new QueryPwdPresenter();
        querypwdpresenter.setModelView(new GetModel<>(), new QueryPayPwdCallback(this));
        // The password status is requested up front so that passwordDialog usually exists before
        // the user first taps submit.
        querypwdpresenter.getqueryData();
        walletpresenter = new PayPasswordPresenter();
        walletpresenter.setModelView(new PostModel<>(), new SettingPayPwdCallback(this));
        zeroAmountPresenter = new ZeroAmountPresenter();
        zeroAmountPresenter.setModelView(new PostModel<>(), new ZeroAmountCallback(this));

        // This runs right after the balance request is issued, so balance holds whatever
        // setBalance has stored so far, 0.0 if nothing yet. For example, with priceAll 50.0 and
        // balance 0.0 the first branch applies. onCompleted later applies the locked look again
        // once the real balance is known.
        if (getPriceAll() >= getBalance()) {
            Drawable drawable = this.getResources().getDrawable(R.mipmap.icon_wallet);
            walletLogo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            walletLogo.setTextColor(this.getResources().getColor(R.color.home_good_name));
            walletMoney.setTextColor(this.getResources().getColor(R.color.home_good_name));
        } else {
            Drawable drawable = this.getResources().getDrawable(R.mipmap.icon_wallet_lock);
            walletLogo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            walletLogo.setTextColor(this.getResources().getColor(R.color.color_c6c6c6));
            walletMoney.setTextColor(this.getResources().getColor(R.color.color_c6c6c6));
        }
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("支付中心").setLeftDrawable(R.mipmap.navigationbar_icon_backg).
                setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReturnOnclick();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only through the dialog's
        // right button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ReturnOnclick();
            // the dialog decides whether to leave
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The left button's handler is empty, so choosing to continue starts nothing. The right button
     * opens ConsignOrderActivity when the Intent flag isConsignPayLogisticsFee is true and
     * OrderActivity otherwise, then finishes.
     */
    public void ReturnOnclick() {
        final NormalDialog dialog = new NormalDialog(this);
        dialog.setTitle("确定要离开支付中心");
        dialog.setMsg("超过支付时效后订单将被取消，请尽快完成支付");
        dialog.setLeftText("继续支付");
        dialog.setRightText("确认离开");
        dialog.show();
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick() {
                if(isConsignPayLogisticsFee()){
                    startActivity(new Intent(UnionPayCenterActivity.this, ConsignOrderActivity.class));
                }else {
                    startActivity(new Intent(UnionPayCenterActivity.this, OrderActivity.class));
                }
                finish();
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        // No base presenter is returned. The presenters this screen uses are created in
        // initPresenters and held in fields.
        return null;
    }

    private boolean isSelfUse;

    /**
     * Like the other Intent getters, this falls back to a default when the extra is missing: false
     * for booleans, 0 for ints, 0.0 for priceAll and null for order.
     */
    public boolean isSelfUse() {
        isSelfUse = getIntent().getBooleanExtra("isSelfUse", false);
        return isSelfUse;
    }

    private boolean isConsignPayLogisticsFee;
    public boolean isConsignPayLogisticsFee() {
        isConsignPayLogisticsFee = getIntent().getBooleanExtra("isConsignPayLogisticsFee",false) ;
        return isConsignPayLogisticsFee;
    }

    public String getOrder() {
        order = getIntent().getStringExtra("order");
        return order;
    }
    public int getJumptype() {
        jumptype = getIntent().getIntExtra("jumptype",0);
        return jumptype;
    }
    public int getOrderType() {
        mOrderType = getIntent().getIntExtra("orderType", 0);
        return mOrderType;
    }

    /**
     * Only onCompleted sets the balance, so until the balance response arrives, wallet checks
     * compare against 0.0.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBalance() {
        return balance;
    }

    public double getPriceAll() {
        priceAll = getIntent().getDoubleExtra("priceAll", 0.0);
        return priceAll;
    }

    public boolean getFromFuelCard() {
        isFromFuelCard = getIntent().getBooleanExtra("isFromFuelCard", false);
        return isFromFuelCard;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean getPasdisset() {
        return pasdisset;
    }

    public void setPasdisset(boolean pasdisset) {
        this.pasdisset = pasdisset;
    }

    @OnClick({R.id.Submit_Order,
            R.id.rlWeixinPayArea, R.id.rlAliPayArea, R.id.rlWalletPayArea})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Submit_Order:
                // In wallet mode nothing is sent to the server until the password dialog finishes.
                if (getPayType() == 1) {
                    // If the password status has not arrived yet, it is requested again and
                    // nothing else happens. The user has to tap submit again once querydata has
                    // built the dialog.
                    if (passwordDialog == null) {
                        querypwdpresenter.getqueryData();
                        break;
                    }
                    passwordDialog.show();
                    passwordDialog.setOnPasswordChangedListener(new PayPasswordDialog.OnPasswordChangedListener() {
                        @Override
                        public void onTextChanged(String str) {

                        }

                        @Override
                        public void onInputFinish(String input) {
                            // With a password already set, the entry is stored through setPassword
                            // before walletPayPassword is called, so it is available through
                            // getPassword.
                            if (getPasdisset()) {
                                Log.i("那个值呢", getPasdisset() + "===3");
                                setPassword(input);
                                walletpresenter.walletPayPassword();
                            } else if (!getPasdisset()) {
                                // Example: a first entry of 123456 is stored and the user is asked
                                // to enter it again. A second entry of 123456 matches and calls
                                // settingPayPassword. A second entry of 654321 resets password to
                                // null and starts over.
                                if (password == null) {
                                    password = input;
                                    passwordDialog.clear();
                                    passwordDialog.setPaypsdMessage("请再次输入");
                                    Log.i("那个值呢", getPasdisset() + "===1");
                                } else if (password.equals(input)) {
                                    passwordDialog.setPaypsdMessage("设置成功");
                                    Log.i("那个值呢", getPasdisset() + "===2");
                                    setPassword(password);
                                    walletpresenter.settingPayPassword();
                                } else {
                                    passwordDialog.setPaypsdMessage("两次密码输入不一致,请重新设置");
                                    password = null;
                                    passwordDialog.clear();
                                }
                            }
                        }
                    });
                } else if (getPayType() == 2) {
                    // Both the weixin and Ali paths pass only the order number, read fresh from
                    // the Intent.
                    wxpresneter.getOrderData(getOrder());
                } else if (getPayType() == 3) {
                    alipresenter.getOrderData(getOrder());
                } else {
                    ToastUtils.showShort(this, "请选择支付方式");
                }
                break;
            case R.id.rlWalletPayArea:
                // The wallet row can be selected only when the balance covers the price. For
                // example, with balance 30.0 and priceAll 50.0 the user gets a toast and payType
                // keeps its previous value.
                if (getBalance() >= getPriceAll()) {
                    // initView first resets all three indicators, so after any selection only the
                    // tapped option shows as selected.
                    initView();
                    walletStateImage.setImageResource(R.mipmap.icon_circular_selected);
                    setPayType(1);
                } else {
                    ToastUtils.showShort(this, "余额不足,更换支付方式");
                }
                break;
            case R.id.rlWeixinPayArea:
                initView();
                weixinStateImage.setImageResource(R.mipmap.icon_circular_selected);
                setPayType(2);
                break;
            case R.id.rlAliPayArea:
                initView();
                zhifubaoStateImage.setImageResource(R.mipmap.icon_circular_selected);
                setPayType(3);
                break;
        }
    }

    /**
     * Besides resetting the three indicators to unselected, each call also hides the Ali row. That
     * happens at startup and again on every row tap.
     */
    public void initView() {
        walletStateImage.setImageResource(R.mipmap.icon_circular_normal);
        weixinStateImage.setImageResource(R.mipmap.icon_circular_normal);
        zhifubaoStateImage.setImageResource(R.mipmap.icon_circular_normal);
        mRlAliPayArea.setVisibility(View.GONE);
    }

    /**
     * Stores the server's payPwd flag for onInputFinish. A true flag builds the dialog in inputPsd
     * mode and a false flag builds it in setPsd mode.
     */
    public void querydata(QueryPwdEntity entity) {
        setPasdisset(entity.data.payPwd);
        Log.i("那个值呢", entity.data.payPwd + "===0");
        if (entity.data.payPwd) {
            passwordDialog = new PayPasswordDialog(this, PayPasswordDialog.PaypsdDialogType.inputPsd);
        } else if (!entity.data.payPwd) {
            passwordDialog = new PayPasswordDialog(this, PayPasswordDialog.PaypsdDialogType.setPsd);
        }
    }

    public void settingsuccess(SettingPayPasswordEntity entity) {
        // pasdisset becomes true whatever msg says. The wallet payment starts and the dialog
        // closes only when msg equals "成功".
        setPasdisset(true);
        if (entity.msg.equals("成功")) {
            walletpresenter.walletPayPassword();
            passwordDialog.dismiss();
        }
    }

    public void walletpaysuccess(SettingPayPasswordEntity entity) {
        // Two Apollo tags are broadcast before the result screen opens. The result screen receives
        // the cached order field and the isSelfUse extra.
        Apollo.get().send("update_user_info");
        Apollo.get().send("refresh_consignorder_list");
        passwordDialog.dismiss();
        ToastUtils.showShort(this, "支付" + entity.msg);
        Intent intent = new Intent(this, PanicBuyPayResultActivity.class);
        intent.putExtra("order", order);
        intent.putExtra("isSelfUse", isSelfUse());
        startActivity(intent);
        finish();
    }

    @Override
    public Map<String, Object> getParameters() {
        // The balance request is sent with no parameters.
        return new HashMap<>();
    }

    @Override
    public void onCompleted(BalanceEntity entity) {
        // A null entity leaves the balance and the views unchanged.
        if (entity != null) {
            setBalance(entity.data.totalBalance);
            Log.i("哎呀", entity.data.totalBalance + "");
            walletMoney.setText("余额：" + getString(R.string.rmbString) + getBalance());
            // Once the real balance is known, the wallet row is greyed out whenever the balance is
            // below the price.
            if (getBalance() < getPriceAll()) {
                walletLogo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wallet_lock, 0, 0, 0);
                walletLogo.setTextColor(this.getResources().getColor(R.color.color_c6c6c6));
                walletMoney.setTextColor(this.getResources().getColor(R.color.color_c6c6c6));
            }
            // Only when both values are exactly 0 is the zero-amount request sent, and it is sent
            // with priceAll, which is then 0.0. Its result arrives through getZeroAmountCompleted.
            if (getBalance()==0 && getPriceAll()==0){
                zeroAmountPresenter.getZeroAmountData(getPriceAll());
            }
        }
    }

    @Override
    public String getUrlAction() {
        return "order/before/balance";
    }

    @Override
    public Class<BalanceEntity> getEClass() {
        return BalanceEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(this);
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
    public void onError(int code, String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * Apollo calls this for the "pay_completed" tag. The result screen opens 1000 ms after the two
     * refresh broadcasts are sent.
     */
    @Receive(tag = "pay_completed")
    public void onPayCompleted() {
        Apollo.get().send("update_user_info");
        Apollo.get().send("refresh_consignorder_list");
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(UnionPayCenterActivity.this, PanicBuyPayResultActivity.class);
                intent.putExtra("order", order);
                intent.putExtra("isSelfUse", isSelfUse());
                startActivity(intent);
                finish();
            }
        }, 1000);
    }

    /**
     * The order list opens on "pay_overtime", but this activity is not finished.
     */
    @Receive(tag = "pay_overtime")
    public void onPayOverTime() {
        startActivity(new Intent(this, OrderActivity.class));
    }

    public void payfail() {
        // Clearing the entered digits lets the user enter the password again after a failed wallet
        // payment.
        passwordDialog.clear();
    }

    public void getZeroAmountCompleted(BaseResult result) {
        // A status of 1 greys out the wallet and submit views, stops them responding to taps, and
        // shows the server's remark for 3000 ms.
        if (result.resultObject.status == 1) {
            walletLogo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wallet_lock, 0, 0, 0);
            walletLogo.setTextColor(this.getResources().getColor(R.color.color_c6c6c6));
            walletMoney.setTextColor(this.getResources().getColor(R.color.color_c6c6c6));
            SubmitOrder.setBackgroundColor(this.getResources().getColor(R.color.color_c6c6c6));
            SubmitOrder.setClickable(false);
            mRlWalletPayArea.setClickable(false);
            ToastUtils.show(this, 3000, result.resultObject.remark);
        }
    }

    public int getPayVersion(){
        return unionPay;
    }
}
