/*
 * Connects the three views of a gift-list row to a GiftListHolder's fields by id, and clears those
 * fields again on unbind. bind looks up each view with ButterKnife's findRequiredView, which
 * throws when the id is missing from the row layout, and then casts it to the field's declared
 * type.
 */
package cn.lanmevel.elmsc.mine.exchange.v;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class GiftListHolder$$ViewBinder<T extends GiftListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.mtvAction, "field 'mtvAction'");
        target.mtvAction = finder.castView(view, R.id.mtvAction, "field 'mtvAction'");
    }

    @Override
    public void unbind(T target) {

        // unbind nulls the same three fields that bind set, so the holder stops referencing the
        // row's views.
        target.tvDate = null;
        target.tvName = null;
        target.mtvAction = null;
    }
}
