/*
 * Connects SelectsiteActivity's seven annotated view fields to the views with matching ids when
 * bind runs, and clears them again in unbind. Each lookup goes through findRequiredView, which
 * throws if the layout lacks that id, so the layout and the field list must change together. The
 * location_popu and go_top views also get click listeners that forward to the activity's onClick,
 * which tells the two apart by view id.
 */
package cn.lanmevel.elmsc.home.selectsite;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class SelectsiteActivity$$ViewBinder<T extends SelectsiteActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_location_state, "field 'tvLocationState'");
    target.tvLocationState = finder.castView(view, R.id.tv_location_state, "field 'tvLocationState'");
    view = finder.findRequiredView(source, R.id.location_popu, "field 'locationPopu' and method 'onClick'");
    target.locationPopu = finder.castView(view, R.id.location_popu, "field 'locationPopu'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one's frame
    // has passed, so a fast double tap calls onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.location_recycler, "field 'locationRecycler'");
    target.locationRecycler = finder.castView(view, R.id.location_recycler, "field 'locationRecycler'");
    view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
    target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.location_scrollw, "field 'locationScrollw'");
    target.locationScrollw = finder.castView(view, R.id.location_scrollw, "field 'locationScrollw'");
    view = finder.findRequiredView(source, R.id.recommend_refresh, "field 'recommendRefresh'");
    target.recommendRefresh = finder.castView(view, R.id.recommend_refresh, "field 'recommendRefresh'");
    view = finder.findRequiredView(source, R.id.null_layout, "field 'mNullLayout'");
    target.mNullLayout = finder.castView(view, R.id.null_layout, "field 'mNullLayout'");
  }

  /**
   * Nulls each field that bind set, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvLocationState = null;
    target.locationPopu = null;
    target.locationRecycler = null;
    target.goTop = null;
    target.locationScrollw = null;
    target.recommendRefresh = null;
    target.mNullLayout = null;
  }
}
