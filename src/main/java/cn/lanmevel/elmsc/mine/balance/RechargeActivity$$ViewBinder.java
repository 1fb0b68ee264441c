/*
 * Connects the recharge screen's input field, two check boxes and button to their views. Button
 * clicks are routed to target.onClick through a listener that drops rapid repeat clicks, and
 * unbind nulls the four fields.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class RechargeActivity$$ViewBinder<T extends cn.lanmevel.elmsc.mine.balance.RechargeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.etInputValue, "field 'mEtInputValue'");
        target.mEtInputValue = finder.castView(view, R.id.etInputValue, "field 'mEtInputValue'");
        view = finder.findRequiredView(source, R.id.cbAlipay, "field 'mCbAlipay'");
        target.mCbAlipay = finder.castView(view, R.id.cbAlipay, "field 'mCbAlipay'");
        view = finder.findRequiredView(source, R.id.cbWeixin, "field 'mCbWeixin'");
        target.mCbWeixin = finder.castView(view, R.id.cbWeixin, "field 'mCbWeixin'");
        // The button's description names both the field and the click method, since one view
        // supplies both. The listener set on that view is not removed by unbind, which only clears
        // fields.
        view = finder.findRequiredView(source, R.id.mbRecharge, "field 'mMbRecharge' and method 'onClick'");
        target.mMbRecharge = finder.castView(view, R.id.mbRecharge, "field 'mMbRecharge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEtInputValue = null;
        target.mCbAlipay = null;
        target.mCbWeixin = null;
        target.mMbRecharge = null;
    }
}
