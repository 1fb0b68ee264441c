/*
 * Wires CollectPopu's collect_cancel and collect_think views. Each view is cast into its TextView
 * field and given a debouncing click listener that forwards to the popup's onClick, which tells
 * the two views apart by id. unbind nulls both fields but leaves the listeners set on the views.
 */
package cn.lanmevel.elmsc.home.store.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class CollectPopu$$ViewBinder<T extends CollectPopu> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.collect_cancel, "field 'collectCancel' and method 'onClick'");
        target.collectCancel = finder.castView(view, R.id.collect_cancel, "field 'collectCancel'");
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.collect_think, "field 'collectThink' and method 'onClick'");
        target.collectThink = finder.castView(view, R.id.collect_think, "field 'collectThink'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.collectCancel = null;
        target.collectThink = null;
    }
}
