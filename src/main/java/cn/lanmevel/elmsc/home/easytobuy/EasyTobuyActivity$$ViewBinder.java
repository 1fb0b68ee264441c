/*
 * Binds the activity's six required views by looking each id up in the source, casting it and
 * storing it in the matching field. The go_top view also gets a click listener that forwards to
 * the activity's onClick. unbind sets every bound field back to null.
 */
package cn.lanmevel.elmsc.home.easytobuy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class EasyTobuyActivity$$ViewBinder<T extends cn.lanmevel.elmsc.home.easytobuy.EasyTobuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each quoted description names the field the view is bound to and appears in the error raised
    // when that id is missing from the layout.
    view = finder.findRequiredView(source, R.id.Comb_recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.Comb_recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.Comb_scrollw, "field 'CombScrollw'");
    target.CombScrollw = finder.castView(view, R.id.Comb_scrollw, "field 'CombScrollw'");
    view = finder.findRequiredView(source, R.id.Comb_refresh, "field 'CombRefreshlayout'");
    target.CombRefreshlayout = finder.castView(view, R.id.Comb_refresh, "field 'CombRefreshlayout'");
    // This one lookup serves two bindings: the view is stored in goTop and is also the one given
    // the click listener below.
    view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
    target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.store_type_recycler, "field 'storeTypeRecycler'");
    target.storeTypeRecycler = finder.castView(view, R.id.store_type_recycler, "field 'storeTypeRecycler'");
    view = finder.findRequiredView(source, R.id.null_layout, "field 'mNullLayout'");
    target.mNullLayout = finder.castView(view, R.id.null_layout, "field 'mNullLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
    target.CombScrollw = null;
    target.CombRefreshlayout = null;
    target.goTop = null;
    target.storeTypeRecycler = null;
    target.mNullLayout = null;
  }
}
