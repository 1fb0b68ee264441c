/*
 * Shows the gift freight payment screen. onCreate sets activity_pay_gift as the content view and
 * inserts a fixed freight row at the top of the address block. The title bar gets a title and a
 * back icon. onClick reacts to the confirm button and the close icon. The annotated view fields
 * are filled from the layout by the matching ViewBinder.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.widget.MaterialButton;
import cn.lanmevel.elmsc.widget.OptionTextView;
import cn.lanmevel.elmsc.widget.dialog.PayingPasswordDialog;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class PayGiftActivity extends BaseActivity {
    @Bind(R.id.llAddress)
    LinearLayout llAddress;
    @Bind(R.id.mbConfirmPay)
    MaterialButton mbConfirmPay;
    @Bind(R.id.imgClose)
    ImageView imgClose;
    @Bind(R.id.llTip)
    LinearLayout llTip;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.etMessage)
    EditText etMessage;
    @Bind(R.id.tvRiceValue)
    TextView tvRiceValue;
    @Bind(R.id.ivRiceTip)
    ImageView ivRiceTip;
    @Bind(R.id.tvHasRice)
    TextView tvHasRice;
    @Bind(R.id.checkRice)
    CheckBox checkRice;
    @Bind(R.id.tvIntegralValue)
    TextView tvIntegralValue;
    @Bind(R.id.ivIntegralTip)
    ImageView ivIntegralTip;
    @Bind(R.id.tvFullUseIntegral)
    TextView tvFullUseIntegral;
    @Bind(R.id.tvCanUseIntegral)
    TextView tvCanUseIntegral;
    @Bind(R.id.checkIntegral)
    CheckBox checkIntegral;
    @Bind(R.id.tvBalanceValue)
    TextView tvBalanceValue;
    @Bind(R.id.tvCanUseBalance)
    TextView tvCanUseBalance;
    @Bind(R.id.checkBalance)
    CheckBox checkBalance;
    @Bind(R.id.tvMustPayValue)
    TextView tvMustPayValue;
    @Bind(R.id.checkWechatPay)
    CheckBox checkWechatPay;
    @Bind(R.id.checkAliPay)
    CheckBox checkAliPay;
    @Bind(R.id.checkBankPay)
    CheckBox checkBankPay;
    @Bind(R.id.llThirdPay)
    LinearLayout llThirdPay;
    @Bind(R.id.tvBalancePayValue)
    TextView tvBalancePayValue;
    @Bind(R.id.llBalancePay)
    LinearLayout llBalancePay;
    /**
     * Not bound from the layout; it is created in onCreate and added to llAddress.
     */
    OptionTextView freightOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_gift);

        // The row's label and amount are fixed literals rather than values taken from an order, so
        // the fee shown is always the same.
        freightOption = new OptionTextView(this, R.mipmap.icon_phone, "快递费¥12", "+¥12.00", null);
        // Index 0 puts the freight row before any children llAddress already has from the layout.
        llAddress.addView(freightOption, 0);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("物流费结算")
                .setLeftDrawable(R.mipmap.icon_return);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

    /**
     * Dispatches on the id of the tapped view, which the binder's listeners pass in.
     */
    @OnClick({R.id.mbConfirmPay, R.id.imgClose, R.id.ivRiceTip, R.id.ivIntegralTip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mbConfirmPay:
                // A new dialog is created on each tap; the debounced listener keeps a fast double
                // tap from opening two.
                new PayingPasswordDialog(this).show();
                break;
            case R.id.imgClose:
                // GONE, unlike INVISIBLE, frees the tip's space so the views below move up;
                // nothing in this class shows it again.
                llTip.setVisibility(View.GONE);
                break;
        }
    }
}
