/*
 * Finds the view with id rvList, failing with the field's name if it is absent, casts it into the
 * activity's rvList field, and sets that field back to null on unbind.
 */
package cn.lanmevel.elmsc.mine.message;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
  }

  @Override
  public void unbind(T target) {
    target.rvList = null;
  }
}
