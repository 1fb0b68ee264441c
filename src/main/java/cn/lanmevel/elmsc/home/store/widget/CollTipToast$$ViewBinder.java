/*
 * Binds CollTipToast's two TextView fields to the tip_top and tip_bottom views found in the
 * source. unbind clears both fields, so the popup no longer references those views.
 */
package cn.lanmevel.elmsc.home.store.widget;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class CollTipToast$$ViewBinder<T extends CollTipToast> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is missing from the
        // layout.
        view = (View) finder.findRequiredView(source, R.id.tip_top, "field 'tipTop'");
        target.tipTop = finder.castView(view, R.id.tip_top, "field 'tipTop'");
        view = (View) finder.findRequiredView(source, R.id.tip_bottom, "field 'tipBottom'");
        target.tipBottom = finder.castView(view, R.id.tip_bottom, "field 'tipBottom'");
    }

    @Override
    public void unbind(T target) {
        target.tipTop = null;
        target.tipBottom = null;
    }
}
