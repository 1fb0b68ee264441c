/*
 * Binds the single recycler view of StoreMoregoodsActivity by its id, and clears the field again
 * on unbind.
 */
package cn.lanmevel.elmsc.home.store;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class StoreMoregoodsActivity$$ViewBinder<T extends StoreMoregoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.hotRecycler = finder.castView(finder.findRequiredView(source, R.id.hot_recycler, "field 'hotRecycler'"), R.id.hot_recycler, "field 'hotRecycler'");
  }

  @Override public void unbind(T target) {
    target.hotRecycler = null;
  }
}
