/*
 * Lets the user pay for one order, whose amount, number, type and entry route arrive as intent
 * extras, from the wallet balance, through one of two third-party flows, or through a bank card
 * dialog. onCreate binds the views, then initData builds one presenter per backend call and starts
 * the balance and pay-password queries. Their callbacks (onCompleted, querydata, settingsuccess,
 * walletpaysuccess, getZeroAmountCompleted) write back into fields and widgets. Tapping a row sets
 * payType, and Submit_Order branches on it. Leaving always goes through a confirm dialog, and
 * success ends in PayResultActivity or a toast depending on jumptype.
 */
package cn.lanmevel.elmsc.home.paycenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.paycenter.callback.AliPayViewImpl;
import cn.lanmevel.elmsc.home.paycenter.callback.QueryPwdViewImpl;
import cn.lanmevel.elmsc.home.paycenter.callback.UnionCardViewImpl;
import cn.lanmevel.elmsc.home.paycenter.callback.PayPasswordViewImpl;
import cn.lanmevel.elmsc.home.paycenter.callback.WxPayViewImpl;
import cn.lanmevel.elmsc.home.paycenter.presenter.AliPayPresenter;
import cn.lanmevel.elmsc.home.paycenter.presenter.UnionCardPresenter;
import cn.lanmevel.elmsc.home.paycenter.presenter.PayPasswordPresenter;
import cn.lanmevel.elmsc.home.paycenter.presenter.WxPayPresenter;
import cn.lanmevel.elmsc.home.paycenter.presenter.QueryPwdPresenter;
import cn.lanmevel.elmsc.home.paycenter.m.CardListEntity;
import cn.lanmevel.elmsc.home.paycenter.m.QueryPwdEntity;
import cn.lanmevel.elmsc.home.payresult.PayResultActivity;
import cn.lanmevel.elmsc.mine.balance.presenter.BalancePresenter;
import cn.lanmevel.elmsc.mine.balance.presenter.ZeroAmountPresenter;
import cn.lanmevel.elmsc.mine.balance.view.BalanceView;
import cn.lanmevel.elmsc.mine.balance.view.ZeroAmountViewImpl;
import cn.lanmevel.elmsc.mine.balance.m.BalanceEntity;
import cn.lanmevel.elmsc.mine.balance.m.BaseResult;
import cn.lanmevel.elmsc.mine.balance.widget.dialog.PayPassword.PayPasswordDialog;
import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.mine.user.paypwd.m.SettingPayPasswordEntity;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.ChooseUnionPayCardDialog;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;

import com.lorsalix.apllo.Apollo;
import com.lorsalix.apllo.annotations.Receive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付中心
 */
public class PayCenterActivity extends BaseActivity implements BalanceView {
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

    /**
     * Handles both the settingPayPassword and walletPayPassword calls, so setting a new password
     * and then paying go through this one presenter.
     */
    private PayPasswordPresenter walletpresenter;
    /**
     * While a new password is being set, holds the first entry; when paying, holds the final
     * entry. null means no first entry is pending.
     */
    private String password;
    private PayPasswordDialog passwordDialog;
    private double balance;
    private QueryPwdPresenter querypwdpresenter;
    /**
     * True once the server reports that a pay password exists or a new one has been saved. It
     * decides whether the dialog listener pays or sets a password.
     */
    private boolean pasdisset;
    private String order;
    /**
     * 0 until a row is chosen; 1 is the wallet, 2 the weixin row, 3 the zhifubao row. Submit_Order
     * treats any other value as no choice and shows a toast.
     */
    private int payType;
    private WxPayPresenter wxpresneter;
    private boolean isFromFuelCard; //是否来自加油卡
    private int jumptype;
    private BalancePresenter balancePresenter;
    private AliPayPresenter alipresenter;
    private View rootview;
    private double priceAll;
    private boolean isDispatch;
    private GaodeBean.PoiItem siteBean;
    private AddressEntity.AddressData mData;
    private ZeroAmountPresenter zeroAmountPresenter;

    private int mOrderType;
    /**
     * Cache of the unionPay extra. getPayVersion refreshes it and hands it to the three payment
     * view callbacks.
     */
    private int unionPay = 0;
    private UnionCardPresenter mUnionCardListPresenter;
    private CardListEntity mUnionCardListEntity;
    private ChooseUnionPayCardDialog mUnionDialog;
    /**
     * One list instance shared with mUnionDialog, so updateUnionListData can refill it in place.
     */
    private List<CardListEntity.UnionCardInfo> mUnionCardList;

    /**
     * The order of steps matters. ButterKnife.bind must follow setContentView so the fields can
     * find their views. initData writes to those fields. initView then resets the selection marks
     * and hides rows according to the price.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paycenter);
        // rootview is a separate inflation of the same layout that is not attached to the window.
        // The bound fields come from the content view set above, not from this one.
        rootview = LayoutInflater.from(this).inflate(R.layout.activity_paycenter, null);
        ButterKnife.bind(this);
        initData();
        initView();
        initUnionDialog();
    }

    /**
     * Builds the presenters and fires the two startup requests. It must run after binding because
     * it writes to orderMoney, orderNumber, walletLogo and walletMoney.
     */
    private void initData() {
        // With priceAll 12.5 this shows the rmbString prefix followed by
        // MoneyUtils.formatMoney(12.5). With no priceAll extra, the default 1.00 is formatted
        // instead.
        orderMoney.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(getPriceAll()));
        orderNumber.setText(getOrder());
        wxpresneter = new WxPayPresenter();
        // Each presenter pairs a model with a view callback that holds this activity, so replies
        // come back to methods here. The three payment callbacks also receive the unionPay extra.
        wxpresneter.setModelView(new PostModel<>(), new WxPayViewImpl(this, getPayVersion()));
        alipresenter = new AliPayPresenter();
        alipresenter.setModelView(new PostModel<>(), new AliPayViewImpl(this, getPayVersion()));
        //获取余额信息
        balancePresenter = new BalancePresenter();
        balancePresenter.setModelView(new PostModel<>(), this);
        // The reply arrives in onCompleted, because this activity is the balance view.
        balancePresenter.getBalanceValue();
        //查询支付密码接口调用
        querypwdpresenter = new QueryPwdPresenter();
        querypwdpresenter.setModelView(new GetModel<>(), new QueryPwdViewImpl(this));
        // The reply arrives in querydata, which creates passwordDialog. Until that happens,
        // tapping Submit_Order with the wallet chosen only repeats this query.
        querypwdpresenter.getqueryData();
        //余额支付接口
        walletpresenter = new PayPasswordPresenter();
        walletpresenter.setModelView(new PostModel<>(), new PayPasswordViewImpl(this, getPayVersion()));
        //获取0元订单支付状态接口
        zeroAmountPresenter = new ZeroAmountPresenter();
        zeroAmountPresenter.setModelView(new PostModel<>(), new ZeroAmountViewImpl(this));
        // Compares the price with the balance field as it stands right now, which stays 0 until
        // onCompleted sets it. onCompleted applies the lock style again once the real balance is
        // known and falls short.
        if (getPriceAll() >= getBalance()) {
            Drawable img = getResources().getDrawable(R.mipmap.icon_wallet);
            walletLogo.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            walletLogo.setTextColor(getResources().getColor(R.color.home_good_name));
            walletMoney.setTextColor(getResources().getColor(R.color.home_good_name));
        } else {
            Drawable img = getResources().getDrawable(R.mipmap.icon_wallet_lock);
            walletLogo.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            walletLogo.setTextColor(getResources().getColor(R.color.color_c6c6c6));
            walletMoney.setTextColor(getResources().getColor(R.color.color_c6c6c6));
        }
        mUnionCardListPresenter = new UnionCardPresenter();
        mUnionCardListPresenter.setModelView(new PostModel<>(), new UnionCardViewImpl(this));
    }

    /**
     * The dialog and the activity share mUnionCardList, so a later refill shows up without
     * building a new dialog.
     */
    private void initUnionDialog() {
        mUnionDialog = new ChooseUnionPayCardDialog(this);
        mUnionCardList = new ArrayList<>();
        mUnionDialog.setUnionCardList(mUnionCardList);
        mUnionDialog.setSelectListener(new ChooseUnionPayCardDialog.onSelectListener() {
            @Override
            public void onSelect(int position) {
                mUnionDialog.dismiss();
                // An entry with a blank cardName opens AddUnionPayCardActivity, and any named
                // entry opens UnionPayVerificationActivity. Neither Intent carries the chosen
                // position or card.
                if (StringUtils.isBlank(mUnionCardList.get(position).cardName)) {
                    Intent intent = new Intent(PayCenterActivity.this, AddUnionPayCardActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PayCenterActivity.this, UnionPayVerificationActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Replaces the shared list only when msg equals "成功". Any other reply leaves the previous
     * cards in place.
     */
    public void updateUnionListData(CardListEntity entity) {
        if ("成功".equals(entity.msg)) {
            mUnionCardListEntity = entity;
            mUnionCardList.clear();
            mUnionCardList.addAll(mUnionCardListEntity.data);
            mUnionDialog.setUnionCardList(mUnionCardList);
        }
    }

    @Override
    public View getTitleBar() {
        // jumptype 2 gets only the back button. Every other route also gets a right-hand link,
        // labeled by orderType (1 shows recharge orders, anything else my orders), behind the same
        // leave confirmation.
        return (getJumptype() == 2) ? createTitleBar()
                .setTitle("支付中心")
                .setLeftDrawable(R.mipmap.icon_return)
                .setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReturnOnclick();
                    }
                }) : createTitleBar()
                .setTitle("支付中心")
                .setLeftDrawable(R.mipmap.icon_return)
                .setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReturnOnclick();
                    }
                })
                .setRightText(getOrderType() == 1 ? "充值订单" : "我的订单", R.color.black)
                .setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NormalDialog normalDialog = new NormalDialog(PayCenterActivity.this);
                        normalDialog.setTitle("确定要离开支付中心");
                        normalDialog.setMsg("超过支付时效后订单将被取消，请尽快完成支付");
                        normalDialog.setLeftText("继续支付");
                        normalDialog.setRightText("确认离开");
                        normalDialog.setButtonClick(new OnDialogButtonClick() {
                            @Override
                            public void onLeftButtonClick() {
                            }

                            @Override
                            public void onRightButtonClick() {
                                // orderType 1 first sends the finish_rechargeorderactivity event
                                // through Apollo and then opens a new RechargeOrderActivity.
                                // orderType 0 opens OrderActivity. Any other value just finishes.
                                if (getOrderType() == 1) {
                                    Apollo.get().send("finish_rechargeorderactivity");
                                    startActivity(new Intent(PayCenterActivity.this, RechargeOrderActivity.class));
                                } else if (getOrderType() == 0) {
                                    startActivity(new Intent(PayCenterActivity.this, OrderActivity.class));
                                }
                                finish();
                            }
                        });
                        normalDialog.show();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent to the same confirmation, so the back key never closes this
        // screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ReturnOnclick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirm-leave dialog used by the back key and by the title bar's left button. Its
     * left-button handler is empty.
     */
    public void ReturnOnclick() {
        final NormalDialog normalDialog = new NormalDialog(PayCenterActivity.this);
        normalDialog.setTitle("确定要离开支付中心");
        normalDialog.setMsg("超过支付时效后订单将被取消，请尽快完成支付");
        normalDialog.setLeftText("继续支付");
        normalDialog.setRightText("确认离开");
        normalDialog.show();
        normalDialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
            }

            @Override
            public void onRightButtonClick() {
                // jumptype 2 returns to the caller, first sending finish_eggactivity when
                // isFromFuelCard is set. Other routes land on the order list that matches
                // orderType, as the title bar link does.
                if (getJumptype() == 2) {
                    if (getFromFuelCard()) {
                        Apollo.get().send("finish_eggactivity");
                    }
                    finish();
                } else {
                    if (getOrderType() == 1) {
                        Apollo.get().send("finish_rechargeorderactivity");
                        startActivity(new Intent(PayCenterActivity.this, RechargeOrderActivity.class));
                    } else if (getOrderType() == 0) {
                        startActivity(new Intent(PayCenterActivity.this, OrderActivity.class));
                    }
                    finish();
                }

            }
        });
    }

    /**
     * There is no base-class presenter; every request goes through the presenters built in
     * initData.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * These getters read the intent again on every call and copy the value into the field, so the
     * extras, not the fields, hold the real values.
     */
    public boolean isDispatch() {
        isDispatch = getIntent().getBooleanExtra("isdispatch", false);
        return isDispatch;
    }

    public String getOrder() {
        order = getIntent().getStringExtra("order");
        return order;
    }

    public int getJumptype() {
        jumptype = getIntent().getIntExtra("jumptype", 0);
        return jumptype;
    }

    public int getOrderType() {
        mOrderType = getIntent().getIntExtra("orderType", 0);
        return mOrderType;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Defaults to 1.00 when the extra is missing, so an order with no amount is not treated as a
     * zero-price order.
     */
    public double getPriceAll() {
        priceAll = getIntent().getDoubleExtra("priceAll", 1.00);
        return priceAll;
    }

    public boolean getFromFuelCard() {
        isFromFuelCard = getIntent().getBooleanExtra("isFromFuelCard", false);
        return isFromFuelCard;
    }

    public void setPayType(int i) {
        payType = i;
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

    @OnClick({R.id.rlWeixinPayArea, R.id.rlAliPayArea, R.id.rlWalletPayArea, R.id.Submit_Order, R.id.rlUnionPayArea})
    public void onClick(View view) {
        // One handler for the submit button and every payment row, wired both by @OnClick and by
        // the ViewBinder.
        switch (view.getId()) {
            case R.id.Submit_Order:
                // Wallet payment needs passwordDialog, which exists only after querydata runs. If
                // that reply has not arrived yet, this tap only sends the query again and the user
                // must tap once more.
                if (getPayType() == 1) {
                    if (passwordDialog == null) {
                        querypwdpresenter.getqueryData();
                        break;
                    }
                    passwordDialog.show();
                    // The listener is installed again on every submit tap. It branches on
                    // pasdisset: pay with the existing password, or set a new one.
                    passwordDialog.setOnPasswordChangedListener(new PayPasswordDialog.OnPasswordChangedListener() {
                        @Override
                        public void onTextChanged(String psdText) {
                        }

                        @Override
                        public void onInputFinish(String psd) {
                            if (getPasdisset()) {
                                Log.i("那个值呢", getPasdisset() + "===3");
                                setPassword(psd);
                                // Stores the entry so the wallet request can use it, then pays.
                                // payfail clears the dialog if the user needs to try again.
                                walletpresenter.walletPayPassword();
                            } else if (!getPasdisset()) {
                                // Setting a password takes two entries. The first is held in
                                // password and the dialog is cleared. A matching second one, say
                                // 123456 then 123456, saves it, and a successful save marks it set. A mismatch such
                                // as 123456 then 654321 drops both and starts over.
                                if (password == null) {
                                    password = psd;
                                    passwordDialog.clear();
                                    passwordDialog.setPaypsdMessage("请再次输入");
                                    Log.i("那个值呢", getPasdisset() + "===1");
                                } else if (password.equals(psd)) {
                                    passwordDialog.setPaypsdMessage("设置成功");
                                    Log.i("那个值呢", getPasdisset() + "===2");
                                    setPassword(password);
                                    // settingsuccess then pays with this same password without
                                    // asking again.
                                    walletpresenter.settingPayPassword();
                                } else {
                                    //两次输入不一致
                                    passwordDialog.setPaypsdMessage("两次密码输入不一致,请重新设置");
                                    password = null;
                                    passwordDialog.clear();
                                }
                            }
                        }
                    });
                } else if (getPayType() == 2) {  //微信支付
                    wxpresneter.getOrderData(getOrder());
                } else if (getPayType() == 3) {
                    alipresenter.getOrderData(getOrder());
                } else {
                    ToastUtils.showShort(this, "请选择支付方式");
                }
                break;

            case R.id.rlWalletPayArea:
                // The wallet can be chosen only when the balance covers the price. For example, a
                // balance of 50 selects it for a price of 49.9, but a price of 50.1 shows the
                // short-balance toast and keeps the earlier choice.
                if (getBalance() >= getPriceAll()) {
                    // initView resets all three marks before one is set, so only one row ever
                    // shows as selected.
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
            case R.id.rlUnionPayArea:
                // Bank cards go through a picker dialog and do not change payType, so Submit_Order
                // does not act on this choice.
                mUnionDialog.show();
                break;
        }
    }

    /**
     * Resets the three selection marks. For a price of exactly 0.00, the zhifubao and weixin rows
     * become INVISIBLE. The zhifubao row is then set to GONE on every call, whatever the price.
     */
    public void initView() {
        walletStateImage.setImageResource(R.mipmap.icon_circular_normal);
        weixinStateImage.setImageResource(R.mipmap.icon_circular_normal);
        zhifubaoStateImage.setImageResource(R.mipmap.icon_circular_normal);
        if (getPriceAll() == 0.00) {
            mRlAliPayArea.setVisibility(View.INVISIBLE);
            mRlWeixinPayArea.setVisibility(View.INVISIBLE);
        }
        mRlAliPayArea.setVisibility(View.GONE);

    }

    /**
     * payPwd true creates an inputPsd dialog and false a setPsd dialog. The same flag sets
     * pasdisset, so the dialog mode and the listener's branch agree.
     */
    public void querydata(QueryPwdEntity entity) {
        setPasdisset(entity.data.payPwd);
        Log.i("那个值呢", entity.data.payPwd + "===0");
        if (entity.data.payPwd) {
            passwordDialog = new PayPasswordDialog(PayCenterActivity.this, PayPasswordDialog.PaypsdDialogType.inputPsd);
        } else if (!entity.data.payPwd) {
            passwordDialog = new PayPasswordDialog(PayCenterActivity.this, PayPasswordDialog.PaypsdDialogType.setPsd);
        }
    }

    /**
     * pasdisset becomes true before msg is checked, so the next Submit_Order tap takes the pay
     * branch. Only a "成功" reply goes on to pay and close the dialog.
     */
    public void settingsuccess(SettingPayPasswordEntity entity) {
        setPasdisset(true);
        if (entity.msg.equals("成功")) {
            walletpresenter.walletPayPassword();
            passwordDialog.dismiss();
        }
    }

    /**
     * jumptype 2 is a transfer: it sends finish_eggactivity if needed, shows a transfer toast and
     * closes. Other routes show 支付 plus the server msg and open PayResultActivity with the order
     * field, which getOrder filled during initData.
     */
    public void walletpaysuccess(SettingPayPasswordEntity entity) {
        Log.i("你妹", "32y489349024");
        passwordDialog.dismiss();
        if (getJumptype() == 2) {
            if (getFromFuelCard()) {
                Apollo.get().send("finish_eggactivity");
            }
            ToastUtils.showShort(this, "转账成功，抵用券已转入对方账号");
            finish();
        } else {
            ToastUtils.showShort(this, "支付" + entity.msg);
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("order", order);
            intent.putExtra("orderType", getOrderType());
            startActivity(intent);
            finish();
        }
    }

    /**
     * The balance request sends no parameters. getUrlAction and getEClass supply its path and the
     * entity class for the reply.
     */
    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>();
    }

    @Override
    public void onCompleted(BalanceEntity entity) {
        // A null entity leaves the wallet styling from initData unchanged.
        if (entity != null) {
            setBalance(entity.data.totalBalance);
            Log.i("哎呀", entity.data.totalBalance + "");
            // The balance is shown by plain double concatenation, not through MoneyUtils, so 12.5
            // appears as 12.5.
            walletMoney.setText("余额：" + getString(R.string.rmbString) + getBalance());
            if (getBalance() < getPriceAll()) {
                walletLogo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wallet_lock, 0, 0, 0);
                walletLogo.setTextColor(getResources().getColor(R.color.color_c6c6c6));
                walletMoney.setTextColor(getResources().getColor(R.color.color_c6c6c6));
            }
            //当余额为0，订单金额为0时，查询该笔订单真实状态
            if (getBalance() == 0 && getPriceAll() == 0) {
                // Runs only when both values are exactly zero. For example, a balance of 0 with a
                // price of 0.01 sends no status query.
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
    public void onError(int code, String message) {
        ToastUtils.showShort(this, message);
    }

    /**
     * Receives the pay_completed event through Apollo.
     */
    @Receive(tag = "pay_completed")
    public void onPayCompleted() {
        // Waits 1000 ms on the base handler before acting. jumptype 2 only shows a toast, other
        // routes open PayResultActivity, and the screen finishes in both cases.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getJumptype() == 2) {
                    ToastUtils.showShort(PayCenterActivity.this, "抵用券转账成功");
                } else {
                    Intent intent = new Intent(PayCenterActivity.this, PayResultActivity.class);
                    intent.putExtra("orderType", getOrderType());
                    intent.putExtra("order", order);
                    startActivity(intent);
                }
                finish();
            }
        }, 1000);
    }

    /**
     * Clears the typed digits so the user can try again. passwordDialog exists only after
     * querydata has run.
     */
    public void payfail() {
        passwordDialog.clear();
    }

    //添加零差价判断，及“立即下单”为不可点击状态
    public void getZeroAmountCompleted(BaseResult baseResult) {
        // Status 1 locks the wallet row and makes Submit_Order and the wallet row unclickable,
        // then shows the server's remark for 3000 ms. Any other status changes nothing.
        if (baseResult.resultObject.status == 1) {
            walletLogo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wallet_lock, 0, 0, 0);
            walletLogo.setTextColor(getResources().getColor(R.color.color_c6c6c6));
            walletMoney.setTextColor(getResources().getColor(R.color.color_c6c6c6));
            SubmitOrder.setBackgroundColor(getResources().getColor(R.color.color_c6c6c6));
            SubmitOrder.setClickable(false);
            mRlWalletPayArea.setClickable(false);
            ToastUtils.show(PayCenterActivity.this, 3000, baseResult.resultObject.remark);
        }
    }

    /**
     * Reads the unionPay extra, defaulting to 0, and caches it in unionPay. initData calls it once
     * for each payment callback it builds.
     */
    public int getPayVersion() {
        unionPay = getIntent().getIntExtra("unionPay", 0);
        return unionPay;
    }
}
