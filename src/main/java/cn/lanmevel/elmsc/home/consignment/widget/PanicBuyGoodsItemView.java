/*
 * Renders one goods row of a panic-buy pay result in one of two modes, chosen by the constructor.
 * A consignment item shows a tagged name, status, consignment price and share controls. An order
 * item shows its quantity and a price whose form depends on its type. Both init methods rely on
 * the base constructor having inflated getLayoutId's layout and bound the fields. Share and
 * self-use taps go to the listener given at construction.
 */
package cn.lanmevel.elmsc.home.consignment.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyPayResultEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class PanicBuyGoodsItemView extends BaseCombinationView {
    @Bind(R.id.goods_pic)
    SimpleDraweeView goods_pic;
    @Bind(R.id.goods_name)
    TextView goods_name;
    @Bind(R.id.goods_attri)
    TextView goods_attri;
    @Bind(R.id.goods_price)
    TextView goods_price;
    @Bind(R.id.goods_state)
    TextView goods_state;
    @Bind(R.id.llControl)
    LinearLayout llControl;
    @Bind(R.id.tvShare)
    TextView tvShare;
    @Bind(R.id.tvSelfUse)
    TextView tvSelfUse;
    @Bind(R.id.llGoodsItem)
    RelativeLayout llGoodsItem;
    /**
     * Each instance sets only one of these two, depending on which constructor ran; the other
     * stays null.
     */
    PanicBuyPayResultEntity.PanicBuyPayResultData.ConsignGoods consignGoodsListBean;
    PanicBuyPayResultEntity.PanicBuyPayResultData.OrderGoods orderGoodsListBean;
    /**
     * Set only by the consignment constructor; in order mode it stays null, so onClick does
     * nothing.
     */
    OnClickGoodsItem onClickGoodsItem;
    private Context mContext;

    public interface OnClickGoodsItem {
        void setOnClickGoodsItem(int id, PanicBuyPayResultEntity.PanicBuyPayResultData.ConsignGoods consignGoodsListBean);
    }

    public PanicBuyGoodsItemView(Context context, PanicBuyPayResultEntity.PanicBuyPayResultData.ConsignGoods consignGoods, OnClickGoodsItem onClickGoodsItem) {
        super(context);
        consignGoodsListBean = consignGoods;
        mContext = context;
        this.onClickGoodsItem = onClickGoodsItem;
        // The fields must be assigned before this call, because initConsignGoods reads them.
        initConsignGoods();
    }

    private void initConsignGoods() {
        ImageLoadUtils.showImage(consignGoodsListBean.picUrl, goods_pic);
        // Builds a spanned name that places a fixed tag before the goods name, styled with the
        // three color resources passed in.
        goods_name.setText(SpanUtils.getSpanBackgroundColor("活动", mContext.getResources().getColor(R.color.color_ff0000), mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.color_484848), consignGoodsListBean.name));
        goods_state.setText(consignGoodsListBean.statusDesc);
        goods_attri.setText(consignGoodsListBean.specName + ":" + consignGoodsListBean.specDesc);
        // An empty price hides the price view instead of showing a bare prefix, and GONE also
        // frees its space in the row.
        if (StringUtils.isEmpty(consignGoodsListBean.price)) {
            goods_price.setVisibility(GONE);
        } else {
            goods_price.setVisibility(VISIBLE);
            goods_price.setText("寄售价：¥" + consignGoodsListBean.price);
        }
        //状态
        goods_state.setTextColor(getResources().getColor(R.color.color_ff0000));
        // Only consignment mode shows the control bar and the share button; the order constructor
        // leaves them at the layout's own visibility.
        llControl.setVisibility(VISIBLE);
        tvShare.setVisibility(VISIBLE);
    }

    public PanicBuyGoodsItemView(Context context, PanicBuyPayResultEntity.PanicBuyPayResultData.OrderGoods orderGoodsListBean) {
        super(context);
        this.orderGoodsListBean = orderGoodsListBean;
        mContext = context;
        initOrderGoods();
    }

    private void initOrderGoods() {
        ImageLoadUtils.showImage(orderGoodsListBean.picUrl, goods_pic);
        // A quantity of 3, for example, shows "x 3".
        goods_state.setText("x " + orderGoodsListBean.quantity);
        goods_attri.setText(orderGoodsListBean.specName + ":" + orderGoodsListBean.specDesc);
        // Type 1 items get the tagged name and a cash-plus-voucher price; any other type shows the
        // plain name and a single price.
        if (orderGoodsListBean.type == 1) {
            goods_name.setText(SpanUtils.getSpanBackgroundColor("活动", mContext.getResources().getColor(R.color.color_ff0000), mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.color_484848), orderGoodsListBean.name));
            if (StringUtils.isEmpty(orderGoodsListBean.priceCash)) {
                goods_price.setVisibility(GONE);
            } else {
                goods_price.setVisibility(VISIBLE);
                // Cash and egg amounts are joined with a "+". For example, priceCash "10"
                // and priceEgg "5" show "¥10+5" followed by the voucher label.
                goods_price.setText("¥" + orderGoodsListBean.priceCash + "+" + orderGoodsListBean.priceEgg + "抵用券");
            }
        } else {
            goods_name.setText(orderGoodsListBean.name);
            if (StringUtils.isEmpty(orderGoodsListBean.price)) {
                goods_price.setVisibility(GONE);
            } else {
                goods_price.setVisibility(VISIBLE);
                goods_price.setText("¥" + orderGoodsListBean.price);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_panicbuy_goods;
    }

    /**
     * The listener receives the clicked view's id so it can tell share from self-use. The
     * consignment item passed with it is null only in order mode, which has no listener.
     */
    @OnClick({R.id.tvShare, R.id.tvSelfUse})
    public void onClick(View view) {
        if (onClickGoodsItem != null) {
            onClickGoodsItem.setOnClickGoodsItem(view.getId(), consignGoodsListBean);
        }
    }
}
