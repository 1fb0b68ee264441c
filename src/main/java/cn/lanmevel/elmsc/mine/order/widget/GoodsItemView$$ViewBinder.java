/*
 * Wires the twelve views that a GoodsItemView displays to its fields, looking each one up by
 * resource id in the source and casting it to the field's type. unbind sets the same twelve fields
 * back to null, so the target no longer holds the views.
 */
package cn.lanmevel.elmsc.mine.order.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsItemView$$ViewBinder<T extends GoodsItemView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required: a missing id makes findRequiredView fail, naming the field in
        // its message, and no later field is bound.
        target.mSdvIcon = finder.castView((View) finder.findRequiredView(source, R.id.sdvIcon, "field 'mSdvIcon'"), R.id.sdvIcon, "field 'mSdvIcon'");
        target.mTvGoodsTip = finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTip, "field 'mTvGoodsTip'"), R.id.tvGoodsTip, "field 'mTvGoodsTip'");
        target.mTvGoodsAttribute = finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsAttribute, "field 'mTvGoodsAttribute'"), R.id.tvGoodsAttribute, "field 'mTvGoodsAttribute'");
        target.mTvGoodsPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsPrice, "field 'mTvGoodsPrice'"), R.id.tvGoodsPrice, "field 'mTvGoodsPrice'");
        target.mTvGoodsCount = finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsCount, "field 'mTvGoodsCount'"), R.id.tvGoodsCount, "field 'mTvGoodsCount'");
        // These are two distinct containers: llGifts receives the gift rows, and llGift is the
        // wrapper whose visibility GoodsItemView toggles.
        target.mLlGifts = finder.castView((View) finder.findRequiredView(source, R.id.llGifts, "field 'mLlGifts'"), R.id.llGifts, "field 'mLlGifts'");
        target.mLlGift = finder.castView((View) finder.findRequiredView(source, R.id.llGift, "field 'mLlGift'"), R.id.llGift, "field 'mLlGift'");
        target.mTvGoodsPriceMark = finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsPriceMark, "field 'mTvGoodsPriceMark'"), R.id.tvGoodsPriceMark, "field 'mTvGoodsPriceMark'");
        target.mTvGoodsAdd = finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsAdd, "field 'mTvGoodsAdd'"), R.id.tvGoodsAdd, "field 'mTvGoodsAdd'");
        target.mTvGoodsEgg = finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsEgg, "field 'mTvGoodsEgg'"), R.id.tvGoodsEgg, "field 'mTvGoodsEgg'");
        target.tvConsignProduct = finder.castView((View) finder.findRequiredView(source, R.id.tvConsignProduct, "field 'tvConsignProduct'"), R.id.tvConsignProduct, "field 'tvConsignProduct'");
        // The id and the field share the same underscore name, so the message names the field
        // exactly as it is declared.
        target.order_goods_giveEggDescFromMarketing = finder.castView((View) finder.findRequiredView(source, R.id.order_goods_giveEggDescFromMarketing, "field 'order_goods_giveEggDescFromMarketing'"), R.id.order_goods_giveEggDescFromMarketing, "field 'order_goods_giveEggDescFromMarketing'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the views be released, and any use of these fields after
        // unbind meets null.
        target.mSdvIcon = null;
        target.mTvGoodsTip = null;
        target.mTvGoodsAttribute = null;
        target.mTvGoodsPrice = null;
        target.mTvGoodsCount = null;
        target.mLlGifts = null;
        target.mLlGift = null;
        target.mTvGoodsPriceMark = null;
        target.mTvGoodsAdd = null;
        target.mTvGoodsEgg = null;
        target.tvConsignProduct = null;
        target.order_goods_giveEggDescFromMarketing = null;
    }
}
