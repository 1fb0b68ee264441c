/*
 * Binds WhiteTipToast's tip_bottom and tip_top TextViews from the source and nulls both fields on
 * unbind. It uses the same ids as the CollTipToast binder, only in the opposite order.
 */
package cn.lanmevel.elmsc.home.store.widget;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class WhiteTipToast$$ViewBinder<T extends WhiteTipToast> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup fails with the quoted field description when the id is absent.
        view = (View) finder.findRequiredView(source, R.id.tip_bottom, "field 'tipBottom'");
        target.tipBottom = finder.castView(view, R.id.tip_bottom, "field 'tipBottom'");
        view = (View) finder.findRequiredView(source, R.id.tip_top, "field 'tipTop'");
        target.tipTop = finder.castView(view, R.id.tip_top, "field 'tipTop'");
    }

    @Override
    public void unbind(T target) {
        target.tipBottom = null;
        target.tipTop = null;
    }
}
