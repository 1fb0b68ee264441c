/*
 * Draws one recharge order card and reports taps on its action buttons. bindViewHolder fills in
 * the order number, status, item count and paid amount. It then hides every action button and
 * shows only those that match the order's status code. Finally it replaces the content area with a
 * new RechargeItemView. Taps go to onViewClicked, which emits a map with the row position and the
 * tapped view's id through sub.
 */
package cn.lanmevel.elmsc.home.fuelcard.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;
import cn.lanmevel.elmsc.home.fuelcard.widget.RechargeItemView;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class RechargeOrderHolder extends BaseViewHolder<RechargeOrderListEntity.RechargeOrderItem> {

    @Bind(R.id.tvOrderID)
    TextView mTvOrderID;
    @Bind(R.id.tvStatus)
    TextView mTvStatus;
    @Bind(R.id.llContent)
    LinearLayout mLlContent;
    @Bind(R.id.tvCountTip)
    TextView mTvCountTip;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;
    @Bind(R.id.tvCancelOrder)
    TextView mTvCancelOrder;
    @Bind(R.id.tvPay)
    TextView mTvPay;
    @Bind(R.id.tvDeleteOrder)
    TextView mTvDeleteOrder;
    @Bind(R.id.tvRechargeAgain)
    TextView mTvRechargeAgain;
    @Bind(R.id.llControl)
    LinearLayout mLlControl;
    @Bind(R.id.llParent)
    LinearLayout mLlParent;
    @Bind(R.id.tvDetail)
    TextView mTvDetail;

    public RechargeOrderHolder(View itemView) {
        super(itemView);
        // Called in the constructor because onViewClicked emits through sub.
        createObservable();
    }

    @Override
    public void bindViewHolder(RechargeOrderListEntity.RechargeOrderItem entity, int position) {
        mTvOrderID.setText(entity.orderNo);
        mTvStatus.setText(entity.statusName);
        // The count line is built from quantity, e.g. quantity 3 gives "共计3件商品".
        mTvCountTip.setText("共计" + entity.quantity + "件商品");
        mTvPrice.setText("¥" + MoneyUtils.formatMoney(entity.actualPayMoney));

        // Hiding first is required because holders are recycled. Without it, buttons shown for a
        // previous row's status would stay visible, and a status outside 0 to 3 would keep stale
        // buttons instead of showing none.
        hideAllButtons();
        setButtonsByStatus(entity.status);

        // Clear before adding, or each rebind of a recycled holder would stack another detail view
        // under the old ones.
        mLlContent.removeAllViews();
        RechargeItemView detailView = new RechargeItemView(context, entity);
        mLlContent.addView(detailView);
    }

    // Shows the action buttons that apply to the given order status
    private void setButtonsByStatus(int status) {
        // Status 0 shows delete and recharge again, 1 shows cancel and pay, and 2 and 3 both show
        // recharge again and details. Any other value matches no case and leaves every button
        // hidden.
        switch (status) {
            case 0:
                mTvDeleteOrder.setVisibility(View.VISIBLE);
                mTvRechargeAgain.setVisibility(View.VISIBLE);
                break;
            case 1:
                mTvCancelOrder.setVisibility(View.VISIBLE);
                mTvPay.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvRechargeAgain.setVisibility(View.VISIBLE);
                mTvDetail.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvRechargeAgain.setVisibility(View.VISIBLE);
                mTvDetail.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void hideAllButtons() {
        mTvCancelOrder.setVisibility(View.GONE);
        mTvDeleteOrder.setVisibility(View.GONE);
        mTvRechargeAgain.setVisibility(View.GONE);
        mTvPay.setVisibility(View.GONE);
        mTvDetail.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvCancelOrder, R.id.tvPay, R.id.tvDeleteOrder, R.id.tvRechargeAgain,R.id.tvDetail})
    public void onViewClicked(View view) {
        Map<String, Object> params = new HashMap<>();
        // getAdapterPosition is read at click time, so it reflects the row's current place in the
        // adapter rather than the bind-time position argument. It can be RecyclerView.NO_POSITION
        // (-1) if the item was just removed.
        params.put("position", getAdapterPosition());
        // The tapped view's resource id lets a subscriber tell which of the five buttons was
        // pressed.
        params.put("operateId", view.getId());

        sub.onNext(params);
    }
}
