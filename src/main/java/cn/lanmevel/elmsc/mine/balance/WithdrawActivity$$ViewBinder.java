/*
 * Wires the four views of WithdrawActivity's layout into its fields and clears them again: bind
 * fills them from a view source, and unbind sets them back to null.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing, and
        // castView converts the found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.rbToAlipay, "field 'mRbToAlipay'");
        target.mRbToAlipay = finder.castView(view, R.id.rbToAlipay, "field 'mRbToAlipay'");
        view = finder.findRequiredView(source, R.id.rbToBanKCard, "field 'mRbToBanKCard'");
        target.mRbToBanKCard = finder.castView(view, R.id.rbToBanKCard, "field 'mRbToBanKCard'");
        view = finder.findRequiredView(source, R.id.rgToWhat, "field 'mRgToWhat'");
        target.mRgToWhat = finder.castView(view, R.id.rgToWhat, "field 'mRgToWhat'");
        view = finder.findRequiredView(source, R.id.flContent, "field 'mFlContent'");
        target.mFlContent = finder.castView(view, R.id.flContent, "field 'mFlContent'");
    }

    /**
     * Drops each view reference so the target no longer holds on to the layout.
     */
    @Override public void unbind(T target) {
        target.mRbToAlipay = null;
        target.mRbToBanKCard = null;
        target.mRgToWhat = null;
        target.mFlContent = null;
    }
}
