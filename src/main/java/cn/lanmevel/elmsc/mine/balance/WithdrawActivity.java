/*
 * Hosts the balance withdrawal screen, switching between an Alipay form and a bank-card form that
 * are held as two fragments in one container. onCreate reads the balance and card list from the
 * launching intent, attaches or reuses both fragments, shows the Alipay one, and wires the radio
 * group to swap them. As the WithdrawView it answers the presenter by delegating parameters and
 * results to whichever fragment matches the WithdrawType. It also serves the bank-card list query,
 * whose result replaces mBankCards. The two steps of a withdrawal are told apart by the prepared
 * flag: true selects the BeforeNew endpoint, and false selects the final one.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.balance.fragment.WithdrawToAlipayFragment;
import cn.lanmevel.elmsc.mine.balance.fragment.WithdrawToBankCardFragment;
import cn.lanmevel.elmsc.mine.balance.m.BankCardListEntity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawBeforeEntity;
import cn.lanmevel.elmsc.mine.balance.m.WithdrawEntity;
import cn.lanmevel.elmsc.mine.balance.presenter.WithdrawPresenter;
import cn.lanmevel.elmsc.mine.balance.view.WithdrawView;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawActivity extends BaseActivity implements WithdrawView {

    @Bind(R.id.rbToAlipay)
    RadioButton mRbToAlipay;
    @Bind(R.id.rbToBanKCard)
    RadioButton mRbToBanKCard;
    @Bind(R.id.rgToWhat)
    RadioGroup mRgToWhat;
    @Bind(R.id.flContent)
    FrameLayout mFlContent;

    /**
     * Index into mFragments of the visible form: 0 for Alipay and 1 for bank card, set only by
     * setType.
     */
    private int mType;
    private NormalTitleBarNew mTitleBar;
    private WithdrawToBankCardFragment mBankCardFragment;
    private WithdrawToAlipayFragment mAlipayFragment;
    private FragmentManager mFragmentManager;
    /**
     * Holds the Alipay fragment at index 0 and the bank-card fragment at index 1; initFragments
     * and showFragment rely on that order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Starts from the intent's "bankcards" extra and is replaced whenever a bank-card list result
     * arrives.
     */
    public List<BankCardListEntity.BankCardBean> mBankCards;
    /**
     * Fragment tags, used both to attach the fragments and to find them again later.
     */
    public static final String TAG_TO_ALIPAY = "ALIPAY";
    public static final String TAG_TO_BANKCARD = "BANKCARD";
    /**
     * onActivityResult reads only results that carry this request code.
     */
    public static final int REQUEST_CODE = 0x0001;
    public static final double WITHDRAW_LIMIT = 20000;
    public Handler mHandler = new Handler();
    /**
     * Balance passed in as "balancevalue", or 0 when the intent lacks it.
     */
    public double AccountBalance;

    @Override
    protected BasePresenter getPresenter() {
        // Each call builds a fresh WithdrawPresenter bound to this activity.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_withdraw);

        // initData must run first because it fills mFragments, which initFragments indexes.
        initData();

        initFragments();

        initListeners();

        ((WithdrawPresenter) presenter).getBankCardList();
    }

    /**
     * 初始化AccountBalance
     */
    private void initData() {
        AccountBalance = getIntent().getDoubleExtra("balancevalue", 0);
        mBankCards = getIntent().getParcelableArrayListExtra("bankcards");

        // After a re-creation the fragment manager may already hold fragments under these tags;
        // reusing them avoids adding a second copy of each form.
        Fragment alipay = getSupportFragmentManager().findFragmentByTag(TAG_TO_ALIPAY);
        Fragment bankCard = getSupportFragmentManager().findFragmentByTag(TAG_TO_BANKCARD);
        mFragments.add(alipay != null ? alipay : new WithdrawToAlipayFragment());
        mFragments.add(bankCard != null ? bankCard : new WithdrawToBankCardFragment());
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Only fragments not yet attached are added, so restored ones stay in place; each one gets
        // its tag from createContentView.
        if (!mFragments.get(0).isAdded())
            transaction.add(R.id.flContent, mFragments.get(0), createContentView(0));
        if (!mFragments.get(1).isAdded())
            transaction.add(R.id.flContent, mFragments.get(1), createContentView(1));
        transaction.commit();
        // Committed as a separate transaction after the add, so the screen starts with Alipay
        // shown and the bank-card form hidden.
        showFragment(WithdrawType.alipay);
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        mRgToWhat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id is ignored.
                switch (checkedId) {
                    case R.id.rbToAlipay:showFragment(WithdrawType.alipay);break;
                    case R.id.rbToBanKCard:showFragment(WithdrawType.bankcard);break;
                }
            }
        });
    }

    /**
     * 显示类型: 支付宝或银行卡
     */
    public void showFragment(WithdrawType type) {
        setType(type);

        // Guards calls that arrive before initFragments sets the manager.
        if (mFragmentManager == null)
            mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Hides the fragment that was not chosen and shows the chosen one; for example, bankcard
        // sets mType to 1, hides index 0 and shows index 1.
        transaction.hide(type.equals(WithdrawType.alipay) ? mFragments.get(1) : mFragments.get(0));
        transaction.show(mFragments.get(mType));
        transaction.commit();
    }

    /**
     * 设置类型0 支付宝, 1 银行卡
     */
    private void setType(WithdrawType type) {
        switch (type) {
            case alipay:mType = 0;break;
            case bankcard:mType = 1;break;
        }
    }

    /**
     * Maps a position to its fragment tag: 0 gives TAG_TO_ALIPAY, 1 gives TAG_TO_BANKCARD, and any
     * other value gives null.
     */
    private String createContentView(int position) {
        String tag = null;
        switch (position) {
            case 0:tag = TAG_TO_ALIPAY; break;
            case 1:tag = TAG_TO_BANKCARD;break;
        }
        return tag;
    }

    private WithdrawToAlipayFragment getAlipayFragment() {
        // Looked up by tag and then cached; while findFragmentByTag returns null, the lookup is
        // retried on the next call.
        if (mAlipayFragment == null) {
            mAlipayFragment = (WithdrawToAlipayFragment) mFragmentManager.findFragmentByTag(TAG_TO_ALIPAY);
        }
        return mAlipayFragment;
    }

    private WithdrawToBankCardFragment getBankCardFragment() {
        // Uses the same cached tag lookup as getAlipayFragment.
        if (mBankCardFragment == null) {
            mBankCardFragment = (WithdrawToBankCardFragment) mFragmentManager.findFragmentByTag(TAG_TO_BANKCARD);
        }
        return mBankCardFragment;
    }

    public WithdrawPresenter getAppointedPresenter() {
        // Creates the presenter lazily when the field is still null.
        if (presenter == null) presenter = createPresenter();
        return (WithdrawPresenter) presenter;
    }
    public double getAccountBalance() {
        return AccountBalance;
    }
    public void setAccountBalance(double accountBalance) {
        AccountBalance = accountBalance;
    }
    public String getAccountBalanceInfo() {
        // Puts the account-balance label and yuan sign in front of the formatted balance.
        return "账号余额 ¥"+ MoneyUtils.formatMoney(AccountBalance);
    }
    @Override
    public View getTitleBar() {
        // Built once and then reused; tapping the right-hand text opens IncomeExpensesActivity
        // with type 0.
        if (mTitleBar == null) {
            mTitleBar = createTitleBar()
                    .setLeftDrawable(R.mipmap.icon_return)
                    .setTitle(R.string.myBalance)
                    .setRightText(R.string.withdrawRecord)
                    .setRightListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(
                                    new Intent(WithdrawActivity.this, IncomeExpensesActivity.class)
                                    .putExtra("type",0)
                            );
                        }
                    });
        }
        return mTitleBar;
    }

    protected WithdrawPresenter createPresenter() {
        WithdrawPresenter presenter = new WithdrawPresenter();
        presenter.setModelView(new PostModel<>(), this);
        return presenter;
    }

    @Override
    public String getUrlAction(WithdrawType type, boolean prepared) {
        String urlAction = null;
        // When prepared is true, the pre-check endpoint ending in BeforeNew is picked; when false,
        // the endpoint that performs the withdrawal is picked.
        switch (type) {
            case alipay:
                urlAction = prepared ?
                        "user/balance/withdrawAliBeforeNew" : "user/balance/withdrawAli";
                break;
            case bankcard:
                urlAction = prepared ?
                        "user/balance/withdrawBankBeforeNew" : "user/balance/withdrawBank";
                break;
        }
        return urlAction;
    }

    @Override
    public Map<String, Object> getParameters(WithdrawType type, boolean prepared) {
        Map<String, Object> parameters = null;
        // Delegates to the matching fragment's getParameters with the same prepared flag, so each
        // form builds its own request body.
        switch (type) {
            case alipay:
                parameters = getAlipayFragment().getParameters(prepared);
                break;
            case bankcard:
                parameters = getBankCardFragment().getParameters(prepared);
                break;
        }
        return parameters;
    }

    @Override
    public void onPrepared(WithdrawType type, WithdrawBeforeEntity entity) {
        // Routes the pre-check result to the fragment of the same type.
        switch (type) {
            case alipay:
                getAlipayFragment().onPrepared(entity);
                break;
            case bankcard:
                getBankCardFragment().onPrepared(entity);
                break;
        }
    }

    @Override
    public void onCompleted(WithdrawType type, WithdrawEntity entity) {
        // Sends "balance_change" through Apollo for both types, before the result is handed to the
        // fragment.
        Apollo.get().send("balance_change");
        switch (type) {
            case alipay:
                getAlipayFragment().onCompleted(entity);
                break;
            case bankcard:
                getBankCardFragment().onCompleted(entity);
                break;
        }
    }
    @Override
    public Map<String, Object> getParameters() {
        return new HashMap<>(); // 查询无需传参
    }

    @Override
    public void onCompleted(BankCardListEntity beanList) {
        // 获取到银行卡列表以后赋值
        mBankCards = beanList.data;
    }

    @Override
    public void onCompleted(Object data) {
    }

    @Override
    public String getUrlAction() {
        // Endpoint for the bank-card list query, paired with the no-argument getParameters.
        return "user/bankList";
    }

    @Override
    public Class getEClass() {
        return null;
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
        // Shows the server message as a short toast; the code is not used.
        ToastUtils.showShort(this, msg);
    }

    /**
     * setType maps alipay to index 0 and bankcard to index 1.
     */
    public enum WithdrawType {
        alipay, bankcard
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to REQUEST_CODE with data is read; its "BankCardList" parcelable
        // replaces mBankCards through onCompleted.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK)
            if (data != null) {
                onCompleted((BankCardListEntity)data.getParcelableExtra("BankCardList"));
            }
    }
}
