/*
 * Connects GoodsCollectFragment's bound fields to the views of an inflated layout. bind looks up
 * each id in source, casts the view to the field's type and stores it on target, and unbind clears
 * the same five fields. bind has to run before the fragment touches any bound view, and after
 * unbind those fields are null.
 */
package cn.lanmevel.elmsc.mine.collect.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class GoodsCollectFragment$$ViewBinder<T extends GoodsCollectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collect_recycler, "field 'collectRecycler'");
    target.collectRecycler = finder.castView(view, R.id.collect_recycler, "field 'collectRecycler'");
    view = finder.findRequiredView(source, R.id.collect_scrollw, "field 'collectScrollw'");
    target.collectScrollw = finder.castView(view, R.id.collect_scrollw, "field 'collectScrollw'");
    view = finder.findRequiredView(source, R.id.collect_refresh, "field 'collectRefresh'");
    target.collectRefresh = finder.castView(view, R.id.collect_refresh, "field 'collectRefresh'");
    // The go_top view both fills goTop and gets a click listener that calls target.onClick(). The
    // debouncing listener drops quick repeat clicks.
    view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
    target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.null_layout, "field 'nullLayout'");
    target.nullLayout = finder.castView(view, R.id.null_layout, "field 'nullLayout'");
  }

  @Override
  public void unbind(T target) {
    target.collectRecycler = null;
    target.collectScrollw = null;
    target.collectRefresh = null;
    target.goTop = null;
    target.nullLayout = null;
  }
}
