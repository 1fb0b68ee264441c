/*
 * Binds the fl_content container into UpdatePayPasswordActivity's mFlContent, failing with the
 * quoted description when the layout lacks it, and clears the field on unbind.
 */
package cn.lanmevel.elmsc.mine.user.paypwd;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class UpdatePayPasswordActivity$$ViewBinder<T extends cn.lanmevel.elmsc.mine.user.paypwd.UpdatePayPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
  }

  @Override
  public void unbind(T target) {
    target.mFlContent = null;
  }
}
