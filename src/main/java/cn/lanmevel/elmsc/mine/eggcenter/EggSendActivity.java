/*
 * Lets the user transfer vouchers to another account, or pay or cancel a transfer order that
 * already exists, then hands payment to the pay center. onCreate reads the balance, the tip text
 * and an optional pending order from the intent before initView runs. Whether that order is
 * present selects the mode: without one, the count field is capped by the balance and edited
 * freely; with one, both fields are filled in and locked. Text changes in both fields drive the
 * confirm button's enabled state. Clicks reach the presenter through onClick, and results come
 * back through the listener built in buildPresenter.
 */
package cn.lanmevel.elmsc.mine.eggcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggDealEntity;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggEntity;
import cn.lanmevel.elmsc.mine.eggcenter.presenter.EggDealPresenter;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggDealViewImpl;
import cn.lanmevel.elmsc.utils.InputHelper;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class EggSendActivity extends BaseActivity implements TextWatcher {

    @Bind(R.id.etAccount)
    EditTextWithIcon mEtAccount;
    @Bind(R.id.etSendCount)
    EditTextWithIcon mEtSendCount;
    @Bind(R.id.tvAccountEgg)
    TextView mTvAccountEgg;
    @Bind(R.id.tvAllSend)
    TextView mTvAllSend;
    @Bind(R.id.llAccountEgg)
    LinearLayout mLlAccountEgg;
    @Bind(R.id.tvBeyondValue)
    TextView mTvBeyondValue;
    @Bind(R.id.rlAccountEgg)
    RelativeLayout mRlAccountEgg;
    @Bind(R.id.tvSureSend)
    TextView mTvSureSend;
    @Bind(R.id.tvCancelSend)
    TextView mTvCancelSend;
    @Bind(R.id.tvEggSendTip)
    TextView mTvEggSendTip;

    /**
     * True while the over-limit hint is on screen; it keeps repeated overflows from scheduling
     * extra hide timers.
     */
    private boolean isShowExceedMaxValueHint;
    /**
     * Mirrors the confirm button's enabled state so that redundant calls return early; it starts
     * as false.
     */
    private boolean isTvSureSendEnable;
    private int maxCount;
    /**
     * Holds the count of the last direct send; the send result reads it again so that the pay
     * center price matches the amount submitted.
     */
    private int sendCount;
    private String mEggSendTip;
    private EggEntity.DataBean.OrderBean mBean;


    @Override
    protected BasePresenter getPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egg_send);

        // Defaults to 0 when the extra is missing, in which case the fill-all button fills
        // nothing.
        maxCount = getIntent().getIntExtra("maxCount", 0);
        mEggSendTip = getIntent().getStringExtra("eggSendTip");
        if (StringUtils.isBlank(mEggSendTip)) {
            mEggSendTip = "";
        }
        // A null bean selects the new-transfer mode everywhere in this class.
        mBean = getIntent().getParcelableExtra("datas");
        initView();
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("抵用券转账");
    }

    protected EggDealPresenter buildPresenter() {
        EggDealPresenter eggDealPresenter = new EggDealPresenter();
        eggDealPresenter.setModelView(new PostModel<>(),
                new EggDealViewImpl(this, new EggDealViewImpl.OnDealListener() {
                    @Override
                    public void onCompleted(int type, EggDealEntity entity) {
                        // Type 1 is the send result and type 3 the cancel result; any other type
                        // is ignored.
                        switch (type) {
                            case 1: {   //赠送抵用券
                                // The price is derived from sendCount, which onClick stores just
                                // before calling sendEgg.
                                startActivity(new Intent(EggSendActivity.this, PayCenterActivity.class).putExtra("order", entity.data.order).putExtra("priceAll", MoneyUtils.calculateEggMoney(sendCount))
                                        .putExtra("jumptype", 2).putExtra("isFromFuelCard", getFromFuelCard()));
                                finish();
                                break;
                            }

                            case 3: {//取消赠送
                                ToastUtils.showShort(EggSendActivity.this,"取消转账");
                                // Finishing 1000 ms later keeps the screen up while the toast is
                                // shown.
                                getHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                },1000);
                                break;
                            }
                        }
                    }
                }));

        return eggDealPresenter;
    }

    //初始化视图
    private void initView() {
        //账号和转账额度框去掉x
        mEtAccount.setIsShowCleanButton(false);
        // One watcher serves both fields, and afterTextChanged checks both lengths whichever field
        // changed.
        mEtAccount.addTextChangedListener(this);
        mEtSendCount.setIsShowCleanButton(false);
        mEtSendCount.addTextChangedListener(this);
        /****设置输入框只能输入数字**/
        mEtSendCount.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        if (mBean == null) {  //如果为空
            // The balance cap applies only in new-transfer mode; in pending mode the count comes
            // from the order and the field is locked.
            mEtSendCount.setFilters(createContentView(maxCount));
            mTvCancelSend.setVisibility(View.GONE); //取消赠送按钮隐藏
            mTvAccountEgg.setText(getString(R.string.eggAccount, String.valueOf(maxCount)));
            mRlAccountEgg.setVisibility(View.VISIBLE);

        } else {                 //传入了待支付的转账订单
            mRlAccountEgg.setVisibility(View.GONE);
            mTvCancelSend.setVisibility(View.VISIBLE);
            // setText fires the watcher in sequence. After the account is set, the count is still
            // empty, so the button is disabled. After the count is set, both fields are filled, so
            // it is enabled, and the explicit call below then returns early.
            mEtAccount.setText(mBean.phoneTo);
            mEtAccount.setEnabled(false);
            mEtSendCount.setText(String.valueOf(mBean.egg));
            mEtSendCount.setEnabled(false);
            setSendButtonEnabled(true);

        }
        mTvEggSendTip.setText(mEggSendTip);
    }

    //创建输入最大值限制
    private InputFilter[] createContentView(final int maxValue) {
        InputFilter[] inputFilters = new InputFilter[1];
        // The listener fires whenever input would exceed maxValue, and the hint then shows for
        // 2000 ms.
        inputFilters[0] = new InputHelper.DecimalMaxValueFilter(maxValue, new InputHelper.DecimalMaxValueFilter.MaxValueListener() {
            @Override
            public void ExceedMaxValue() {
                // While the hint is showing, further overflows are ignored, so only one hide timer
                // is ever pending.
                if (!isShowExceedMaxValueHint) {
                    showExceedHint(true);
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showExceedHint(false);
                        }
                    }, 2000);
                }
            }
        });

        return inputFilters;
    }

    //金额超限提示
    private void showExceedHint(boolean isShow) {
        if (isShow) {
            mLlAccountEgg.setVisibility(View.GONE);
            mTvBeyondValue.setVisibility(View.VISIBLE);
            isShowExceedMaxValueHint = true;
        } else {
            mTvBeyondValue.setVisibility(View.GONE);
            mLlAccountEgg.setVisibility(View.VISIBLE);
            isShowExceedMaxValueHint = false;
        }

    }

    //确定赠送按钮是否可点击
    private void setSendButtonEnabled(boolean isTvSureSendEnable) {
        // Because the field starts as false, a first call with false returns here, and the button
        // keeps the enabled state from its layout.
        if (this.isTvSureSendEnable == isTvSureSendEnable) {
            return;
        }
        if (isTvSureSendEnable) {
            this.isTvSureSendEnable = true;
            mTvSureSend.setEnabled(true);
        } else {
            this.isTvSureSendEnable = false;
            mTvSureSend.setEnabled(false);
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: with an account entered, typing 5 enables the button, and deleting it empties
        // the count field, which disables the button at once.
        if (s.length() == 0) {
            setSendButtonEnabled(false);     //输入框如果为空，按钮置灰
        } else if (s.length() > 0) {
            if (mEtAccount.length() == 0 || mEtSendCount.length() == 0) {    //检查账号和数量输入框有无内容
                setSendButtonEnabled(false);
            } else {
                setSendButtonEnabled(true);
            }
        }

    }

    private boolean isFromFuelCard;

    public boolean getFromFuelCard() {
        // Reads the extra again on every call, defaulting to false.
        isFromFuelCard = getIntent().getBooleanExtra("isFromFuelCard",false);
        return isFromFuelCard;
    }

    @OnClick({R.id.tvAllSend, R.id.tvSureSend, R.id.tvCancelSend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAllSend:  //填入最大数量
                // With a zero balance nothing is filled, but the keyboard is still hidden.
                if (maxCount > 0) {
                    String maxText = String.valueOf(maxCount);
                    mEtSendCount.setText(maxText);
                    mEtSendCount.setSelection(maxText.length());
                }
                //隐藏键盘
                ScreenUtils.HideKeyboard(getContentView());
                break;

            case R.id.tvSureSend:
                if (mBean == null) {   //直接转账
                    // The field takes only digits and the button is enabled only when both fields
                    // have text, so the text here is a non-empty digit string.
                    sendCount = Integer.valueOf(mEtSendCount.getText().toString());
                    //调用转账接口
                    ((EggDealPresenter) presenter).sendEgg(sendCount, mEtAccount.getText().toString());
                } else {          //已有订单，直接去支付
                    // For a pending order no send request is made; the existing order code is
                    // paid, priced from the order's own egg count.
                    startActivity(new Intent(EggSendActivity.this, PayCenterActivity.class).putExtra("order", mBean.code)
                            .putExtra("priceAll", MoneyUtils.calculateEggMoney(mBean.egg)).putExtra("jumptype", 2).putExtra("isFromFuelCard", getFromFuelCard()));
                    finish();
                }
                break;

            case R.id.tvCancelSend:
                //取消赠送
                ((EggDealPresenter) presenter).cancelEgg(mBean.code);
                break;
        }
    }
    @Receive(tag = "finish_eggactivity")
    public void finishaAtivity(){
        finish();
    }

}
