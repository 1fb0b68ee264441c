/*
 * Binds IntegralHolder's sdvIcon and tvName from the row layout by id, failing with the quoted
 * field name if either view is missing. unbind clears both fields again.
 */
package cn.lanmevel.elmsc.mine.integral.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class IntegralHolder$$ViewBinder<T extends IntegralHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
    target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.sdvIcon = null;
    target.tvName = null;
  }
}
