/*
 * Looks up five views by ID in the fragment's inflated layout and assigns them to its
 * package-private fields. findRequiredView fails if any of these IDs is missing from the layout.
 * The go-top view also gets a click listener that calls the fragment's onClick. ItemFragment
 * reaches bind through ButterKnife.bind in onCreateView and reaches unbind through
 * ButterKnife.unbind in onDestroyView.
 */
package cn.lanmevel.elmsc.home.zuhegoods.pingfragment.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class ItemFragment$$ViewBinder<T extends ItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ping_recycler, "field 'pingRecycler'");
    target.pingRecycler = finder.castView(view, R.id.ping_recycler, "field 'pingRecycler'");
    view = finder.findRequiredView(source, R.id.ping_scrollw, "field 'pingScrollw'");
    target.pingScrollw = finder.castView(view, R.id.ping_scrollw, "field 'pingScrollw'");
    view = finder.findRequiredView(source, R.id.ping_refresh, "field 'pingRefresh'");
    target.pingRefresh = finder.castView(view, R.id.ping_refresh, "field 'pingRefresh'");
    view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
    target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.null_layout, "field 'mNullLayout'");
    target.mNullLayout = finder.castView(view, R.id.null_layout, "field 'mNullLayout'");
  }

  /**
   * Clears the same five fields, so any later code that uses them would hit null. The fragment
   * removes its pending handler messages before it unbinds.
   */
  @Override public void unbind(T target) {
    target.pingRecycler = null;
    target.pingScrollw = null;
    target.pingRefresh = null;
    target.goTop = null;
    target.mNullLayout = null;
  }
}
