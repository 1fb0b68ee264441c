/*
 * Fills an IntegralDetailHolder's three TextViews from its row layout. bind looks up each id as a
 * required view and casts it to the field's type; the quoted field name identifies the failing
 * field if the id is missing. unbind sets the same three fields back to null, so the holder keeps
 * no view references.
 */
package cn.lanmevel.elmsc.mine.integral.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class IntegralDetailHolder$$ViewBinder<T extends IntegralDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tvScore, "field 'tvScore'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvTime = null;
    target.tvScore = null;
  }
}
