/*
 * Binds LineView's two child views by id in bind and clears them in unbind. Bind casts each view
 * to its field type.
 */
package cn.lanmevel.elmsc.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class LineView$$ViewBinder<T extends LineView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails rather than yielding null when the id is missing, and the quoted
        // field name goes into that error.
        target.mLineBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.line_base, "field 'mLineBase'"), R.id.line_base, "field 'mLineBase'");
        target.mLineParent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.line_parent, "field 'mLineParent'"), R.id.line_parent, "field 'mLineParent'");
    }

    @Override
    public void unbind(T target) {
        target.mLineBase = null;
        target.mLineParent = null;
    }
}
