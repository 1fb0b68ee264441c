/*
 * Wires QuarterhotActivity's five views by id and attaches the go-to-top click handler; unbind
 * clears every bound field. ButterKnife.bind in onCreate runs bind, so the views exist before
 * initView touches them.
 */
package cn.lanmevel.elmsc.category.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * QuarterhotActivity$$ViewBinder
 */
public class QuarterhotActivity$$ViewBinder<T extends QuarterhotActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with its description when the id is missing, and castView
        // fails when the found view does not match the field's type.
        view = finder.findRequiredView(source, R.id.hot_recycler, "field 'hotRecycler'");
        target.hotRecycler = finder.castView(view, R.id.hot_recycler, "field 'hotRecycler'");
        view = finder.findRequiredView(source, R.id.hot_scrollw, "field 'hotScrollw'");
        target.hotScrollw = finder.castView(view, R.id.hot_scrollw, "field 'hotScrollw'");
        view = finder.findRequiredView(source, R.id.hot_refresh, "field 'hotRefreshlayout'");
        target.hotRefreshlayout = finder.castView(view, R.id.hot_refresh, "field 'hotRefreshlayout'");
        view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
        target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
        // The debouncing listener ignores further clicks until a posted reset runs on the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.null_layout, "field 'mNullLayout'");
        target.mNullLayout = finder.castView(view, R.id.null_layout, "field 'mNullLayout'");
    }

    /**
     * Only the fields are cleared; the click listener set on the go_top view stays attached to it.
     */
    @Override public void unbind(T target) {
        target.hotRecycler = null;
        target.hotScrollw = null;
        target.hotRefreshlayout = null;
        target.goTop = null;
        target.mNullLayout = null;
    }
}
