/*
 * Binds the four views of SearchGoodsResultFragment by resource id and clears them again. bind
 * finds each required view, casts it to the field's type and stores it on the target. It also
 * routes clicks on the go-top image to onViewClicked. unbind nulls the same four fields, so the
 * fragment no longer holds the destroyed view tree.
 */
package cn.lanmevel.elmsc.home.searchgoods.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class SearchGoodsResultFragment$$ViewBinder<T extends SearchGoodsResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // every id used here must exist in the inflated view.
    view = finder.findRequiredView(source, R.id.rvSearchGoods, "field 'mRvSearchGoods'");
    target.mRvSearchGoods = finder.castView(view, R.id.rvSearchGoods, "field 'mRvSearchGoods'");
    view = finder.findRequiredView(source, R.id.bgaRlSearchGoods, "field 'mBgaRlSearchGoods'");
    target.mBgaRlSearchGoods = finder.castView(view, R.id.bgaRlSearchGoods, "field 'mBgaRlSearchGoods'");
    view = finder.findRequiredView(source, R.id.ivGoTop, "field 'mIvGoTop' and method 'onViewClicked'");
    target.mIvGoTop = finder.castView(view, R.id.ivGoTop, "field 'mIvGoTop'");
    // Clicks go through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks
    // before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.llEmptyView, "field 'mLlEmptyView'");
    target.mLlEmptyView = finder.castView(view, R.id.llEmptyView, "field 'mLlEmptyView'");
  }

  @Override
  public void unbind(T target) {
    target.mRvSearchGoods = null;
    target.mBgaRlSearchGoods = null;
    target.mIvGoTop = null;
    target.mLlEmptyView = null;
  }
}
