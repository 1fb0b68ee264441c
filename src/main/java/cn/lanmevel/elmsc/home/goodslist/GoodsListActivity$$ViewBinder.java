/*
 * Connects the four view fields of GoodsListActivity to views found by id: the go-top image, the
 * recycler, the scroll view and the refresh layout. unbind clears them again.
 */
package cn.lanmevel.elmsc.home.goodslist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.widget.MyScrollView;

public class GoodsListActivity$$ViewBinder<T extends GoodsListActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each id is looked up as a required view and then cast to the type declared on its field, so
     * a missing view or a wrong type fails here and not at first use.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.go_top, "field 'goTop'");
        target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
        view = finder.findRequiredView(source, R.id.ping_recycler, "field 'pingRecycler'");
        target.pingRecycler = finder.castView(view, R.id.ping_recycler, "field 'pingRecycler'");
        view = finder.findRequiredView(source, R.id.ping_scrollw, "field 'pingScrollw'");
        target.pingScrollw = finder.castView(view, R.id.ping_scrollw, "field 'pingScrollw'");
        view = finder.findRequiredView(source, R.id.ping_refresh, "field 'pingRefresh'");
        target.pingRefresh = finder.castView(view, R.id.ping_refresh, "field 'pingRefresh'");
    }

    /**
     * Clearing every field drops the activity's references to its views; this list must stay in
     * step with bind.
     */
    @Override public void unbind(T target) {
        target.goTop = null;
        target.pingRecycler = null;
        target.pingScrollw = null;
        target.pingRefresh = null;
    }
}
