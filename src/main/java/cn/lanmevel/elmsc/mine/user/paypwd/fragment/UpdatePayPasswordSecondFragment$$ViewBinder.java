/*
 * Binds the second step's grid input and next button to the fragment's fields, and sends debounced
 * clicks on the next button to the fragment's no-argument onClick; unbind nulls both fields again.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * ButterKnife自动生产的代码，起绑定字段的作用
 */
public class UpdatePayPasswordSecondFragment$$ViewBinder<T extends UpdatePayPasswordSecondFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both ids are required, so a layout without either one makes bind fail, with the quoted
        // field name in the error.
        view = (View) finder.findRequiredView(source, R.id.gpvIdCard, "field 'mGpvIdCard'");
        target.mGpvIdCard = finder.castView(view, R.id.gpvIdCard, "field 'mGpvIdCard'");
        view = (View) finder.findRequiredView(source, R.id.tvNext, "field 'mTvNext' and method 'onClick'");
        target.mTvNext = finder.castView(view, R.id.tvNext, "field 'mTvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mGpvIdCard = null;
        target.mTvNext = null;
    }
}
