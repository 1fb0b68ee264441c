/*
 * Looks up each of the eight views the activity uses by its id in the given source, casts it to
 * the field's type and stores it on the target. Unbind sets the same eight fields back to null.
 * Both methods touch the fields in the same order, so a field added to one must be added to the
 * other.
 */
package cn.lanmevel.elmsc.home.homepage;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class TowLevelPageActivity$$ViewBinder<T extends TowLevelPageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if an id is missing from the source's
   * layout, so every one of these ids must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.bannerView, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.bannerView, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.rvRecommend, "field 'rvRecommend'");
    target.rvRecommend = finder.castView(view, R.id.rvRecommend, "field 'rvRecommend'");
    view = finder.findRequiredView(source, R.id.rvProduct, "field 'rvProduct'");
    target.rvProduct = finder.castView(view, R.id.rvProduct, "field 'rvProduct'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.llEmptyView, "field 'llEmptyView'");
    target.llEmptyView = finder.castView(view, R.id.llEmptyView, "field 'llEmptyView'");
    view = finder.findRequiredView(source, R.id.llStickyView, "field 'llStickyView'");
    target.llStickyView = finder.castView(view, R.id.llStickyView, "field 'llStickyView'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
  }

  /**
   * Clearing the references lets the target drop its views; no view is touched here, only the
   * fields.
   */
  @Override public void unbind(T target) {
    target.srlRefresh = null;
    target.bannerView = null;
    target.rvRecommend = null;
    target.rvProduct = null;
    target.tabLayout = null;
    target.llEmptyView = null;
    target.llStickyView = null;
    target.scrollview = null;
  }
}
