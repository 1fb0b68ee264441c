/*
 * Generated ButterKnife binder: bind finds the required banner_image view in source and casts it
 * into bannerImage, and unbind sets that field back to null.
 */
package cn.lanmevel.elmsc.home.zuhegoods.widget;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class BannerbabyView$$ViewBinder<T extends BannerbabyView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks banner_image; the quoted field name is used in
    // that error message.
    view = finder.findRequiredView(source, R.id.banner_image, "field 'bannerImage'");
    target.bannerImage = finder.castView(view, R.id.banner_image, "field 'bannerImage'");
  }

  @Override public void unbind(T target) {
    target.bannerImage = null;
  }
}
