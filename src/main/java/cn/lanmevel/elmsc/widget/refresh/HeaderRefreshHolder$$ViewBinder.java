/*
 * Fills the four view fields of HeaderRefreshHolder by looking up each id in the source view, and
 * unbind sets them back to null.
 */
package cn.lanmevel.elmsc.widget.refresh;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class HeaderRefreshHolder$$ViewBinder<T extends HeaderRefreshHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up and then cast to its field's type, and the quoted string names that
   * field in the error findRequiredView raises when the id is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_refresh_small, "field 'ivRefreshSmall'");
    target.ivRefreshSmall = finder.castView(view, R.id.iv_refresh_small, "field 'ivRefreshSmall'");
    view = finder.findRequiredView(source, R.id.iv_refresh_diong, "field 'ivRefreshDiong'");
    target.ivRefreshDiong = finder.castView(view, R.id.iv_refresh_diong, "field 'ivRefreshDiong'");
    view = finder.findRequiredView(source, R.id.iv_refresh_big, "field 'ivRefreshBig'");
    target.ivRefreshBig = finder.castView(view, R.id.iv_refresh_big, "field 'ivRefreshBig'");
    view = finder.findRequiredView(source, R.id.tv_refresh_header, "field 'tvRefreshHeader'");
    target.tvRefreshHeader = finder.castView(view, R.id.tv_refresh_header, "field 'tvRefreshHeader'");
  }

  @Override public void unbind(T target) {
    // After unbind the holder's view fields are null, so its state methods must not be called
    // again.
    target.ivRefreshSmall = null;
    target.ivRefreshDiong = null;
    target.ivRefreshBig = null;
    target.tvRefreshHeader = null;
  }
}
