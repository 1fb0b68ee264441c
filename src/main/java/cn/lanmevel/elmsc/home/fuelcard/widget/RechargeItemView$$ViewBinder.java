/*
 * Connects the six view fields of RechargeItemView to views found by id in a source object, and
 * disconnects them again. bind looks up each id as a required view, casts it to the type of its
 * field and stores it on the target. unbind sets every field back to null so the target no longer
 * holds those views.
 */
package cn.lanmevel.elmsc.home.fuelcard.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class RechargeItemView$$ViewBinder<T extends RechargeItemView> implements ButterKnife.ViewBinder<T> {

    /**
     * Each field takes two steps, a lookup and then a cast. The quoted field name is the text
     * ButterKnife uses in its error when a view is missing or has the wrong type, so an id absent
     * from the layout fails here at bind time.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sdvRechargeItemImg, "field 'mSdvRechargeItemImg'");
        target.mSdvRechargeItemImg = finder.castView(view, R.id.sdvRechargeItemImg, "field 'mSdvRechargeItemImg'");
        view = finder.findRequiredView(source, R.id.tvRechargeItemName, "field 'mTvRechargeItemName'");
        target.mTvRechargeItemName = finder.castView(view, R.id.tvRechargeItemName, "field 'mTvRechargeItemName'");
        view = finder.findRequiredView(source, R.id.tvRechargeItemNum, "field 'mTvRechargeItemNum'");
        target.mTvRechargeItemNum = finder.castView(view, R.id.tvRechargeItemNum, "field 'mTvRechargeItemNum'");
        view = finder.findRequiredView(source, R.id.tvRechargeItemAmount, "field 'mTvRechargeItemAmount'");
        target.mTvRechargeItemAmount = finder.castView(view, R.id.tvRechargeItemAmount, "field 'mTvRechargeItemAmount'");
        view = finder.findRequiredView(source, R.id.tvRechargeItemCount, "field 'mTvRechargeItemCount'");
        target.mTvRechargeItemCount = finder.castView(view, R.id.tvRechargeItemCount, "field 'mTvRechargeItemCount'");
        view = finder.findRequiredView(source, R.id.tvRechargeItemPrice, "field 'mTvRechargeItemPrice'");
        target.mTvRechargeItemPrice = finder.castView(view, R.id.tvRechargeItemPrice, "field 'mTvRechargeItemPrice'");
    }

    /**
     * This must clear the same fields that bind sets; a field bound above but left out here would
     * keep its view after unbind.
     */
    @Override public void unbind(T target) {
        target.mSdvRechargeItemImg = null;
        target.mTvRechargeItemName = null;
        target.mTvRechargeItemNum = null;
        target.mTvRechargeItemAmount = null;
        target.mTvRechargeItemCount = null;
        target.mTvRechargeItemPrice = null;
    }
}
