/*
 * Binds FdbanItemView's image view. bind looks up fd_ban_image in the source, failing if it is
 * absent, then casts it and stores it in fdBanImage. unbind clears that field again.
 */
package cn.lanmevel.elmsc.home.findgoodstore.widget;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class FdbanItemView$$ViewBinder<T extends FdbanItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fd_ban_image, "field 'fdBanImage'");
    target.fdBanImage = finder.castView(view, R.id.fd_ban_image, "field 'fdBanImage'");
  }

  @Override public void unbind(T target) {
    target.fdBanImage = null;
  }
}
