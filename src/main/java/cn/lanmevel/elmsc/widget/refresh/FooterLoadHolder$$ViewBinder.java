/*
 * Fills the two ButterKnife-bound fields of FooterLoadHolder from its view tree and clears them on
 * unbind.
 */
package cn.lanmevel.elmsc.widget.refresh;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

/**
 * Binds the status text and spinner of FooterLoadHolder by id and releases them again on unbind.
 */
public class FooterLoadHolder$$ViewBinder<T extends FooterLoadHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the id is not in the layout. The field name is included in the error message.
    view = finder.findRequiredView(source, R.id.tv_normal_refresh_footer_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_normal_refresh_footer_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.iv_normal_refresh_footer_chrysanthemum, "field 'ivLoading'");
    target.ivLoading = finder.castView(view, R.id.iv_normal_refresh_footer_chrysanthemum, "field 'ivLoading'");
  }

  /**
   * Drops the view references so the holder no longer keeps the views alive.
   */
  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.ivLoading = null;
  }
}
