/*
 * Looks up each required view of the first step's layout by id, casts it into the fragment's
 * matching field, and routes clicks on the code button and the next button to the fragment's
 * onClick through debounced listeners. unbind nulls every field that bind set, so the fragment
 * must not touch them after onDestroyView.
 */
package cn.lanmevel.elmsc.mine.user.paypwd.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * ButterKnife自动生产的代码，起绑定字段的作用
 */
public class UpdatePayPasswordFirstFragment$$ViewBinder<T extends UpdatePayPasswordFirstFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails on a missing id, with the quoted text naming the field in the
        // error, so the layout must contain all five ids.
        view = (View) finder.findRequiredView(source, R.id.tvPhone, "field 'mTvPhone'");
        target.mTvPhone = finder.castView(view, R.id.tvPhone, "field 'mTvPhone'");
        view = (View) finder.findRequiredView(source, R.id.etAuthCode, "field 'mEtAuthCode'");
        target.mEtAuthCode = finder.castView(view, R.id.etAuthCode, "field 'mEtAuthCode'");
        view = (View) finder.findRequiredView(source, R.id.mbtGetAuthCode, "field 'mMbtGetAuthCode' and method 'onClick'");
        target.mMbtGetAuthCode = finder.castView(view, R.id.mbtGetAuthCode, "field 'mMbtGetAuthCode'");
        // Both click listeners call the same onClick, which tells the two buttons apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvNext, "field 'mTvNext' and method 'onClick'");
        target.mTvNext = finder.castView(view, R.id.tvNext, "field 'mTvNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.etiPhone, "field 'mEtiPhone'");
        target.mEtiPhone = finder.castView(view, R.id.etiPhone, "field 'mEtiPhone'");
    }

    @Override
    public void unbind(T target) {
        target.mTvPhone = null;
        target.mEtAuthCode = null;
        target.mMbtGetAuthCode = null;
        target.mTvNext = null;
        target.mEtiPhone = null;
    }
}
