/*
 * Payment verification screen. onCreate sets the layout and binds the views named for money, order
 * number, bank logo and card name, along with the countdown text, the code input and the confirm
 * button. The title bar's back arrow finishes the activity through closeActivity. Clicks on the
 * countdown text and the confirm button both arrive at onViewClicked, which branches on the view
 * id.
 */
package cn.lanmevel.elmsc.home.paycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class UnionPayVerificationActivity extends BaseActivity{


    @Bind(R.id.tvUnionpay_money)
    TextView mTvUnionpayMoney;

    @Bind(R.id.tvOrder_number)
    TextView mTvOrderNumber;

    @Bind(R.id.sdvUnionpay_bank_logo)
    SimpleDraweeView mSdvUnionpayBankLogo;

    @Bind(R.id.tvUnionpay_bank_card_name)
    TextView mTvUnionpayBankCardName;

    @Bind(R.id.tvUnionpayGetCountdown)
    TextView mTvUnionpayGetCountdown;

    @Bind(R.id.etUnionPayAuthCode)
    EditText mEtUnionPayAuthCode;

    @Bind(R.id.tvUnionPayConfirm)
    TextView mTvUnionPayConfirm;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because the binder looks every view up
        // in this layout and fails on any that is missing.
        setContentView(R.layout.activity_unionpay_verification);
        ButterKnife.bind(this);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("支付验证").setLeftDrawable(R.mipmap.icon_return).setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }


    private void closeActivity() {
        finish();
    }

    /**
     * These two ids match the views that the binder gives click listeners; a click on either is
     * identified by getId.
     */
    @OnClick({R.id.tvUnionpayGetCountdown, R.id.tvUnionPayConfirm})
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.tvUnionpayGetCountdown:

                break;
            case R.id.tvUnionPayConfirm:
                break;
        }
    }
}
