/*
 * Copies views from an inflated home layout into a HomeFragment's fields, looking each one up by
 * resource id. It also wires the title bar, the message icon and the go-top button to the
 * fragment's onClick. bind must run after the layout exists, because every lookup is required and
 * ButterKnife fails when an id is not found. The quoted description is used only in that failure
 * message. unbind later drops the references.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_search, "field 'homeSearch'");
    target.homeSearch = finder.castView(view, R.id.home_search, "field 'homeSearch'");
    view = finder.findRequiredView(source, R.id.home_message, "field 'homeMessage' and method 'onClick'");
    target.homeMessage = finder.castView(view, R.id.home_message, "field 'homeMessage'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.home_banner, "field 'homeBanner'");
    target.homeBanner = finder.castView(view, R.id.home_banner, "field 'homeBanner'");
    view = finder.findRequiredView(source, R.id.rvMenuLayout, "field 'rvMenuLayout'");
    target.rvMenuLayout = finder.castView(view, R.id.rvMenuLayout, "field 'rvMenuLayout'");
    view = finder.findRequiredView(source, R.id.marqueeView, "field 'mMarqueeView'");
    target.mMarqueeView = finder.castView(view, R.id.marqueeView, "field 'mMarqueeView'");
    view = finder.findRequiredView(source, R.id.llMarqueeView, "field 'llMarqueeView'");
    target.llMarqueeView = finder.castView(view, R.id.llMarqueeView, "field 'llMarqueeView'");
    view = finder.findRequiredView(source, R.id.home_scrollw, "field 'homeScrollw'");
    target.homeScrollw = finder.castView(view, R.id.home_scrollw, "field 'homeScrollw'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    // The title bar gets the same listener as the message icon, so onClick must switch on the view
    // id to tell them apart.
    view = finder.findRequiredView(source, R.id.home_title_layout, "field 'homeTitleLayout' and method 'onClick'");
    target.homeTitleLayout = finder.castView(view, R.id.home_title_layout, "field 'homeTitleLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.index_top_hei, "field 'index_top_hei'");
    target.index_top_hei = finder.castView(view, R.id.index_top_hei, "field 'index_top_hei'");
    view = finder.findRequiredView(source, R.id.home_go_top, "field 'homeGoTop' and method 'onClick'");
    target.homeGoTop = finder.castView(view, R.id.home_go_top, "field 'homeGoTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rvGrid, "field 'rvGrid'");
    target.rvGrid = finder.castView(view, R.id.rvGrid, "field 'rvGrid'");
    view = finder.findRequiredView(source, R.id.home_recycler_bottom, "field 'recyclerBottom'");
    target.recyclerBottom = finder.castView(view, R.id.home_recycler_bottom, "field 'recyclerBottom'");
    view = finder.findRequiredView(source, R.id.tvRecommend, "field 'tvRecommend'");
    target.tvRecommend = finder.castView(view, R.id.tvRecommend, "field 'tvRecommend'");
  }

  @Override
  public void unbind(T target) {
    target.homeSearch = null;
    target.homeMessage = null;
    target.homeBanner = null;
    target.rvMenuLayout = null;
    target.mMarqueeView = null;
    target.llMarqueeView = null;
    target.homeScrollw = null;
    target.srlRefresh = null;
    target.homeTitleLayout = null;
    target.index_top_hei = null;
    target.homeGoTop = null;
    target.rvGrid = null;
    target.recyclerBottom = null;
    target.tvRecommend = null;
  }
}
