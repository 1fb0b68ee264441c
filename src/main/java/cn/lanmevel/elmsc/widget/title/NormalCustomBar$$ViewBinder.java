/*
 * Looks up the title text view and the left and right container layouts of a NormalCustomBar in
 * its inflated layout. Each view is cast to its field type and stored on the target, and unbind
 * clears the same three fields. No click listener is attached, so the bar's onClick is never wired
 * here.
 */
package cn.lanmevel.elmsc.widget.title;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class NormalCustomBar$$ViewBinder<T extends NormalCustomBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.llLeftArea, "field 'mLlLeftArea'");
        target.mLlLeftArea = finder.castView(view, R.id.llLeftArea, "field 'mLlLeftArea'");
        view = finder.findRequiredView(source, R.id.llRightArea, "field 'mLlRightArea'");
        target.mLlRightArea = finder.castView(view, R.id.llRightArea, "field 'mLlRightArea'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mLlLeftArea = null;
        target.mLlRightArea = null;
    }
}
