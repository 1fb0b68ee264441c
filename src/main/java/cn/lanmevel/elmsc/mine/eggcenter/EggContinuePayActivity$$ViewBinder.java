/*
 * Binds the continue-pay screen's list and its empty-state view to fields, with no click
 * listeners. The activity calls ButterKnife.bind itself in onCreate, and unbind clears both
 * fields.
 */
package cn.lanmevel.elmsc.mine.eggcenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class EggContinuePayActivity$$ViewBinder<T extends EggContinuePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvList, "field 'mRvList'");
    target.mRvList = finder.castView(view, R.id.rvList, "field 'mRvList'");
    view = finder.findRequiredView(source, R.id.llNone, "field 'mLlNone'");
    target.mLlNone = finder.castView(view, R.id.llNone, "field 'mLlNone'");
  }

  @Override
  public void unbind(T target) {
    // Both fields are nulled; bind attached nothing else that would need undoing.
    target.mRvList = null;
    target.mLlNone = null;
  }
}
