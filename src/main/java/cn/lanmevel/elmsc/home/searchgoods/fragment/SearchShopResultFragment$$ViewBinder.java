/*
 * Connects the search-shop fragment's four view fields to views in its layout, and clears them
 * again. bind looks up each id in source and fails if it is absent. It then casts the view to the
 * field's type and stores it on the target. unbind sets the same four fields back to null, so the
 * fragment holds no views after its view is gone.
 */
package cn.lanmevel.elmsc.home.searchgoods.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;

public class SearchShopResultFragment$$ViewBinder<T extends SearchShopResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each message string names the field, and it is
    // reported when that id is missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.rvSearchShops, "field 'mRvSearchShops'");
    target.mRvSearchShops = finder.castView(view, R.id.rvSearchShops, "field 'mRvSearchShops'");
    view = finder.findRequiredView(source, R.id.bgaRlSearchShops, "field 'mBgaRlSearchShops'");
    target.mBgaRlSearchShops = finder.castView(view, R.id.bgaRlSearchShops, "field 'mBgaRlSearchShops'");
    view = finder.findRequiredView(source, R.id.llEmptyView, "field 'mLlEmptyView'");
    target.mLlEmptyView = finder.castView(view, R.id.llEmptyView, "field 'mLlEmptyView'");
    view = finder.findRequiredView(source, R.id.ivGoTop, "field 'mIvGoTop'");
    target.mIvGoTop = finder.castView(view, R.id.ivGoTop, "field 'mIvGoTop'");
  }

  @Override
  public void unbind(T target) {
    target.mRvSearchShops = null;
    target.mBgaRlSearchShops = null;
    target.mLlEmptyView = null;
    target.mIvGoTop = null;
  }
}
