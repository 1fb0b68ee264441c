/*
 * Fills GoodsCollectHolder's four view fields from source by id, and clears them again on unbind.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class GoodsCollectHolder$$ViewBinder<T extends GoodsCollectHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the id is missing
        // from the layout, so each id must exist in the row layout. castView then casts the view
        // to the field's type.
        view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
        target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.llAction, "field 'llAction'");
        target.llAction = finder.castView(view, R.id.llAction, "field 'llAction'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null lets the holder drop its references to the row's views.
        target.sdvIcon = null;
        target.tvTitle = null;
        target.tvPrice = null;
        target.llAction = null;
    }
}
