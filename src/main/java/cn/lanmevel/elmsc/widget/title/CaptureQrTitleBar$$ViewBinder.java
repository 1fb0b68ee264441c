/*
 * Binds the views of a CaptureQrTitleBar's inflated layout to its fields and attaches two click
 * handlers. ButterKnife's Finder looks up each id in the source and casts the view to the field's
 * type, reusing one local view variable from top to bottom. unbind later clears the same four
 * fields.
 */
package cn.lanmevel.elmsc.widget.title;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class CaptureQrTitleBar$$ViewBinder<T extends CaptureQrTitleBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tvLeft, "field 'mTvLeft' and method 'onClick'");
        target.mTvLeft = finder.castView(view, R.id.tvLeft, "field 'mTvLeft'");
        // The left text view is both a field and a click target. The listener forwards clicks to
        // the target's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ivCartStatus, "field 'mIvCartStatus'");
        target.mIvCartStatus = finder.castView(view, R.id.ivCartStatus, "field 'mIvCartStatus'");
        view = finder.findRequiredView(source, R.id.tvCartCount, "field 'mTvCartCount'");
        target.mTvCartCount = finder.castView(view, R.id.tvCartCount, "field 'mTvCartCount'");
        // The cart area is looked up only to attach a click handler and gets no field, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.rlCartArea, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the listeners set during bind stay on the views.
        target.mTvTitle = null;
        target.mTvLeft = null;
        target.mIvCartStatus = null;
        target.mTvCartCount = null;
    }
}
