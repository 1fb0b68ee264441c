/*
 * Shows one finished transfer from a TransDetailEntity passed as a parcelable extra. It fills the
 * detail text views and offers a button to start another transfer. onCreate loads the entity
 * before initViews, which reads it directly. The transfer-again button opens TransConfirmActivity
 * with the same balance_type and is visible only when start_type is 0. The title bar's right text
 * opens BalanceActivity.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.balance.m.TransDetailEntity;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ViewHelper;
import cn.lanmevel.elmsc.utils.ScreenUtils;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class TransDetailActivity extends BaseActivity {

    @Bind(R.id.tvTransMoney)
    TextView mTvTransMoney;
    @Bind(R.id.tvTransType)
    TextView mTvTransType;
    @Bind(R.id.tvGetAccountNum)
    TextView mTvGetAccountNum;
    @Bind(R.id.tvGetAccountName)
    TextView mTvGetAccountName;
    @Bind(R.id.tvTransTime)
    TextView mTvTransTime;
    @Bind(R.id.tvTransNum)
    TextView mTvTransNum;
    @Bind(R.id.tvTransMoneyNum)
    TextView mTvTransMoneyNum;
    @Bind(R.id.tvTransAccountType)
    TextView mTvTransAccountType;
    @Bind(R.id.tvTransDesc)
    TextView mTvTransDesc;
    @Bind(R.id.tvTransAgain)
    TextView mTvTransAgain;

    /**
     * Set once in initEntity from the "TransDetailEntity" extra; initViews dereferences it without
     * a check, so a missing extra fails there.
     */
    private TransDetailEntity mDetailEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_detail);

        // Order matters: initViews reads mDetailEntity, which must already be loaded.
        initEntity();
        initViews();
    }

    private void initEntity() {
        mDetailEntity = (TransDetailEntity) getIntent().getParcelableExtra("TransDetailEntity");
    }

    private void initViews() {

        mTvTransAgain.setBackgroundDrawable(ViewHelper.setGradientDr(this, 0, ScreenUtils.dip2px(5), 0, R.color.color_a20200));
        mTvTransAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransDetailActivity.this, TransConfirmActivity.class);
                // Forwards the balance type so the new confirmation screen sends the same
                // burseType; it defaults to 1 there as well.
                intent.putExtra("balance_type", getBalanceType());
                startActivity(intent);
            }
        });

        mTvTransType.setText(mDetailEntity.settlementType);
        // The sign prefix depends on settlementType: "支出" (expense) gives a minus and "收入"
        // (income) gives a plus. Any other value leaves mTvTransMoney with its layout text.
        if ("支出".equals(mDetailEntity.settlementType)) {
            mTvTransMoney.setText("-" + MoneyUtils.formatMoney(mDetailEntity.turnovers));
        } else if ("收入".equals(mDetailEntity.settlementType)) {
            mTvTransMoney.setText("+" + MoneyUtils.formatMoney(mDetailEntity.turnovers));
        }
        mTvGetAccountNum.setText(mDetailEntity.payeePhone);
        mTvGetAccountName.setText(mDetailEntity.payeeName);
        mTvTransTime.setText(TimeUtils.getTime(mDetailEntity.tradeTime));
        mTvTransNum.setText(mDetailEntity.tradeCode);
        // The same amount again, formatted without a sign.
        mTvTransMoneyNum.setText(MoneyUtils.formatMoney(mDetailEntity.turnovers));
        mTvTransAccountType.setText(mDetailEntity.tradeType);
        mTvTransDesc.setText(mDetailEntity.remark);

        // the "transfer again" button is only offered when opened with the default start type
        if (getStartType() != 0) {
            // INVISIBLE rather than GONE, so the button still takes up its space in the layout.
            mTvTransAgain.setVisibility(View.INVISIBLE);
        } else {
            mTvTransAgain.setVisibility(View.VISIBLE);
        }
    }

    private int getBalanceType() {
        return getIntent().getIntExtra("balance_type", 1);
    }

    private int getStartType() {
        // With no extra, the value is 0, so the button is shown by default.
        return getIntent().getIntExtra("start_type", 0);
    }

    @Override
    public View getTitleBar() {
        // The right-hand action starts a new BalanceActivity rather than finishing this screen.
        return createTitleBar().setTitle("转账详情").setRightText("返回账户").setLeftDrawable(0).setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TransDetailActivity.this, BalanceActivity.class));
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns no presenter, since the screen only displays the entity it was passed and makes
        // no request.
        return null;
    }
}
