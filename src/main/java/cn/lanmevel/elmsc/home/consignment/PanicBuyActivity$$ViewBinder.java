/*
 * Connects a PanicBuyActivity to its layout. bind looks up five views by resource id, casts each
 * into the matching activity field, and routes clicks on the tvRule view to the activity's
 * OnClick. unbind sets those five fields back to null.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class PanicBuyActivity$$ViewBinder<T extends PanicBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup goes through findRequiredView, and its description string names the field or
    // method that needed the view if the layout lacks that id.
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'mMarqueeView'");
    target.mMarqueeView = finder.castView(view, R.id.marqueeView, "field 'mMarqueeView'");
    view = finder.findRequiredView(source, R.id.banner_image, "field 'banner_image'");
    target.banner_image = finder.castView(view, R.id.banner_image, "field 'banner_image'");
    view = finder.findRequiredView(source, R.id.rvProduct, "field 'rvProduct'");
    target.rvProduct = finder.castView(view, R.id.rvProduct, "field 'rvProduct'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.llEmptyView, "field 'llEmptyView'");
    target.llEmptyView = finder.castView(view, R.id.llEmptyView, "field 'llEmptyView'");
    view = finder.findRequiredView(source, R.id.tvRule, "method 'OnClick'");
    // The debouncing listener ignores clicks that follow another in quick succession, so a double
    // tap on the rules link opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  /**
   * Only the five field references are released here; tvRule has no field and keeps the listener
   * set in bind.
   */
  @Override public void unbind(T target) {
    target.mMarqueeView = null;
    target.banner_image = null;
    target.rvProduct = null;
    target.srlRefresh = null;
    target.llEmptyView = null;
  }
}
