/*
 * Lets the user enter an amount, pick one of two payment boxes and start a recharge in two server
 * steps. Tapping the button calls the presenter's prepare, and onPrepared saves the returned code
 * and hands it to the pay presenter matching the checked box. When a pay_completed event arrives,
 * checkResult runs after a delay, and onCompleted broadcasts balance_change and opens the detail
 * screen for the returned record. getUrlAction and getParameters pick endpoint and body by the
 * isPrepare flag, and the result body depends on code having been set by onPrepared.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.paycenter.callback.AliPayViewImpl;
import cn.lanmevel.elmsc.home.paycenter.callback.WxPayViewImpl;
import cn.lanmevel.elmsc.home.paycenter.presenter.AliPayPresenter;
import cn.lanmevel.elmsc.home.paycenter.presenter.WxPayPresenter;
import cn.lanmevel.elmsc.mine.balance.m.RechargeBeforeEntity;
import cn.lanmevel.elmsc.mine.balance.m.RechargeEntity;
import cn.lanmevel.elmsc.mine.balance.presenter.RechargePresenter;
import cn.lanmevel.elmsc.mine.balance.view.RechargeView;
import cn.lanmevel.elmsc.utils.InputHelper;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.lorsalix.apllo.Apollo;
import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class RechargeActivity extends BaseActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener, RechargeView {

    @Bind(R.id.etInputValue)
    EditTextWithIcon mEtInputValue;
    @Bind(R.id.cbAlipay)
    CheckBox mCbAlipay;
    @Bind(R.id.cbWeixin)
    CheckBox mCbWeixin;
    @Bind(R.id.mbRecharge)
    MaterialTextView mMbRecharge;
    /**
     * Mirrors the button's enabled state so that setRechargeEnabled only touches the view when the
     * state changes; starts false.
     */
    private boolean isMbRechargeEnable;
    private NormalTitleBarNew mTitleBar;
    private WxPayPresenter wxpresneter;
    private AliPayPresenter alipresenter;

    /**
     * Order code from the prepare response; sent back as the only parameter of the result request.
     */
    private String code;


    /**
     * Returns a new RechargePresenter with this activity as its view; onClick and onPayCompleted
     * cast the inherited presenter field to that type.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createBalancePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);

        mEtInputValue.setIsShowCleanButton(false);
        mEtInputValue.addTextChangedListener(this);
        // Each edit passes through the decimal filter before afterTextChanged sees the new text.
        InputFilter[] filters = {new InputHelper.DecimalMaxValueFilter()};
        mEtInputValue.setFilters(filters);

        mCbAlipay.setOnCheckedChangeListener(this);
        mCbWeixin.setOnCheckedChangeListener(this);
        initPresenters();
    }

    /**
     * Both pay presenters are created up front so that onPrepared can use either one; each gets
     * its own model and a pay view bound to this activity.
     */
    private void initPresenters() {
        wxpresneter = new WxPayPresenter();
        wxpresneter.setModelView(new PostModel<>(),new WxPayViewImpl(this, 0));
        alipresenter = new AliPayPresenter();
        alipresenter.setModelView(new PostModel<>(),new AliPayViewImpl(this, 0));
    }

    @Override
    public View getTitleBar() {
        if (mTitleBar == null)
            mTitleBar = createTitleBar().setLeftDrawable(R.mipmap.icon_return)
                    .setTitle(R.string.recharge)
                    .setRightText(R.string.rechargeRecord)
                    .setRightListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(RechargeActivity.this, IncomeExpensesActivity.class)
                                    .putExtra("type", 1));
                        }
                    });
        return mTitleBar;
    }

    protected RechargePresenter createBalancePresenter() {
        RechargePresenter rechargePresenter = new RechargePresenter();
        rechargePresenter.setModelView(new PostModel<>(), RechargeActivity.this);
        return rechargePresenter;
    }


    @OnClick(R.id.mbRecharge)
    public void onClick() {
        ((RechargePresenter) presenter).prepare();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Any non-empty text enables the button and empty text disables it; the content itself is not
     * checked here.
     */
    @Override
    public void afterTextChanged(Editable s ) {
        if(s.length() == 0){
            setRechargeEnabled(false);
        }else{
            setRechargeEnabled(true);
        }
    }

    /**
     * 更新 充值按钮的状态
     * @param isEnable 是否可点击
     */
    private void setRechargeEnabled(boolean isEnable) {
        // A call with the current state does nothing, so typing each character does not reset the
        // background.
        if (isMbRechargeEnable != isEnable) {
            if (isEnable) {
                isMbRechargeEnable = true;
                mMbRecharge.setEnabled(true);
                mMbRecharge.setBackgroundResource(R.drawable.shape_withdraw_btn_normal);
            } else {
                isMbRechargeEnable = false;
                mMbRecharge.setEnabled(false);
                mMbRecharge.setBackgroundResource(R.drawable.shape_withdraw_btn_no_enabled);
            }
        }
    }



    /**
     * Checking one box clears the other and disables the checked one, so it cannot be tapped off.
     * The cleared box fires this listener with false, which is ignored. After the first choice,
     * one box stays checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            switch (buttonView.getId()){
                case R.id.cbAlipay:// 支付宝
                    mCbWeixin.setChecked(false);
                    mCbWeixin.setEnabled(true);
                    mCbAlipay.setEnabled(false);
                    break;
                case R.id.cbWeixin:// 微信
                    mCbAlipay.setChecked(false);
                    mCbAlipay.setEnabled(true);
                    mCbWeixin.setEnabled(false);
                    break;
            }
        }

    }

    @Override
    public String getUrlAction(boolean isPrepare) {
        return isPrepare ? "user/balance/depositBefore" : "user/balance/depositDetail";
    }

    @Override
    public Map<String, Object> getParameters(boolean isPrepare) {
        Map<String, Object> params = new HashMap<>();
         // The prepare body parses money from the field as a double, so text 50.5 gives 50.5.
         // payType is 1 when cbAlipay is checked and 2 otherwise, which includes neither box being
         // checked.
         if (isPrepare){
            params.put("money" , Double.parseDouble(mEtInputValue.getText().toString()));
            params.put("payType" , mCbAlipay.isChecked() ? 1 : 2);
        }else {
             // The result body carries only the code saved by onPrepared; it is null if no prepare
             // response has arrived yet.
             params.put("code" , code);
        }

        return params;
    }

    @Override
    public void onPrepared(RechargeBeforeEntity data) {
        // A null response is ignored and code keeps its previous value. The pay presenter is
        // chosen by the same check as payType, so the request and the payment agree.
        if( data != null){
            code = data.data.code;
            if(mCbAlipay.isChecked()){
                alipresenter.getOrderData(code);
            }else {
                wxpresneter.getOrderData(code);
            }
        }
    }

    @Override
    public void onCompleted(RechargeEntity data) {
        // balance_change is sent before the detail screen opens. The record is passed under
        // IncomeExpensesBean, the key IncomeExpensesDetailActivity reads.
        Apollo.get().send("balance_change");
        startActivity(new Intent(RechargeActivity.this, IncomeExpensesDetailActivity.class)
                .putExtra("IncomeExpensesBean", data.data));
    }

    /**
     * The loading callbacks do nothing, so no progress indicator is shown for either request.
     */
    @Override
    public void loading() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Errors from either request are only shown as a short toast; the button state and code stay
     * as they were.
     */
    @Override
    public void onError(int errorCode, String msg) {
        ToastUtils.showShort(this, new String[]{msg});
    }

    /**
     * Runs on the pay_completed event; the result check is posted to run after 1000 ms rather than
     * at once.
     */
    @Receive(tag = "pay_completed")
    public void onPayCompleted() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((RechargePresenter) presenter).checkResult();
            }
        },1000);
    }

}
