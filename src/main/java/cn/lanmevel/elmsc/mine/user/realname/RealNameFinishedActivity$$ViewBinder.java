/*
 * Finds the mbFinish view in the source and assigns it to the activity. Its clicks go through a
 * debouncing listener to the activity's onClick, so quick repeat taps call it only once. unbind
 * drops the stored reference.
 */
package cn.lanmevel.elmsc.mine.user.realname;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class RealNameFinishedActivity$$ViewBinder<T extends RealNameFinishedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mbFinish, "field 'mbFinish' and method 'onClick'");
    target.mbFinish = finder.castView(view, R.id.mbFinish, "field 'mbFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mbFinish = null;
  }
}
