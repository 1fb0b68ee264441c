/*
 * Renders one goods line of an order from a GoodsBean. The constructor stores the context, the
 * bean and a flag, then initView fills the bound views once. initView first branches on prodType
 * to set the image, title, description and gift block. It then applies price rules shared by every
 * type, and finally sets the count. For types that show gifts, showGifts rebuilds the llGifts
 * container with one GiftsItemView per gift bean. Nothing redraws later, so a new bean needs a new
 * view.
 */
package cn.lanmevel.elmsc.mine.order.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BaseCombinationView;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 作用：goods列表中的goods item
 */

public class GoodsItemView extends BaseCombinationView {
    @Bind(R.id.sdvIcon)
    SimpleDraweeView mSdvIcon;
    @Bind(R.id.tvGoodsTip)
    TextView mTvGoodsTip;
    @Bind(R.id.tvGoodsAttribute)
    TextView mTvGoodsAttribute;
    @Bind(R.id.tvGoodsPrice)
    TextView mTvGoodsPrice;
    @Bind(R.id.tvGoodsCount)
    TextView mTvGoodsCount;
    @Bind(R.id.llGifts)
    LinearLayout mLlGifts;
    @Bind(R.id.llGift)
    LinearLayout mLlGift;
    @Bind(R.id.tvGoodsPriceMark)
    TextView mTvGoodsPriceMark;
    @Bind(R.id.tvGoodsAdd)
    TextView mTvGoodsAdd;
    @Bind(R.id.tvGoodsEgg)
    TextView mTvGoodsEgg;
    @Bind(R.id.tvConsignProduct)
    TextView tvConsignProduct;
    @Bind(R.id.order_goods_giveEggDescFromMarketing)
    TextView order_goods_giveEggDescFromMarketing;

    private Context mContext;
    private OrderEntity.GoodsBean mEntity;

    /**
     * Set only by the constructor. It must be true, together with the bean's own flag, for the
     * marketing description view to be touched.
     */
    private boolean isShowGiveEggProductFromMarketing = false;

    public GoodsItemView(Context context, OrderEntity.GoodsBean entity, boolean isShowGiveEggProduct) {
        super(context);
        mContext = context;
        mEntity = entity;
        this.isShowGiveEggProductFromMarketing = isShowGiveEggProduct;
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_goods;
    }

    private void initView() {
        // Only types 11 and 12 are handled. Any other prodType leaves the icon, title, description
        // and gift block as the layout defines them, while the price and count rules below still
        // run.
        switch (mEntity.prodType) {
            case 11:
                mLlGift.setVisibility(GONE);
                ImageLoadUtils.showImage(mEntity.picUrl, mSdvIcon);
                if (mEntity.isQGProduct) {
                    mTvGoodsTip.setText(
                            SpanUtils.getSpanBackgroundColor("活动",
                                    mContext.getResources().getColor(R.color.color_ff0000),
                                    mContext.getResources().getColor(R.color.white),
                                    mContext.getResources().getColor(R.color.color_484848),
                                    mEntity.name));
                } else {
                    mTvGoodsTip.setText(mEntity.name);
                }

                // This only ever turns the label on; a bean that is not a consignment product
                // leaves it at the layout's visibility.
                if (mEntity.isConsignProduct) {
                    tvConsignProduct.setVisibility(VISIBLE);
                }

                // If either flag is false, the description view is not touched at all and keeps
                // its layout visibility.
                if (isShowGiveEggProductFromMarketing && mEntity.isGiveEggProductFromMarketing) {
                    if (StringUtils.isBlank(mEntity.giveEggDescFromMarketing)) {
                        order_goods_giveEggDescFromMarketing.setVisibility(GONE);
                    } else {
                        order_goods_giveEggDescFromMarketing.setVisibility(VISIBLE);
                        order_goods_giveEggDescFromMarketing.setText(mEntity.giveEggDescFromMarketing);
                    }
                }
                mTvGoodsAttribute.setText(mEntity.desc);
                break;
            case 12:
                // promoType 2 hides the gift block. Any other promotion type shows the block and
                // refills it from gifts, which must then be non-null.
                if (mEntity.promoType == 2) {
                    mLlGift.setVisibility(GONE);
                } else {
                    mLlGift.setVisibility(VISIBLE);
                    showGifts(mEntity.gifts);
                }
                ImageLoadUtils.showImage(mEntity.picUrl, mSdvIcon);
                mTvGoodsTip.setText(mEntity.name);
                mTvGoodsAttribute.setText(mEntity.desc);
                break;
        }

        if (StringUtils.isBlank(mEntity.descPrice)) {
            mTvGoodsPriceMark.setVisibility(GONE);
        } else {
            mTvGoodsPriceMark.setText(mEntity.descPrice);
            mTvGoodsPriceMark.setVisibility(VISIBLE);
        }
        // Worked cases: a nonzero priceSell with priceEgg 0 shows only the price. priceSell 0 with
        // priceEgg 5 hides the price and the add mark and shows 5抵用券. Both nonzero show the price,
        // the add mark and the voucher text.
        if (mEntity.priceSell == 0) {
            mTvGoodsPrice.setVisibility(GONE);
        } else {
            mTvGoodsPrice.setText(getContext().getString(R.string.rmbPrice, MoneyUtils.formatMoney(mEntity.priceSell)));
            mTvGoodsPrice.setVisibility(VISIBLE);
        }
        if (mEntity.priceSell != 0 && mEntity.priceEgg != 0) {
            mTvGoodsAdd.setVisibility(VISIBLE);
        } else {
            mTvGoodsAdd.setVisibility(GONE);
        }
        if (mEntity.priceEgg == 0) {
            mTvGoodsEgg.setVisibility(GONE);
        } else {
            mTvGoodsEgg.setText(String.format("%1$s抵用券", String.valueOf(mEntity.priceEgg)));
            mTvGoodsEgg.setVisibility(VISIBLE);
        }
        // When both prices are zero, the price view hidden above is shown again with the formatted
        // zero, so the line always shows either a price or a voucher amount.
        if (mEntity.priceSell == 0 && mEntity.priceEgg == 0) {
            mTvGoodsPrice.setVisibility(VISIBLE);
            mTvGoodsPrice.setText(getContext().getString(R.string.rmbPrice, MoneyUtils.formatMoney(mEntity.priceSell)));
        }
        mTvGoodsCount.setText("×" + mEntity.count);

    }

    private void showGifts(List<OrderEntity.GoodsBean.GiftsBean> list) {
        // Clearing first keeps a repeat call from stacking duplicate rows; each gift becomes its
        // own GiftsItemView built with the stored context.
        mLlGifts.removeAllViews();
        for (OrderEntity.GoodsBean.GiftsBean bean : list) {
            mLlGifts.addView(new GiftsItemView(mContext, bean));
        }
    }
}
