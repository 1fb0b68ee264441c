/*
 * Wires the dialog's layout views into its package-visible fields and sends clicks on four of them
 * to onViewClicked. bind looks up each id in source through the finder, casts the view to the
 * field's type and stores it on target. The four clickable views also get a debouncing click
 * listener. unbind clears the same ten fields so target no longer holds the views. bind must run
 * before any code reads these fields.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * ShareGoodsOrShopOptionDialog View绑定类<br>
 */
public class ShareGoodsOrShopOptionDialog$$ViewBinder<T extends ShareGoodsOrShopOptionDialog> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup fails if its id is missing or the view has the wrong type, and the quoted text
     * names the field in that error. A layout change that renames or retypes one of these views
     * therefore breaks here, not later as a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The first six views are display-only: goods image, goods name and goods area, then shop
        // image, shop name and shop area. None of them gets a listener.
        View view1 = (View) finder.findRequiredView(source, R.id.sdvShareOptionGoods, "field 'mSdvShareOptionGoods'");
        target.mSdvShareOptionGoods = (SimpleDraweeView) finder.castView(view1, R.id.sdvShareOptionGoods, "field 'mSdvShareOptionGoods'");
        View view2 = (View) finder.findRequiredView(source, R.id.tvSdvShareOptionGoodsName, "field 'mTvSdvShareOptionGoodsName'");
        target.mTvSdvShareOptionGoodsName = (TextView) finder.castView(view2, R.id.tvSdvShareOptionGoodsName, "field 'mTvSdvShareOptionGoodsName'");
        View view3 = (View) finder.findRequiredView(source, R.id.llShareOptionGoodsArea, "field 'mLlShareOptionGoodsArea'");
        target.mLlShareOptionGoodsArea = (LinearLayout) finder.castView(view3, R.id.llShareOptionGoodsArea, "field 'mLlShareOptionGoodsArea'");
        View view4 = (View) finder.findRequiredView(source, R.id.sdvShareOptionShop, "field 'mSdvShareOptionShop'");
        target.mSdvShareOptionShop = (SimpleDraweeView) finder.castView(view4, R.id.sdvShareOptionShop, "field 'mSdvShareOptionShop'");
        View view5 = (View) finder.findRequiredView(source, R.id.tvShareOptionShopName, "field 'mTvShareOptionShopName'");
        target.mTvShareOptionShopName = (TextView) finder.castView(view5, R.id.tvShareOptionShopName, "field 'mTvShareOptionShopName'");
        View view6 = (View) finder.findRequiredView(source, R.id.llShareOptionShopArea, "field 'mLlShareOptionShopArea'");
        target.mLlShareOptionShopArea = (LinearLayout) finder.castView(view6, R.id.llShareOptionShopArea, "field 'mLlShareOptionShopArea'");
        // The message names both the field and the click method because this view is used for
        // both.
        View view7 = (View) finder.findRequiredView(source, R.id.llShareOptionWeixin, "field 'mLlShareOptionWeixin' and method 'onViewClicked'");
        target.mLlShareOptionWeixin = (LinearLayout) finder.castView(view7, R.id.llShareOptionWeixin, "field 'mLlShareOptionWeixin'");
        ((View) view7).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view8 = (View) finder.findRequiredView(source, R.id.llShareOptionPYQ, "field 'mLlShareOptionPYQ' and method 'onViewClicked'");
        target.mLlShareOptionPYQ = (LinearLayout) finder.castView(view8, R.id.llShareOptionPYQ, "field 'mLlShareOptionPYQ'");
        ((View) view8).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View view9 = (View) finder.findRequiredView(source, R.id.llShareOptionF2F, "field 'mLlShareOptionF2F' and method 'onViewClicked'");
        target.mLlShareOptionF2F = (LinearLayout) finder.castView(view9, R.id.llShareOptionF2F, "field 'mLlShareOptionF2F'");
        ((View) view9).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The close text also goes to onViewClicked. That method has no case for it, so this click
        // only dismisses.
        View view10 = (View) finder.findRequiredView(source, R.id.tvCloseShareOption, "field 'mTvCloseShareOption' and method 'onViewClicked'");
        target.mTvCloseShareOption = (TextView) finder.castView(view10, R.id.tvCloseShareOption, "field 'mTvCloseShareOption'");
        ((View) view10).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Only the fields are cleared. The click listeners set in bind stay on the views and still
     * reference target.
     */
    @Override
    public void unbind(T target) {
        target.mSdvShareOptionGoods = null;
        target.mTvSdvShareOptionGoodsName = null;
        target.mLlShareOptionGoodsArea = null;
        target.mSdvShareOptionShop = null;
        target.mTvShareOptionShopName = null;
        target.mLlShareOptionShopArea = null;
        target.mLlShareOptionWeixin = null;
        target.mLlShareOptionPYQ = null;
        target.mLlShareOptionF2F = null;
        target.mTvCloseShareOption = null;
    }
}
