/*
 * Fills ShopCollectHolder's six view fields from source by id and casts each one to its field
 * type. unbind sets the same six fields to null, so the holder drops its references to the row's
 * views.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

/**
 * Butterknife ViewBinder Helper
 */
public class ShopCollectHolder$$ViewBinder<T extends ShopCollectHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails, naming the quoted field, when that id is missing from the
     * row layout. So the layout must contain all six ids, and the nested rvList must be present
     * even when it stays collapsed.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
        target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.llAction, "field 'llAction'");
        target.llAction = finder.castView(view, R.id.llAction, "field 'llAction'");
        view = finder.findRequiredView(source, R.id.ivExpanse, "field 'ivExpanse'");
        target.ivExpanse = finder.castView(view, R.id.ivExpanse, "field 'ivExpanse'");
        view = finder.findRequiredView(source, R.id.tvMore, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tvMore, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
        target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
    }

    /**
     * Each field set in bind is cleared here; a view field added to the holder must be set in bind
     * and cleared here too.
     */
    @Override
    public void unbind(T target) {
        target.sdvIcon = null;
        target.tvTitle = null;
        target.llAction = null;
        target.ivExpanse = null;
        target.tvMore = null;
        target.rvList = null;
    }
}
