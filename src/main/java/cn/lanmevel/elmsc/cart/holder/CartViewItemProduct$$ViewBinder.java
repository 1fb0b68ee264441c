/*
 * Binds a CartViewItemProduct's view fields by id and routes clicks on five views to its single
 * onClick method. bind looks up each required view in the source and casts it into the matching
 * field. For the clickable views it also attaches a listener that forwards the clicked view.
 * unbind clears the same fields afterwards. The description strings passed along only serve as the
 * text of ButterKnife's error when a view is absent or of the wrong type.
 */
package cn.lanmevel.elmsc.cart.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * Typed on the target so the cast fields and the onClick call resolve against CartViewItemProduct
 * or a subclass.
 */
public class CartViewItemProduct$$ViewBinder<T extends CartViewItemProduct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every view that needs both a field and a click listener, so each listener is
        // attached to the view just found rather than read back from the field.
        View view;
        view = finder.findRequiredView(source, R.id.ivSub, "field 'ivSub' and method 'onClick'");
        target.ivSub = finder.castView(view, R.id.ivSub, "field 'ivSub'");
        // Every clickable view forwards to the same onClick, which tells the views apart by id;
        // DebouncingOnClickListener is ButterKnife's wrapper that drops a burst of repeated clicks
        // before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one expression without going through
        // the local.
        target.mBgaSILRoot = finder.castView((View) finder.findRequiredView(source, R.id.bgaSILRoot, "field 'mBgaSILRoot'"), R.id.bgaSILRoot, "field 'mBgaSILRoot'");
        view = finder.findRequiredView(source, R.id.mtvCartDelete, "field 'mMtvCartDelete' and method 'onClick'");
        target.mMtvCartDelete = finder.castView(view, R.id.mtvCartDelete, "field 'mMtvCartDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCbCartCheck = finder.castView((View) finder.findRequiredView(source, R.id.cbCartCheck, "field 'mCbCartCheck'"), R.id.cbCartCheck, "field 'mCbCartCheck'");
        target.mSdvCartItemImg = finder.castView((View) finder.findRequiredView(source, R.id.sdvCartItemImg, "field 'mSdvCartItemImg'"), R.id.sdvCartItemImg, "field 'mSdvCartItemImg'");
        target.mTvCartItemTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvCartItemTitle, "field 'mTvCartItemTitle'"), R.id.tvCartItemTitle, "field 'mTvCartItemTitle'");
        target.mTvCartItemDesc = finder.castView((View) finder.findRequiredView(source, R.id.tvCartItemDesc, "field 'mTvCartItemDesc'"), R.id.tvCartItemDesc, "field 'mTvCartItemDesc'");
        target.mTvCartItemPrice = finder.castView((View) finder.findRequiredView(source, R.id.tvCartItemPrice, "field 'mTvCartItemPrice'"), R.id.tvCartItemPrice, "field 'mTvCartItemPrice'");
        target.mLlCartItemNormalArea = finder.castView((View) finder.findRequiredView(source, R.id.llCartItemNormalArea, "field 'mLlCartItemNormalArea'"), R.id.llCartItemNormalArea, "field 'mLlCartItemNormalArea'");
        target.mTvCartItemEditDesc = finder.castView((View) finder.findRequiredView(source, R.id.tvCartItemEditDesc, "field 'mTvCartItemEditDesc'"), R.id.tvCartItemEditDesc, "field 'mTvCartItemEditDesc'");
        view = finder.findRequiredView(source, R.id.rlCartItemEditArea, "field 'mRlCartItemEditArea' and method 'onClick'");
        target.mRlCartItemEditArea = finder.castView(view, R.id.rlCartItemEditArea, "field 'mRlCartItemEditArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtCount = finder.castView((View) finder.findRequiredView(source, R.id.etCount, "field 'mEtCount'"), R.id.etCount, "field 'mEtCount'");
        ((View) finder.findRequiredView(source, R.id.item_cart, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls each of the thirteen bound fields; the click listeners attached in bind stay on
        // their views.
        target.ivSub = null;
        target.ivAdd = null;
        target.mBgaSILRoot = null;
        target.mMtvCartDelete = null;
        target.mCbCartCheck = null;
        target.mSdvCartItemImg = null;
        target.mTvCartItemTitle = null;
        target.mTvCartItemDesc = null;
        target.mTvCartItemPrice = null;
        target.mLlCartItemNormalArea = null;
        target.mTvCartItemEditDesc = null;
        target.mRlCartItemEditArea = null;
        target.mEtCount = null;
    }
}
