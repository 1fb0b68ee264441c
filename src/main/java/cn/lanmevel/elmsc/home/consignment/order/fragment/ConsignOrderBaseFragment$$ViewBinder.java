/*
 * Connects ConsignOrderBaseFragment's two view fields to the inflated layout: bind looks up the
 * recycler and srlRefresh views by id, casts them and stores them on the target, and unbind clears
 * both so the fragment keeps no views after its view is destroyed.
 */
package cn.lanmevel.elmsc.home.consignment.order.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsignOrderBaseFragment$$ViewBinder<T extends ConsignOrderBaseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
        target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.mRecycler = null;
        target.srlRefresh = null;
    }
}
