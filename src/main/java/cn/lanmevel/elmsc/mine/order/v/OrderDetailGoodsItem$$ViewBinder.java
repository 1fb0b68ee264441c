/*
 * Binds and releases the nine view fields of OrderDetailGoodsItem. bind looks up each id under
 * source through the finder and casts the result into the matching field. unbind sets the same
 * fields back to null, so bind must come first, and the item's views cannot be reached through
 * these fields after unbind.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class OrderDetailGoodsItem$$ViewBinder<T extends OrderDetailGoodsItem> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the field text when the id is absent from
    // source. castView fails the same way when the view is not of the field's type, so a layout
    // lacking any of these ids or types breaks binding.
    view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
    target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvColor, "field 'tvColor'");
    target.tvColor = finder.castView(view, R.id.tvColor, "field 'tvColor'");
    view = finder.findRequiredView(source, R.id.tvSpec, "field 'tvSpec'");
    target.tvSpec = finder.castView(view, R.id.tvSpec, "field 'tvSpec'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvGiftTip, "field 'tvGiftTip'");
    target.tvGiftTip = finder.castView(view, R.id.tvGiftTip, "field 'tvGiftTip'");
    view = finder.findRequiredView(source, R.id.tvGiftCount, "field 'tvGiftCount'");
    target.tvGiftCount = finder.castView(view, R.id.tvGiftCount, "field 'tvGiftCount'");
    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.llParent, "field 'llParent'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be collected; any setter on the item called afterward
    // throws NullPointerException.
    target.sdvIcon = null;
    target.tvTitle = null;
    target.tvColor = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.tvGiftTip = null;
    target.tvGiftCount = null;
    target.llParent = null;
  }
}
