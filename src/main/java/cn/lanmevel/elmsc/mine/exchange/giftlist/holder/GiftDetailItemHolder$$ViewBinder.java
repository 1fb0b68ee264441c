/*
 * Connects the ten annotated view fields of GiftDetailItemHolder to views inside a row layout,
 * through ButterKnife's ViewBinder contract. bind looks up each view by its resource id in the
 * given source through the Finder and assigns it to the matching field on the target. unbind later
 * clears the same ten fields. The holder's bindViewHolder and bindStatus depend on these fields
 * being set first.
 */
package cn.lanmevel.elmsc.mine.exchange.giftlist.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class GiftDetailItemHolder$$ViewBinder<T extends GiftDetailItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the id is absent from the source, and quotes the field name in
        // the message. castView then checks that the view has the field's declared type, such as
        // TextView here.
        target.mTvGiftDetailTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGiftDetailTime, "field 'mTvGiftDetailTime'"), R.id.tvGiftDetailTime, "field 'mTvGiftDetailTime'");
        // The divider fields are declared as plain View, so they are assigned without a castView
        // type check.
        target.mVGiftDetailDivideV = (View) finder.findRequiredView(source, R.id.vGiftDetailDivideV, "field 'mVGiftDetailDivideV'");
        target.mTvGiftDetailStatus = (MaterialTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGiftDetailStatus, "field 'mTvGiftDetailStatus'"), R.id.tvGiftDetailStatus, "field 'mTvGiftDetailStatus'");
        target.mTvGiftDetailTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGiftDetailTitle, "field 'mTvGiftDetailTitle'"), R.id.tvGiftDetailTitle, "field 'mTvGiftDetailTitle'");
        target.mRlGiftDetailItemInfoArea = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlGiftDetailItemInfoArea, "field 'mRlGiftDetailItemInfoArea'"), R.id.rlGiftDetailItemInfoArea, "field 'mRlGiftDetailItemInfoArea'");
        target.mTvGiftDetailPickedTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGiftDetailPickedTime, "field 'mTvGiftDetailPickedTime'"), R.id.tvGiftDetailPickedTime, "field 'mTvGiftDetailPickedTime'");
        target.mTvGiftDetailPickedUser = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGiftDetailPickedUser, "field 'mTvGiftDetailPickedUser'"), R.id.tvGiftDetailPickedUser, "field 'mTvGiftDetailPickedUser'");
        target.mTvGiftDetailPickedAddr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvGiftDetailPickedAddr, "field 'mTvGiftDetailPickedAddr'"), R.id.tvGiftDetailPickedAddr, "field 'mTvGiftDetailPickedAddr'");
        target.mRlGiftDetailItemUserInfoArea = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlGiftDetailItemUserInfoArea, "field 'mRlGiftDetailItemUserInfoArea'"), R.id.rlGiftDetailItemUserInfoArea, "field 'mRlGiftDetailItemUserInfoArea'");
        target.mVGiftDetailItemDivideLine = (View) finder.findRequiredView(source, R.id.vGiftDetailItemDivideLine, "field 'mVGiftDetailItemDivideLine'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bind set, so the holder no longer references the row's views. Any
        // later bind must run before the fields are read again.
        target.mTvGiftDetailTime = null;
        target.mVGiftDetailDivideV = null;
        target.mTvGiftDetailStatus = null;
        target.mTvGiftDetailTitle = null;
        target.mRlGiftDetailItemInfoArea = null;
        target.mTvGiftDetailPickedTime = null;
        target.mTvGiftDetailPickedUser = null;
        target.mTvGiftDetailPickedAddr = null;
        target.mRlGiftDetailItemUserInfoArea = null;
        target.mVGiftDetailItemDivideLine = null;
    }
}
