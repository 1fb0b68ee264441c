/*
 * Looks up each view the recharge screen needs in the source by id, casts it to its field's type
 * and stores it on the target. Four of those views are also wired so that a click reaches the
 * target's single onViewClicked method, which tells them apart by view id. bind has to run after
 * the layout is inflated and before the target reads any of these fields. unbind clears the same
 * thirteen view fields so the target stops holding the views.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class FuelCardRechargeActivity$$ViewBinder<T extends FuelCardRechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is not in the inflated layout, and the quoted
        // description names the field in that failure.
        target.mEtRechargeNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etRechargeNum, "field 'mEtRechargeNum'"), R.id.etRechargeNum, "field 'mEtRechargeNum'");
        target.mEtPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etPhone, "field 'mEtPhone'"), R.id.etPhone, "field 'mEtPhone'");
        target.mRvRechargeList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvRechargeList, "field 'mRvRechargeList'"), R.id.rvRechargeList, "field 'mRvRechargeList'");
        target.mTvAvailableEgg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAvailableEgg, "field 'mTvAvailableEgg'"), R.id.tvAvailableEgg, "field 'mTvAvailableEgg'");
        target.mCbRechargeProtocol = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cbRechargeProtocol, "field 'mCbRechargeProtocol'"), R.id.cbRechargeProtocol, "field 'mCbRechargeProtocol'");
        // Reused for the views that need both a field and a click listener, because the listener
        // is attached to the looked-up view rather than to the cast field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvRechargeProtocol, "field 'mTvRechargeProtocol' and method 'onViewClicked'");
        target.mTvRechargeProtocol = (TextView) finder.castView(view, R.id.tvRechargeProtocol, "field 'mTvRechargeProtocol'");
        // DebouncingOnClickListener drops a quick repeat click, so one double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivFuelCardNumShowHide, "field 'mIvFuelCardNumShowHide' and method 'onViewClicked'");
        target.mIvFuelCardNumShowHide = (ImageView) finder.castView(view, R.id.ivFuelCardNumShowHide, "field 'mIvFuelCardNumShowHide'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = (TextView) finder.castView(view, R.id.tvSubmit, "field 'mTvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The field is declared as a plain View, so the found view is stored without a cast.
        target.mVShow = (View) finder.findRequiredView(source, R.id.vShow, "field 'mVShow'");
        target.mTvNoRechargeTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNoRechargeTip, "field 'mTvNoRechargeTip'"), R.id.tvNoRechargeTip, "field 'mTvNoRechargeTip'");
        target.mTvRecharge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRecharge, "field 'mTvRecharge'"), R.id.tvRecharge, "field 'mTvRecharge'");
        target.mTvFuelCardRechargeTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFuelCardRechargeTip, "field 'mTvFuelCardRechargeTip'"), R.id.tvFuelCardRechargeTip, "field 'mTvFuelCardRechargeTip'");
        target.mTvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvPrice, "field 'mTvPrice'"), R.id.tvPrice, "field 'mTvPrice'");
        // This row only gets a listener and no field, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.rlAvailableEgg, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the click listeners stay attached to the views.
        target.mEtRechargeNum = null;
        target.mEtPhone = null;
        target.mRvRechargeList = null;
        target.mTvAvailableEgg = null;
        target.mCbRechargeProtocol = null;
        target.mTvRechargeProtocol = null;
        target.mIvFuelCardNumShowHide = null;
        target.mTvSubmit = null;
        target.mVShow = null;
        target.mTvNoRechargeTip = null;
        target.mTvRecharge = null;
        target.mTvFuelCardRechargeTip = null;
        target.mTvPrice = null;
    }
}
