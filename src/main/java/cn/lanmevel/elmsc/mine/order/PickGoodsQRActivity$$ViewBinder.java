/*
 * Binds PickGoodsQRActivity's six view fields to layout views by id and wires the close image to
 * the activity's onClick. Each lookup is required, so a missing id makes binding fail. unbind
 * nulls all six fields.
 */
package cn.lanmevel.elmsc.mine.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class PickGoodsQRActivity$$ViewBinder<T extends PickGoodsQRActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is looked up once and used both for the field and for the listener.
        view = (View) finder.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onClick'");
        target.imgClose = finder.castView(view, R.id.imgClose, "field 'imgClose'");
        // DebouncingOnClickListener ignores further clicks until the main thread resets it, so
        // rapid taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

        target.llTip = finder.castView((View) finder.findRequiredView(source, R.id.llTip, "field 'llTip'"), R.id.llTip, "field 'llTip'");
        target.sdvAd = finder.castView((View) finder.findRequiredView(source, R.id.sdvAd, "field 'sdvAd'"), R.id.sdvAd, "field 'sdvAd'");
        target.tvPickCode = finder.castView((View) finder.findRequiredView(source, R.id.tvPickCode, "field 'tvPickCode'"), R.id.tvPickCode, "field 'tvPickCode'");
        target.llGoodsItem = finder.castView((View) finder.findRequiredView(source, R.id.llGoodsItem, "field 'llGoodsItem'"), R.id.llGoodsItem, "field 'llGoodsItem'");
        target.tvCheckWebsite = finder.castView((View) finder.findRequiredView(source, R.id.tvCheckWebsite, "field 'tvCheckWebsite'"), R.id.tvCheckWebsite, "field 'tvCheckWebsite'");
    }

    @Override
    public void unbind(T target) {
        target.imgClose = null;
        target.llTip = null;
        target.sdvAd = null;
        target.tvPickCode = null;
        target.llGoodsItem = null;
        target.tvCheckWebsite = null;
    }
}
