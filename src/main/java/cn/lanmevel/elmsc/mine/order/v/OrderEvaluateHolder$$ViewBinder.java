/*
 * Wires OrderEvaluateHolder's six view fields to an item view and routes clicks on the evaluate
 * and buy-again labels to the holder's single onClick. bind must run before the holder handles
 * data. unbind clears the fields but leaves the click listeners attached to the views.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class OrderEvaluateHolder$$ViewBinder<T extends OrderEvaluateHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdvIcon, "field 'mSdvIcon'");
    target.mSdvIcon = finder.castView(view, R.id.sdvIcon, "field 'mSdvIcon'");
    view = finder.findRequiredView(source, R.id.tvGoodsTip, "field 'mTvGoodsTip'");
    target.mTvGoodsTip = finder.castView(view, R.id.tvGoodsTip, "field 'mTvGoodsTip'");
    view = finder.findRequiredView(source, R.id.tvGoodsAttribute, "field 'mTvGoodsAttribute'");
    target.mTvGoodsAttribute = finder.castView(view, R.id.tvGoodsAttribute, "field 'mTvGoodsAttribute'");
    view = finder.findRequiredView(source, R.id.tvGoodsPrice, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tvGoodsPrice, "field 'mTvGoodsPrice'");
    // The description names both the field and the method, so a missing view reports both of its
    // uses.
    view = finder.findRequiredView(source, R.id.tvEvaluate, "field 'mTvEvaluate' and method 'onClick'");
    target.mTvEvaluate = finder.castView(view, R.id.tvEvaluate, "field 'mTvEvaluate'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // pending, until the main thread's next posted run. A quick double tap therefore reaches
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    // Both labels share the same onClick, which tells them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.tvBuyAgain, "field 'mTvBuyAgain' and method 'onClick'");
    target.mTvBuyAgain = finder.castView(view, R.id.tvBuyAgain, "field 'mTvBuyAgain'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mSdvIcon = null;
    target.mTvGoodsTip = null;
    target.mTvGoodsAttribute = null;
    target.mTvGoodsPrice = null;
    target.mTvEvaluate = null;
    target.mTvBuyAgain = null;
  }
}
