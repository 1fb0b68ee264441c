/*
 * ButterKnife binder for FuelCardRechargeConfirmDialog. bind finds nine TextViews in the source
 * and stores each one in the matching field of the dialog. tvLeft and tvRight also get debounced
 * click listeners that pass the clicked view to onViewClicked, which tells the two buttons apart
 * by id. unbind nulls all nine fields.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class FuelCardRechargeConfirmDialog$$ViewBinder<T extends cn.lanmevel.elmsc.widget.dialog.FuelCardRechargeConfirmDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with the quoted field name if the layout lacks that id, so
        // the layout must contain all nine views.
        view = finder.findRequiredView(source, R.id.tvFuelCardNum, "field 'mTvFuelCardNum'");
        target.mTvFuelCardNum = finder.castView(view, R.id.tvFuelCardNum, "field 'mTvFuelCardNum'");
        view = finder.findRequiredView(source, R.id.tvRechargeDenomination, "field 'mTvRechargeDenomination'");
        target.mTvRechargeDenomination = finder.castView(view, R.id.tvRechargeDenomination, "field 'mTvRechargeDenomination'");
        view = finder.findRequiredView(source, R.id.tvCashAfterDiscount, "field 'mTvCashAfterDiscount'");
        target.mTvCashAfterDiscount = finder.castView(view, R.id.tvCashAfterDiscount, "field 'mTvCashAfterDiscount'");
        view = finder.findRequiredView(source, R.id.tvEggCount, "field 'mTvEggCount'");
        target.mTvEggCount = finder.castView(view, R.id.tvEggCount, "field 'mTvEggCount'");
        view = finder.findRequiredView(source, R.id.tvEggServicePrice, "field 'mTvEggServicePrice'");
        target.mTvEggServicePrice = finder.castView(view, R.id.tvEggServicePrice, "field 'mTvEggServicePrice'");
        view = finder.findRequiredView(source, R.id.tvRealPrice, "field 'mTvRealPrice'");
        target.mTvRealPrice = finder.castView(view, R.id.tvRealPrice, "field 'mTvRealPrice'");
        // tvLeft and tvRight are both stored fields and click targets, which is why their
        // descriptions mention both.
        view = finder.findRequiredView(source, R.id.tvLeft, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = finder.castView(view, R.id.tvLeft, "field 'mTvLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvReminder is the last view bound and is display-only.
        view = finder.findRequiredView(source, R.id.tvReminder, "field 'mTvReminder'");
        target.mTvReminder = finder.castView(view, R.id.tvReminder, "field 'mTvReminder'");
    }

    /**
     * Clears all nine references; the listeners on tvLeft and tvRight stay attached to their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.mTvFuelCardNum = null;
        target.mTvRechargeDenomination = null;
        target.mTvCashAfterDiscount = null;
        target.mTvEggCount = null;
        target.mTvEggServicePrice = null;
        target.mTvRealPrice = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mTvReminder = null;
    }
}
