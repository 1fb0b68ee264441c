/*
 * Shows the user's wallet: total, balance and consumption amounts, a reward-pool tip, and buttons
 * for transfer, withdraw, recharge, income records and bank cards. The presenter reloads the data
 * on every resume and whenever a "balance_change" event arrives, and the result reaches
 * onCompleted. onCompleted stores it in mBalanceEntity, which the tab switches and withdraw depend
 * on, and derives the real-name state that gates transfer, withdraw and bank-card management. When
 * the screen was opened with the isGtNotify extra, leaving it brings the main activity back.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mine.balance.m.BalanceEntity;
import cn.lanmevel.elmsc.mine.balance.presenter.BalancePresenter;
import cn.lanmevel.elmsc.mine.balance.view.BalanceView;
import cn.lanmevel.elmsc.mine.user.realname.RealNameSubmitActivity;
import cn.lanmevel.elmsc.utils.ActivityUtil;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.lorsalix.apllo.Apollo;
import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class BalanceActivity extends BaseActivity implements BalanceView {

    @Bind(R.id.llAwaitTip)
    LinearLayout llAwaitTip;
    @Bind(R.id.llMoneyShow)
    LinearLayout llMoneyShow;
    @Bind(R.id.tvAwaitTip)
    TextView tvAwaitTip;
    /**
     * Read once in onCreate from the intent and false when the extra is absent. When true, both
     * back paths bring MainActivity forward before finishing.
     */
    private boolean isGtNotify;

    @Override
    protected BasePresenter getPresenter() {
        // Builds a new presenter on each call. Elsewhere the presenter field is cast to
        // BalancePresenter, so createPresenter must keep returning that type.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        isGtNotify = getIntent().getBooleanExtra("isGtNotify", false);
        initTitle();
        // Marking the balance tab as selected before any data arrives means a click on it is
        // ignored as already selected. A click on the consumption tab is ignored until
        // mBalanceEntity is loaded.
        mTvSmallChangeLabel.setSelected(true);
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes the amounts after returning from the transfer,
        // withdraw or recharge screens. The result comes back through onCompleted.
        super.onResume();
        ((BalancePresenter) presenter).getBalanceValue();
    }

    @Bind(R.id.rlTitle)
    RelativeLayout rlTitle;
    @Bind(R.id.tvLeft)
    TextView tvLeft;

    public void initTitle() {
        // Top padding equal to the status bar height keeps the title row below the status bar.
        rlTitle.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the flag set, an existing MainActivity is cleared back to the top,
                // otherwise a new one is started. This screen finishes in every case.
                if (isGtNotify) {
                    if (ActivityUtil.isExistMainActivity(BalanceActivity.this, MainActivity.class))
                        ActivityUtil.finishMainClearTop();
                    else
                        startActivity(new Intent(BalanceActivity.this, MainActivity.class));
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same MainActivity handling as the title's back button, so both ways out behave alike.
        if (isGtNotify) {
            if (ActivityUtil.isExistMainActivity(this, MainActivity.class))
                ActivityUtil.finishMainClearTop();
            else
                startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public View getTitleBar() {
        // Returns null, so no title bar view is supplied to the base activity.
        return null;
    }

    @Bind(R.id.llIncomeExpenses)
    LinearLayout mLlIncomeExpenses;
    //银行卡管理
    @Bind(R.id.llBankCardManager)
    LinearLayout mLlBankCardManager;
    @Bind(R.id.tvTotalBalance)
    TextView mTvTotalBalance;

    @Bind(R.id.tvSmallChangeLabel)
    TextView mTvSmallChangeLabel;
    @Bind(R.id.tvConsumeMoneyLabel)
    TextView mTvConsumeMoneyLabel;
    @Bind(R.id.tvSmallChange)
    TextView mTvSmallChange;
    @Bind(R.id.tvConsumeMoney)
    TextView mTvConsumeMoney;
    @Bind(R.id.tvMyWalletTip)
    TextView mTvMyWalletTip;
    @Bind(R.id.llTransferAccounts)
    LinearLayout mLlTransferAccounts;
    @Bind(R.id.llWithdraw)
    LinearLayout mLlWithdraw;
    @Bind(R.id.llRecharge)
    LinearLayout mLlRecharge;
    /**
     * Set from data.certify in onCompleted: 4 makes isRealName true and 3 makes isCheckRealName
     * true. Any other value, including the initial 1, leaves both false, so the gated buttons open
     * the submit dialog.
     */
    public boolean isRealName;
    private boolean isCheckRealName;
    private int realNameType = 1;
    private NormalTitleBarNew mTitleBar;
    /**
     * 账户余额
     */
    public static final int SMALL_CHARGE_BALANCE_TYPE = 1;
    /**
     * 消费金额
     */
    public static final int CONSUME_MONEY_BALANCE_TYPE = 2;

    /**
     * Tracks the visible tab and is sent to the transfer screen as the "balance_type" extra.
     */
    private int mCurrentBalanceType = SMALL_CHARGE_BALANCE_TYPE;
    /**
     * Stays null until the first non-null result, so tab switches and withdraw do nothing before
     * then.
     */
    private BalanceEntity mBalanceEntity;


    /**
     * Reads mBalanceEntity.data, so it may only run after data has loaded. Any type other than the
     * two constants is stored but changes no views.
     */
    private void setBalanceType(int currentBalanceType) {
        this.mCurrentBalanceType = currentBalanceType;
        switch (currentBalanceType) {
            case SMALL_CHARGE_BALANCE_TYPE:
                // The balance tab shows recharge, withdraw and the balance amount. The consumption
                // tab hides all three and shows the consumption amount instead.
                mTvMyWalletTip.setText(mBalanceEntity.data.balanceWords);
                mLlRecharge.setVisibility(View.VISIBLE);
                mLlWithdraw.setVisibility(View.VISIBLE);
                mTvSmallChange.setVisibility(View.VISIBLE);
                mTvConsumeMoney.setVisibility(View.GONE);
                break;
            case CONSUME_MONEY_BALANCE_TYPE:
                mTvMyWalletTip.setText(mBalanceEntity.data.consumerWords);
                mLlRecharge.setVisibility(View.GONE);
                mLlWithdraw.setVisibility(View.GONE);
                mTvSmallChange.setVisibility(View.GONE);
                mTvConsumeMoney.setVisibility(View.VISIBLE);
                break;
        }
    }

    protected BalancePresenter createPresenter() {
        BalancePresenter balancePresenter = new BalancePresenter();
        balancePresenter.setModelView(new PostModel<BalanceEntity>(), this);
        return balancePresenter;
    }

    private NormalDialog mDialog;
    private int radius = ScreenUtils.dip2px(4);
    /** 收入及资金tv的圆角 */
    private float[] incomeFundTvRadius = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
    /** 买家资金及积分tv的圆角 */
    private float[] buyGoodsFundTvRadius = new float[]{0, 0, radius, radius, radius, radius, 0, 0};

    public void intoRealNameSubmit() {
        // The dialog is built once and shown again on later calls. Its cancel button does nothing
        // extra, and its confirm button opens the real-name submit screen.
        if (mDialog == null) {
            mDialog = new NormalDialog(this);
            mDialog.setTitle("账号未实名认证");
            mDialog.setMsg("完成实名认证后即可转账");
            mDialog.setLeftText(getString(R.string.cancel));
            mDialog.setRightText(getString(R.string.intoRealNameVerify));
            mDialog.setButtonClick(new OnDialogButtonClick() {
                @Override
                public void onLeftButtonClick() {

                }

                @Override
                public void onRightButtonClick() {
                    startActivity(new Intent(BalanceActivity.this, RealNameSubmitActivity.class));
                }
            });
        }
        mDialog.show();

    }

    public void waitCheckRealName() {
        // Unlike the submit dialog, this one is built anew on every call.
        NormalDialog normalDialog = new NormalDialog(this, true);
        normalDialog.setTitle(getString(R.string.pleaseWaitRealNameVerify));
        normalDialog.setOneText(getString(R.string.sure));
        normalDialog.show();

    }

    @OnClick({R.id.tvSmallChangeLabel, R.id.tvConsumeMoneyLabel, R.id.llTransferAccounts, R.id.llWithdraw, R.id.llRecharge, R.id.llIncomeExpenses, R.id.llBankCardManager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSmallChangeLabel:
                // the balance data is needed to switch tabs
                if (mBalanceEntity != null && !mTvSmallChangeLabel.isSelected()) {
                    // The consumption label takes the old value, false, and then the balance label
                    // flips to true, which swaps the selection from the consumption tab to the
                    // balance tab.
                    mTvConsumeMoneyLabel.setSelected(mTvSmallChangeLabel.isSelected());
                    mTvSmallChangeLabel.setSelected(!mTvSmallChangeLabel.isSelected());
                    // The reward-pool tip appears only for a positive pool, for example 12.5, and
                    // only on the balance tab.
                    if(mBalanceEntity.data.rewardPool>0){
                        isShowRewardPoll(true,mBalanceEntity.data.rewardPool);
                    }else{
                        isShowRewardPoll(false,0.0);
                    }
                    setBalanceType(SMALL_CHARGE_BALANCE_TYPE);

                }

                break;
            case R.id.tvConsumeMoneyLabel:
                if (mBalanceEntity != null && !mTvConsumeMoneyLabel.isSelected()) {
                    mTvSmallChangeLabel.setSelected(mTvConsumeMoneyLabel.isSelected());
                    mTvConsumeMoneyLabel.setSelected(!mTvConsumeMoneyLabel.isSelected());
                    // The consumption tab always hides the reward-pool tip.
                    isShowRewardPoll(false,0.0);
                    setBalanceType(CONSUME_MONEY_BALANCE_TYPE);
                }
                break;
            case R.id.llTransferAccounts:
                // A verified user opens the transfer screen with the current tab's type. A user
                // with a pending check (certify 3) sees the wait dialog, and anyone else sees the
                // submit dialog.
                if (isRealName) {
                    Intent intent = new Intent(this, TransConfirmActivity.class);
                    intent.putExtra("balance_type", mCurrentBalanceType);
                    startActivity(intent);
                } else {
                    if (isCheckRealName)
                        waitCheckRealName();
                    else
                        intoRealNameSubmit();
                }
                break;
            case R.id.llWithdraw:
                if (isRealName) {
                    // Passes the loaded balance to the withdraw screen. A verified user tapping
                    // before the data has loaded gets no response.
                    if (mBalanceEntity != null) {
                        startActivity(new Intent(this, WithdrawActivity.class).putExtra("balancevalue", mBalanceEntity.data.balance));
                    }
                } else {
                    if (isCheckRealName) {
                        waitCheckRealName();
                    } else
                        intoRealNameSubmit();
                }
                break;
            case R.id.llRecharge:
                // Recharge and income records have no real-name check.
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.llIncomeExpenses:
                startActivity(new Intent(this, IncomeExpensesActivity.class));
                break;
            case R.id.llBankCardManager:
                if (isRealName) {
                    startActivity(new Intent(this, BankCardManagerActivity.class));
                } else {
                    if (isCheckRealName)
                        waitCheckRealName();
                    else
                        intoRealNameSubmit();
                }
                break;
        }
    }

    @Override
    public Map<String, Object> getParameters() {
        // Returns a new empty map on each call.
        return new HashMap<>();
    }

    public void onCompleted(BalanceEntity balanceEntity) {
        // A null result is ignored, and the previously shown data stays.
        if (balanceEntity != null) {
            mBalanceEntity = balanceEntity;
            // 总额
            mTvTotalBalance.setText(MoneyUtils.formatMoney(balanceEntity.data.totalBalance));
            // 余额
            mTvSmallChange.setText("¥" + MoneyUtils.formatMoney(balanceEntity.data.balance));
            // 消费金额
            mTvConsumeMoney.setText("¥" + MoneyUtils.formatMoney(balanceEntity.data.consumer));
            realNameType = balanceEntity.data.certify;
            isRealName = realNameType == 4;
            isCheckRealName = realNameType == 3;
            // Every load resets the screen to the balance tab, even if the consumption tab was
            // showing.
            setBalanceType(SMALL_CHARGE_BALANCE_TYPE);
            mTvSmallChangeLabel.setSelected(true);
            mTvConsumeMoneyLabel.setSelected(false);
            if(mBalanceEntity.data.rewardPool>0){
                isShowRewardPoll(true,mBalanceEntity.data.rewardPool);
            }else{
                isShowRewardPoll(false,0.0);
            }
        }
    }

    @Override
    public String getUrlAction() {
        // Request path for the balance data.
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
    public void onError(int errorCode, String error) {
        ToastUtils.showShort(this, error);
    }

    /**
     * Reloads the balance when a "balance_change" event arrives, then sends "personal_data_change"
     * so receivers of that tag can refresh as well.
     */
    @Receive(tag = "balance_change")
    public void refreshBalanceData() {
        ((BalancePresenter) presenter).getBalanceValue();
        Apollo.get().send("personal_data_change");
    }


    /**
     * When flag is true, switches to the tip background, shows the tip row and formats money to
     * two decimals: 12.5 becomes "12.50" and 3.456 becomes "3.46". When flag is false, money is
     * ignored, the row is hidden and the text resets to "0.00".
     */
    public void isShowRewardPoll(boolean flag,double money){
        if(flag) {
            llMoneyShow.setBackgroundResource(R.mipmap.account_image_tip);
            llAwaitTip.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("0.00");
            tvAwaitTip.setText(df.format(money));
        }else {
            llMoneyShow.setBackgroundResource(R.mipmap.account_image_money);
            llAwaitTip.setVisibility(View.GONE);
            tvAwaitTip.setText("0.00");
        }
    }
}
