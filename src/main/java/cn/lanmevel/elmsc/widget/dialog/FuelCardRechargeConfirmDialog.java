/*
 * A modal confirmation dialog for a fuel card recharge, three quarters of the screen wide.
 * setConfirmInfo copies the card number, amounts and reminder from entity.resultObject into the
 * bound labels. The left and right buttons notify the optional OnDialogButtonClick and then close
 * the dialog. Back and outside touches are disabled, so the dialog can only be closed through
 * those two buttons or by calling code.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardRechargeConfirmEntity;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;

/**
 * 功能：油卡充值确认框
 */

public class FuelCardRechargeConfirmDialog extends DialogViewHolder {
    @Bind(R.id.tvFuelCardNum)
    TextView mTvFuelCardNum;
    @Bind(R.id.tvRechargeDenomination)
    TextView mTvRechargeDenomination;
    @Bind(R.id.tvCashAfterDiscount)
    TextView mTvCashAfterDiscount;
    @Bind(R.id.tvEggCount)
    TextView mTvEggCount;
    @Bind(R.id.tvEggServicePrice)
    TextView mTvEggServicePrice;
    @Bind(R.id.tvRealPrice)
    TextView mTvRealPrice;
    @Bind(R.id.tvLeft)
    TextView mTvLeft;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.tvReminder)
    TextView mTvReminder;

    private OnDialogButtonClick mButtonClick;

    public void setButtonClick(OnDialogButtonClick buttonClick) {
        mButtonClick = buttonClick;
    }

    public FuelCardRechargeConfirmDialog(Context context) {
        super(context);
        // Together these two calls stop both an outside touch and the back key from closing the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected int getWidth() {
        // The multiplication comes before the division so that the integer result is not truncated
        // early; for example, a 1080 px screen gives 1080 * 3 / 4 = 810.
        return ScreenUtils.getScreenWidth(getContext()) * 3 / 4;
    }

    /**
     * entity and resultObject must be non-null and the views must already be bound. Money fields
     * go through MoneyUtils.formatMoney with a ¥ prefix, while the voucher count is shown as is
     * with the voucher label after it.
     */
    public void setConfirmInfo(FuelCardRechargeConfirmEntity entity) {
        mTvFuelCardNum.setText(entity.resultObject.cardNo);
        mTvRechargeDenomination.setText("¥" + MoneyUtils.formatMoney(entity.resultObject.amount));
        mTvCashAfterDiscount.setText("¥" + MoneyUtils.formatMoney(entity.resultObject.actualPayCash));
        mTvEggCount.setText(entity.resultObject.actualPayEgg + "抵用券");
        mTvEggServicePrice.setText("¥" + MoneyUtils.formatMoney(entity.resultObject.actualPayFee));
        mTvRealPrice.setText("¥" + MoneyUtils.formatMoney(entity.resultObject.actualPayMoney));
        mTvReminder.setText(entity.resultObject.reminder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fuelcard_recharge_confirm;
    }


    @OnClick({R.id.tvLeft, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The callback runs before dismiss on both buttons; with no callback set, either
            // button just closes the dialog.
            case R.id.tvLeft:
                if (null != mButtonClick) {
                    mButtonClick.onLeftButtonClick();
                }
                dismiss();
                break;
            case R.id.tvRight:
                if (null != mButtonClick) {
                    mButtonClick.onRightButtonClick();
                }
                dismiss();
                break;
        }
    }

}
