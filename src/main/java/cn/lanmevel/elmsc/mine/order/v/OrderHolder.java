/*
 * Renders one order row in a list. bindViewHolder fills the header, shipping, pick-up time, item
 * counts and total, then rebuilds the goods list. Because holders are recycled, every action
 * button is hidden first and only the ones for the current status code are shown again. Clicks do
 * not act directly: onClick emits a map with the adapter position and the clicked view id through
 * sub, and the operation is left to whatever subscribes. mEntity keeps the bound order for
 * updateControls to read.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.mine.order.widget.GoodsItemView;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderHolder extends BaseViewHolder<OrderEntity.OrderBean> {

    /**
     * These fields are filled by the generated OrderHolder$$ViewBinder, which fails if any of
     * these ids is missing.
     */
    @Bind(R.id.tvOrderID)
    TextView mTvOrderID;
    @Bind(R.id.tvStatus)
    TextView mTvStatus;
    @Bind(R.id.llContent)
    LinearLayout mLlContent;
    @Bind(R.id.tvPostType)
    TextView mTvPostType;
    @Bind(R.id.tvPostDetail)
    TextView mTvPostDetail;
    @Bind(R.id.tvCountTip)
    TextView mTvCountTip;
    @Bind(R.id.tvPrice)
    TextView mTvPrice;
    @Bind(R.id.tvCancelOrder)
    TextView mTvCancelOrder;
    @Bind(R.id.tvPay)
    TextView mTvPay;
    @Bind(R.id.tvRemindSend)
    TextView mTvRemindSend;
    @Bind(R.id.tvCheckLogistics)
    TextView mTvCheckLogistics;
    @Bind(R.id.tvPickGoods)
    TextView mTvPickGoods;
    @Bind(R.id.tvConfirmReceive)
    TextView mTvConfirmReceive;
    @Bind(R.id.tvGetGifts)
    TextView mTvGetGifts;
    @Bind(R.id.tvEvaluate)
    TextView mTvEvaluate;
    @Bind(R.id.llControl)
    LinearLayout mLlControl;
    @Bind(R.id.llParent)
    LinearLayout mLlParent;
    @Bind(R.id.tvPickTime)
    TextView mTvPickTime;
    @Bind(R.id.rlPickTime)
    RelativeLayout mRlPickTime;
    @Bind(R.id.tvBuyAgain)
    TextView mTvBuyAgain;
    /**
     * This is the last bound order; updateControls reads payApiType, showCancelButtonFlag and
     * isService from it instead of taking them as arguments.
     */
    private OrderEntity.OrderBean mEntity;

    public OrderHolder(View itemView) {
        super(itemView);
        createObservable();
    }

    @Override
    public void bindViewHolder(OrderEntity.OrderBean entity, int position) {
        this.mEntity = entity;
        mTvOrderID.setText(mEntity.code);
        // Statuses 10 and 40 use color_484848, and every other status uses color_a20200.
        if (mEntity.status == 10 || mEntity.status == 40) {
            mTvStatus.setTextColor(context.getResources().getColor(R.color.color_484848));
        } else {
            mTvStatus.setTextColor(context.getResources().getColor(R.color.color_a20200));
        }
        // Status 15 shows a fixed label instead of the server's statusDesc.
        if (mEntity.status == 15) {
            mTvStatus.setText("交易完成");
        } else {
            mTvStatus.setText(mEntity.statusDesc);
        }

        // 设置物流方式
        mTvPostType.setText(mEntity.dispatchType);
        // The shipping fee shows only when isDispatch is set, formatted by MoneyUtils with a ¥
        // prefix; otherwise the view is removed from the layout.
        if (mEntity.isDispatch) {
            mTvPostDetail.setText("¥" + MoneyUtils.formatMoney(mEntity.dispatchMoney));
            mTvPostDetail.setVisibility(View.VISIBLE);
        } else {
            mTvPostDetail.setVisibility(View.GONE);
        }

        // A blank pick time hides the whole pick-time row rather than showing an empty value.
        if (StringUtils.isBlank(mEntity.pickTime)) {
            mRlPickTime.setVisibility(View.GONE);
        } else {
            mTvPickTime.setText(String.format("预计到店时间：%1$s", mEntity.pickTime));
            mRlPickTime.setVisibility(View.VISIBLE);
        }

        // With gifts, the two-argument format gets both product and gift counts; otherwise the
        // one-argument format gets only prodCount. Html.fromHtml then parses the formatted text,
        // so markup in the string resource is rendered.
        if (mEntity.giftCount > 0) {
            mTvCountTip.setText(Html.fromHtml(String.format(context.getString(R.string.goodsCountTip), mEntity.prodCount,
                    mEntity.giftCount)));
        } else {
            mTvCountTip.setText(Html.fromHtml(String.format(context.getString(R.string.goodsTip), mEntity.prodCount)));
        }

        mTvPrice.setText(String.format(context.getString(R.string.rmbPrice), MoneyUtils.formatMoney(mEntity.moneyAll)));

        // 设置商品列表
        resetControls();
        // Each goods entry becomes one GoodsItemView; a null prodList would throw in the loop.
        addGoodsViews(entity.prodList);
        // 更新操作按钮
        updateControls(entity.status, entity.giftCount, entity.storeType);
    }

    @OnClick({R.id.tvBuyAgain, R.id.tvCancelOrder, R.id.tvPay, R.id.tvConfirmReceive, R.id.tvGetGifts, R.id
            .tvCheckLogistics, R.id.tvEvaluate, R.id.tvPickGoods, R.id.tvRemindSend})
    public void onClick(View v) {
        Map<String, Object> objectMap = new HashMap<>();
        // getAdapterPosition() is RecyclerView.NO_POSITION (-1) when the holder is no longer laid
        // out, so subscribers receive that value in such a case.
        objectMap.put("position", getAdapterPosition());
        // operateId is the clicked view's id, always one of the nine ids listed in @OnClick.
        objectMap.put("operateId", v.getId());
        sub.onNext(objectMap);
    }

    private void resetControls() {
        mLlContent.removeAllViews();
        // Everything is hidden here so that state left from a recycled row never carries over;
        // updateControls only turns views back on.
        mLlControl.setVisibility(View.GONE);
        mTvPay.setVisibility(View.GONE);
        mTvCancelOrder.setVisibility(View.GONE);
        mTvRemindSend.setVisibility(View.GONE);
        mTvPickGoods.setVisibility(View.GONE);
        mTvBuyAgain.setVisibility(View.GONE);
        mTvCheckLogistics.setVisibility(View.GONE);
        mTvConfirmReceive.setVisibility(View.GONE);
        mTvEvaluate.setVisibility(View.GONE);
        mTvGetGifts.setVisibility(View.GONE);
    }

    private void addGoodsViews(List<OrderEntity.GoodsBean> goodsBeanList) {
        mLlContent.removeAllViews();
        for (OrderEntity.GoodsBean goodsBean : goodsBeanList) {
            mLlContent.addView(new GoodsItemView(context, goodsBean, false));
        }
    }

    /**
     * Maps the status code to the visible buttons. 10, 15 and 40 show buy-again unless payApiType
     * is 1. 11 shows pay, plus cancel when the flag is 1. 13 shows remind, 14 shows confirm and
     * logistics, and 31 shows pick-up.
     */
    private void updateControls(int status, int giftCount, int storeType) {
        switch (status) {
            case 10:
                if (mEntity.payApiType != 1) {
                    mLlControl.setVisibility(View.VISIBLE);
                    mTvBuyAgain.setVisibility(View.VISIBLE);
                }
                break;
            case 11:
                mTvPay.setVisibility(View.VISIBLE);
                if (mEntity.showCancelButtonFlag == 1)
                    mTvCancelOrder.setVisibility(View.VISIBLE);
                mLlControl.setVisibility(View.VISIBLE);
                break;
            case 12:
                // Example: status 12 with storeType 21 shows nothing, and the control bar stays
                // hidden from resetControls even when showCancelButtonFlag is 1.
                if (storeType != 21) {
                    if (mEntity.showCancelButtonFlag == 1) {
                        mTvCancelOrder.setVisibility(View.VISIBLE);
                        mLlControl.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 13:
                mTvRemindSend.setVisibility(View.VISIBLE);
                mLlControl.setVisibility(View.VISIBLE);
                break;
            case 14:
                mTvConfirmReceive.setVisibility(View.VISIBLE);
                mTvCheckLogistics.setVisibility(View.VISIBLE);
                mLlControl.setVisibility(View.VISIBLE);
                break;
            case 15:
                if (mEntity.payApiType != 1) {
                    mLlControl.setVisibility(View.VISIBLE);
                    mTvBuyAgain.setVisibility(View.VISIBLE);
                }
                break;
            case 31:
                // The same pick-up button is relabelled for service orders versus goods orders.
                if (mEntity.isService)
                    mTvPickGoods.setText("消费码");
                else
                    mTvPickGoods.setText("提货");
                mTvPickGoods.setVisibility(View.VISIBLE);
                mLlControl.setVisibility(View.VISIBLE);
                break;
            case 40:
                if (mEntity.payApiType != 1) {
                    mLlControl.setVisibility(View.VISIBLE);
                    mTvBuyAgain.setVisibility(View.VISIBLE);
                }
                break;
            // For an unlisted status the control bar stays hidden, so none of the buttons under it
            // are visible.
            default:
                mLlControl.setVisibility(View.GONE);
                break;
        }
    }
}
