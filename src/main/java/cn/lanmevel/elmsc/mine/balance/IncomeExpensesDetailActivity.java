/*
 * Shows one balance record passed in by intent: onCreate reads the parcelable extra, derives the
 * title from it, inflates the layout and fills the views from the record's fields. buildTitle and
 * updateStatusIcon both key off the record's status text. The reward check at the end of onCreate
 * may then replace the status icon, so the order of those steps decides which icon is shown.
 * getTitleBar builds the bar once with whatever mTitle holds at its first call; with no extra, the
 * title is empty and the views keep their layout defaults.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.mine.balance.m.IncomeExpensesDetailEntity;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class IncomeExpensesDetailActivity extends BaseNewActivity {
    @Bind(R.id.tvType)
    TextView mTvType;
    @Bind(R.id.tvMoney)
    TextView mTvMoney;
    @Bind(R.id.tvTradingType)
    TextView mTvTradingType;
    @Bind(R.id.tvTradingTime)
    TextView mTvTradingTime;
    @Bind(R.id.tvTradingID)
    TextView mTvTradingID;
    @Bind(R.id.tvWithdrawID)
    TextView mTvWithdrawID;
    @Bind(R.id.llWithdrawID)
    LinearLayout mLlWithdrawID;
    @Bind(R.id.tvTradingValue)
    TextView mTvTradingValue;
    @Bind(R.id.tvTradingWay)
    TextView mTvTradingWay;
    @Bind(R.id.tvTradingRemarks)
    TextView mTvTradingRemarks;
    @Bind(R.id.tvTransNum)
    TextView mTvTransNum;
    @Bind(R.id.llTransNumArea)
    LinearLayout mLlTransNumArea;
    @Bind(R.id.tvTransName)
    TextView mTvTransName;
    @Bind(R.id.llTransNameArea)
    LinearLayout mLlTransNameArea;
    @Bind(R.id.tvTransNumLabel)
    TextView mTvTransNumLabel;
    @Bind(R.id.tvTransNameLabel)
    TextView mTvTransNameLabel;

    /**
     * Built on first request and reused afterwards.
     */
    private NormalTitleBarNew mTitleBar;

    /**
     * Set in onCreate from buildTitle; read only when the title bar is first built.
     */
    private String mTitle;
    @Bind(R.id.ivIcon)
    ImageView mIvIcon;
    @Bind(R.id.tvEntry)
    TextView tvEntry;
    /**
     * Record read from the IncomeExpensesBean extra; null when the extra is missing, in which case
     * onCreate fills no views.
     */
    private IncomeExpensesDetailEntity data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // RechargeActivity.onCompleted puts its result under this same key, so the two must stay
         // in step.
         data = getIntent().getParcelableExtra("IncomeExpensesBean");
        // Computed before setContentView so that mTitle already holds the record's title if the
        // title bar is built during layout setup.
        mTitle = buildTitle(data);
        setContentView(R.layout.activity_income_expenses_detail);
        if (data != null) {
            // The withdrawal row is only ever made visible here, never hidden, so for other
            // records it keeps the visibility given in the layout.
            if (data.desc.equals("提现")) {
                mLlWithdrawID.setVisibility(View.VISIBLE);
                mTvWithdrawID.setText(data.cardNum);
            }
            // Sets the icon from the status first; the pending-entry branch further down can
            // override it.
            updateStatusIcon(data.status);

            // type 1 is shown as income with a plus sign. Any other value, including 0, is shown
            // as an expense with a minus sign.
            if (data.type == 1) {
                mTvType.setText("+");
                mTvTradingType.setText("收入");
            } else {
                mTvType.setText("-");
                mTvTradingType.setText("支出");
            }
            // The same amount appears twice: bare next to the sign, and with a ¥ prefix in the
            // value row.
            mTvMoney.setText(MoneyUtils.formatMoney(data.amount));
            mTvTradingTime.setText(TimeUtils.getTime(data.createTime));
            mTvTradingID.setText(data.orderCode);

            mTvTradingWay.setText(data.payType);
            mTvTradingValue.setText("¥ " + MoneyUtils.formatMoney(data.amount));
            mTvTradingRemarks.setText(data.remark);

            // descCode 6 shows both transfer rows, and their labels depend on type. Income gets
            // the sender's name and account labels, expense gets the payee's. For every other code
            // both rows are hidden.
            if(data.descCode == 6 ){
                mLlTransNumArea.setVisibility(View.VISIBLE);
                mLlTransNameArea.setVisibility(View.VISIBLE);

                mTvTransName.setText(data.transferName);
                mTvTransNum.setText(data.transferPhone);

                if(data.type == 1){ //收入
                    mTvTransNameLabel.setText("转账人姓名");
                    mTvTransNumLabel.setText("转账人账号");
                }else{
                    mTvTransNameLabel.setText("收款人姓名");
                    mTvTransNumLabel.setText("收款人账号");
                }
            }else{
                mLlTransNumArea.setVisibility(View.GONE);
                mLlTransNameArea.setVisibility(View.GONE);
            }

            // Reward records show the entry text. When isEntry is anything but 1, the icon is
            // switched to betailed_icon_time, replacing what updateStatusIcon set. An entered
            // reward keeps the status icon.
            if(data.isConsignmentReward == 1){
                tvEntry.setVisibility(View.VISIBLE);
                if(data.isEntry == 1){
                    tvEntry.setText("已入账");
                }else{
                    tvEntry.setText("待入账");
                    mIvIcon.setImageResource(R.mipmap.betailed_icon_time);
                }
            }else{
                tvEntry.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lazily creates the title bar with mTitle; later calls return the same bar, so changing
     * mTitle afterwards has no effect on it.
     */
    @Override
    public View getTitleBar() {
        if (mTitleBar == null)
            mTitleBar = createTitleBar().setTitle(mTitle);
        return mTitleBar;
    }

    /**
     * No presenter: the screen only displays the record it was given and makes no requests of its
     * own.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Builds the title from status and desc. Every listed desc gives the same text as the default,
     * desc followed by 详情: status 成功 with desc 提现 gives 提现详情. descCode 6 overrides any successful
     * title with 转账详情. Status 审核中 gives 审核中, and status 失败 with desc 提现 gives 提现失败. Any other
     * status, or a null record, gives an empty title.
     */
    private String buildTitle(IncomeExpensesDetailEntity data) {
        String title = "";
        if (data == null) return title;
        if (data.status.equals("成功")) {
            switch (data.desc) {
                case "充值":
                    title = "充值详情";
                    break;
                case "提现":
                    title = "提现详情";
                    break;
                case "退款":
                    title = "退款详情";
                    break;
                case "消费":
                    title = "消费详情";
                    break;
                case "佣金":
                    title = "佣金详情";
                    break;
                default:
                    title = data.desc + "详情";
                    break;
            }
            if (data.descCode == 6) {
                title = "转账详情";
            }
        } else if (data.status .equals("审核中")) {
            title = "审核中";
        } else if(data.status .equals("失败")){
            title = data.desc + "失败";
        }
        return title;
    }

    /**
     * Maps the three known status texts to an icon; any other status leaves the icon as it was.
     */
    private void updateStatusIcon(String status) {
        switch (status) {
            case "成功":
                mIvIcon.setImageResource(R.mipmap.icon__prosperity);
                break;
            case "审核中":
                mIvIcon.setImageResource(R.mipmap.icon_time);
                break;
            case "失败":
                mIvIcon.setImageResource(R.mipmap.icon_cry);
                break;
        }
    }
}
