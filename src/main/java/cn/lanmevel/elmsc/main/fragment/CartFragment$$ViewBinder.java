/*
 * Binds CartFragment's views and click handlers from the inflated cart layout, then clears those
 * references again. bind resolves each id with findRequiredView and casts it onto the matching
 * target field. It wires tvClose, tvCartCollect and tvCartDelete to the fragment's single
 * onViewClicked method. unbind sets every field that bind assigned back to null.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class CartFragment$$ViewBinder<T extends CartFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails, with its description string in the message, if the id is
     * absent from source. The fragment therefore requires all thirteen ids in its layout. The id
     * and the field name differ in one place: cbCheckAll fills rbCheckAll.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvCart, "field 'rvCart'");
        target.rvCart = finder.castView(view, R.id.rvCart, "field 'rvCart'");
        view = finder.findRequiredView(source, R.id.cbCheckAll, "field 'rbCheckAll'");
        target.rbCheckAll = finder.castView(view, R.id.cbCheckAll, "field 'rbCheckAll'");
        view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.tvTotalPrice, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tvTotalPrice, "field 'tvTotalPrice'");
        view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'");
        // DebouncingOnClickListener drops a click that arrives too soon after the last one, so a
        // quick double tap on checkout, collect or delete runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llCheck, "field 'llCheck'");
        target.llCheck = finder.castView(view, R.id.llCheck, "field 'llCheck'");
        view = finder.findRequiredView(source, R.id.rlCartParent, "field 'rlCartParent'");
        target.rlCartParent = finder.castView(view, R.id.rlCartParent, "field 'rlCartParent'");
        view = finder.findRequiredView(source, R.id.tvCartCollect, "field 'mTvCartCollect' and method 'onViewClicked'");
        target.mTvCartCollect = finder.castView(view, R.id.tvCartCollect, "field 'mTvCartCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCartDelete, "field 'mTvCartDelete' and method 'onViewClicked'");
        target.mTvCartDelete = finder.castView(view, R.id.tvCartDelete, "field 'mTvCartDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llCollectOrDelete, "field 'mLlCollectOrDelete'");
        target.mLlCollectOrDelete = finder.castView(view, R.id.llCollectOrDelete, "field 'mLlCollectOrDelete'");
        view = finder.findRequiredView(source, R.id.llEmptyView, "field 'mLlEmptyView'");
        target.mLlEmptyView = finder.castView(view, R.id.llEmptyView, "field 'mLlEmptyView'");
        view = finder.findRequiredView(source, R.id.rlCartOperateArea, "field 'mRlCartOperateArea'");
        target.mRlCartOperateArea = finder.castView(view, R.id.rlCartOperateArea, "field 'mRlCartOperateArea'");
        view = finder.findRequiredView(source, R.id.bgaRlCart, "field 'mBgaRlCart'");
        target.mBgaRlCart = finder.castView(view, R.id.bgaRlCart, "field 'mBgaRlCart'");
    }

    /**
     * Only nulls the fields. The listeners set in bind stay attached to the views, which go away
     * with the view hierarchy.
     */
    @Override
    public void unbind(T target) {
        target.rvCart = null;
        target.rbCheckAll = null;
        target.tvCount = null;
        target.tvTotalPrice = null;
        target.tvClose = null;
        target.llCheck = null;
        target.rlCartParent = null;
        target.mTvCartCollect = null;
        target.mTvCartDelete = null;
        target.mLlCollectOrDelete = null;
        target.mLlEmptyView = null;
        target.mRlCartOperateArea = null;
        target.mBgaRlCart = null;
    }
}
