/*
 * Renders one recharge order item as a composite view: getLayoutId supplies the layout, and the
 * constructor fills the views from the given order item. The image, name, card number, face amount
 * and quantity are set directly, and the price line joins the cash part with the voucher part.
 */
package cn.lanmevel.elmsc.home.fuelcard.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class RechargeItemView extends BaseCombinationView {
    @Bind(R.id.sdvRechargeItemImg)
    SimpleDraweeView mSdvRechargeItemImg;
    @Bind(R.id.tvRechargeItemName)
    TextView mTvRechargeItemName;
    @Bind(R.id.tvRechargeItemNum)
    TextView mTvRechargeItemNum;
    @Bind(R.id.tvRechargeItemAmount)
    TextView mTvRechargeItemAmount;
    @Bind(R.id.tvRechargeItemCount)
    TextView mTvRechargeItemCount;
    @Bind(R.id.tvRechargeItemPrice)
    TextView mTvRechargeItemPrice;

    private Context mContext;
    private RechargeOrderListEntity.RechargeOrderItem mBean;


    /**
     * The bean must be stored before initView runs because initView reads it. The bound view
     * fields must already be set by the time super(context) returns, since initView writes to them
     * straight away.
     */
    public RechargeItemView(Context context, RechargeOrderListEntity.RechargeOrderItem bean) {
        super(context);
        this.mBean = bean;
        initView();
    }

    private void initView() {

        ImageLoadUtils.showImage(mBean.productImage, mSdvRechargeItemImg);
        mTvRechargeItemName.setText(mBean.productName);
        mTvRechargeItemNum.setText("充值卡号：" + mBean.cardNo);
        // amount is an int, so the face value prints with no decimals; for example, 100 gives
        // 充值面额：100元.
        mTvRechargeItemAmount.setText("充值面额：" + mBean.amount + "元");
        mTvRechargeItemCount.setText("X " + mBean.quantity);
        String priceCash = "";
        String priceEgg = "";
        // Each price part is filled only when its amount is above zero, so a zero or negative
        // amount leaves that part as the empty string.
        if (mBean.actualPayEgg > 0) {
            priceEgg = mBean.actualPayEgg + "抵用券";
        }
        if (mBean.actualPayCash > 0) {
            priceCash = "¥" + MoneyUtils.formatMoney(mBean.actualPayCash);
        }
        // Vouchers follow the cash part. With 5 vouchers and cash 20.0 the text is ¥, the
        // formatted cash, then "+5抵用券". With cash 0 it is "5抵用券", and with both zero it is empty.
        if (TextUtils.isEmpty(priceEgg)) {
            mTvRechargeItemPrice.setText(priceCash);
        } else {
            mTvRechargeItemPrice.setText(TextUtils.isEmpty(priceCash) ? priceEgg : priceCash + "+" + priceEgg);
        }
    }

    /**
     * Supplies the layout that holds the ids the binder looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_order_recharge;
    }
}
