/*
 * Butter Knife binder for ImportGoodsActivity. It finds five required views, casts each one and
 * stores it on the activity. For the pager, the scroll view and the go-to-top button it also
 * installs a click listener that forwards to the activity's onClick. unbind clears the fields.
 */
package cn.lanmevel.elmsc.home.importgoods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class ImportGoodsActivity$$ViewBinder<T extends ImportGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.new_product_viewpager, "field 'viewPager' and method 'onClick'");
    target.viewPager = finder.castView(view, R.id.new_product_viewpager, "field 'viewPager'");
    // DebouncingOnClickListener drops any further click that arrives before it re-enables itself
    // on the next main-thread pass, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.import_product_scrollw, "field 'scrollw' and method 'onClick'");
    target.scrollw = finder.castView(view, R.id.import_product_scrollw, "field 'scrollw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.import_Go_top, "field 'go_top' and method 'onClick'");
    target.go_top = finder.castView(view, R.id.import_Go_top, "field 'go_top'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The refresh layout and the recycler view are bound without click handlers.
    view = finder.findRequiredView(source, R.id.import_refresh, "field 'importRefreshLayout'");
    target.importRefreshLayout = finder.castView(view, R.id.import_refresh, "field 'importRefreshLayout'");
    view = finder.findRequiredView(source, R.id.import_good_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.import_good_recycler, "field 'recyclerView'");
  }

  /**
   * Only the fields are cleared; the click listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.scrollw = null;
    target.go_top = null;
    target.importRefreshLayout = null;
    target.recyclerView = null;
  }
}
