/*
 * Binds CombinationActivity's annotated fields to the views with matching ids in the given source,
 * and sends clicks from six of those views to the activity's onClick. bind finds each required
 * view, casts it to the field's type and, for the five tabs and the go-top button, installs a
 * click listener. unbind clears the same ten fields so the activity no longer points at the views.
 */
package cn.lanmevel.elmsc.home.zuhegoods.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class CombinationActivity$$ViewBinder<T extends CombinationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if its id is missing from source,
   * so every id here must exist in the bound layout. castView then converts the view to the type
   * the field declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Comb_recycler, "field 'CombRecycler'");
    target.CombRecycler = finder.castView(view, R.id.Comb_recycler, "field 'CombRecycler'");
    view = finder.findRequiredView(source, R.id.Comb_scrollw, "field 'CombScrollw'");
    target.CombScrollw = finder.castView(view, R.id.Comb_scrollw, "field 'CombScrollw'");
    view = finder.findRequiredView(source, R.id.Comb_refresh, "field 'CombRefreshlayout'");
    target.CombRefreshlayout = finder.castView(view, R.id.Comb_refresh, "field 'CombRefreshlayout'");
    view = finder.findRequiredView(source, R.id.all_goods, "field 'allGoods' and method 'onClick'");
    target.allGoods = finder.castView(view, R.id.all_goods, "field 'allGoods'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a rapid double
    // tap on a tab reaches onClick once. Every listener forwards the clicked view, and onClick
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.sell_tow, "field 'sellTow' and method 'onClick'");
    target.sellTow = finder.castView(view, R.id.sell_tow, "field 'sellTow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.second_half, "field 'secondHalf' and method 'onClick'");
    target.secondHalf = finder.castView(view, R.id.second_half, "field 'secondHalf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.give_gift, "field 'giveGift' and method 'onClick'");
    target.giveGift = finder.castView(view, R.id.give_gift, "field 'giveGift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.zuhe_goods, "field 'zuheGoods' and method 'onClick'");
    target.zuheGoods = finder.castView(view, R.id.zuhe_goods, "field 'zuheGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
    target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // mNullLayout gets no listener, because the activity only toggles its visibility.
    view = finder.findRequiredView(source, R.id.null_layout, "field 'mNullLayout'");
    target.mNullLayout = finder.castView(view, R.id.null_layout, "field 'mNullLayout'");
  }

  /**
   * Only the fields are nulled here. The listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.CombRecycler = null;
    target.CombScrollw = null;
    target.CombRefreshlayout = null;
    target.allGoods = null;
    target.sellTow = null;
    target.secondHalf = null;
    target.giveGift = null;
    target.zuheGoods = null;
    target.goTop = null;
    target.mNullLayout = null;
  }
}
