/*
 * Binds the two views an ItemView needs from its layout by id, and unbind clears both fields
 * again; ButterKnife runs bind when the owning view is bound.
 */
package cn.lanmevel.elmsc.category.holder;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

/**
 * ItemView$$ViewBinder
 */
public class ItemView$$ViewBinder<T extends ItemView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is missing from the source,
        // so both views must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.sdvAvatar, "field 'sdvAvatar'");
        target.sdvAvatar = finder.castView(view, R.id.sdvAvatar, "field 'sdvAvatar'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    }

    @Override public void unbind(T target) {
        target.sdvAvatar = null;
        target.tvName = null;
    }
}
