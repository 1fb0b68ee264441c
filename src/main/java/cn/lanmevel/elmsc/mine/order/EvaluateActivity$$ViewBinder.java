/*
 * Binds the four view fields of an EvaluateActivity to views in its layout and clears them again.
 * bind looks up each required id in source through the finder, casts the view to the field's
 * declared type and assigns it, failing if an id is missing. unbind sets the same fields back to
 * null, so they must not be read after it.
 */
package cn.lanmevel.elmsc.mine.order;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mSdvGoodsIcon = finder.castView((View) finder.findRequiredView(source, R.id.sdvGoodsIcon, "field 'mSdvGoodsIcon'"), R.id.sdvGoodsIcon, "field 'mSdvGoodsIcon'");
        target.mTvGoodsTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvGoodsTitle, "field 'mTvGoodsTitle'"), R.id.tvGoodsTitle, "field 'mTvGoodsTitle'");
        target.mPickPhoto = finder.castView((View) finder.findRequiredView(source, R.id.pickPhoto, "field 'mPickPhoto'"), R.id.pickPhoto, "field 'mPickPhoto'");
        target.mEtEvaluate = finder.castView((View) finder.findRequiredView(source, R.id.etEvaluate, "field 'mEtEvaluate'"), R.id.etEvaluate, "field 'mEtEvaluate'");
    }

    @Override
    public void unbind(T target) {
        target.mSdvGoodsIcon = null;
        target.mTvGoodsTitle = null;
        target.mPickPhoto = null;
        target.mEtEvaluate = null;
    }
}
