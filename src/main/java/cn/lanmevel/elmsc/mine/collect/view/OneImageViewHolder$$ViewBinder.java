/*
 * Fills OneImageViewHolder's sdvIcon from source by id and clears it on unbind. findRequiredView
 * fails with the quoted field name when the id is missing.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class OneImageViewHolder$$ViewBinder<T extends OneImageViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
        target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
    }

    @Override
    public void unbind(T target) {
        target.sdvIcon = null;
    }
}
