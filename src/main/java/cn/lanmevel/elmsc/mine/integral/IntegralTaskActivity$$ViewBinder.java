/*
 * Binds the two container layouts of IntegralTaskActivity: bind finds llFirstTask and llSecondTask
 * by id in the source, failing if either is missing, and casts them into the target's fields;
 * unbind sets both back to null, and no click listeners are attached.
 */
package cn.lanmevel.elmsc.mine.integral;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class IntegralTaskActivity$$ViewBinder<T extends IntegralTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llFirstTask, "field 'llFirstTask'");
    target.llFirstTask = finder.castView(view, R.id.llFirstTask, "field 'llFirstTask'");
    view = finder.findRequiredView(source, R.id.llSecondTask, "field 'llSecondTask'");
    target.llSecondTask = finder.castView(view, R.id.llSecondTask, "field 'llSecondTask'");
  }

  @Override
  public void unbind(T target) {
    target.llFirstTask = null;
    target.llSecondTask = null;
  }
}
