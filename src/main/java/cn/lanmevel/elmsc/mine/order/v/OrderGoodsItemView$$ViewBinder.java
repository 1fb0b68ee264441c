/*
 * Binds the icon, title and count views of OrderGoodsItemView from source and nulls them on
 * unbind. Each lookup fails with the quoted field name if the id is missing or the view has the
 * wrong type.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class OrderGoodsItemView$$ViewBinder<T extends OrderGoodsItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
    target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
  }

  @Override
  public void unbind(T target) {
    target.sdvIcon = null;
    target.tvTitle = null;
    target.tvCount = null;
  }
}
