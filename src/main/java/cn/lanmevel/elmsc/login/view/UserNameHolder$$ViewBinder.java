/*
 * Binds the tvName and ivDelete views of a UserNameHolder from its item layout, and sets both
 * fields back to null on unbind.
 */
package cn.lanmevel.elmsc.login.view;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class UserNameHolder$$ViewBinder<T extends UserNameHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the string names the field in
    // that failure.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.ivDelete = null;
  }
}
