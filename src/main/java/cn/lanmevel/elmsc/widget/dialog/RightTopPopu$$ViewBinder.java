/*
 * Binds the single LinearLayout container of a RightTopPopu to mLlPopu, failing if the llPopu id
 * is missing. unbind sets the field back to null.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class RightTopPopu$$ViewBinder<T extends RightTopPopu> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llPopu, "field 'mLlPopu'");
    target.mLlPopu = finder.castView(view, R.id.llPopu, "field 'mLlPopu'");
  }

  @Override
  public void unbind(T target) {
    target.mLlPopu = null;
  }
}
