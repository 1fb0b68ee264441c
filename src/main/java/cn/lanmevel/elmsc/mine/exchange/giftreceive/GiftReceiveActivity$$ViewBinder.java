/*
 * Wires GiftReceiveActivity's six view fields to their layout ids and connects the go-to-top
 * button to the activity's onClick. bind looks up each id, casts the view to the field's type and
 * assigns it; unbind sets every field back to null.
 */
package cn.lanmevel.elmsc.mine.exchange.giftreceive;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class GiftReceiveActivity$$ViewBinder<T extends GiftReceiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws an exception naming the field if the id is absent, so a layout
    // missing any of these views fails at bind time.
    target.giftRecycler = finder.castView((View) finder.findRequiredView(source, R.id.gift_recycler, "field 'giftRecycler'"), R.id.gift_recycler, "field 'giftRecycler'");
    target.recommendScrollw = finder.castView((View) finder.findRequiredView(source, R.id.recommend_scrollw, "field 'recommendScrollw'"), R.id.recommend_scrollw, "field 'recommendScrollw'");
    target.recommendRefreshlayout = finder.castView((View) finder.findRequiredView(source, R.id.recommend_refresh, "field 'recommendRefreshlayout'"), R.id.recommend_refresh, "field 'recommendRefreshlayout'");
    View view;
    // Kept in a local because the same view feeds both the goTop field and the click listener
    // below.
    view = (View) finder.findRequiredView(source, R.id.go_top, "field 'goTop' and method 'onClick'");
    target.goTop = finder.castView(view, R.id.go_top, "field 'goTop'");
    // The debouncing listener ignores clicks that follow too closely on the previous one, so one
    // tap scrolls to the top once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tvExchangeTip = finder.castView((View) finder.findRequiredView(source, R.id.tvExchangeTip, "field 'tvExchangeTip'"), R.id.tvExchangeTip, "field 'tvExchangeTip'");
    target.nullLayout = finder.castView((View) finder.findRequiredView(source, R.id.null_layout, "field 'nullLayout'"), R.id.null_layout, "field 'nullLayout'");
  }

  @Override
  public void unbind(T target) {
    target.giftRecycler = null;
    target.recommendScrollw = null;
    target.recommendRefreshlayout = null;
    target.goTop = null;
    target.tvExchangeTip = null;
    target.nullLayout = null;
  }
}
