/*
 * Binds the delete-card dialog's two buttons to their fields through ButterKnife and sends both
 * taps to the same onClick. bind looks up each view by id, and unbind clears both fields.
 */
package cn.lanmevel.elmsc.mine.balance.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class DelBankCardDialog$$ViewBinder<T extends DelBankCardDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is required, so a layout without tvDel fails here instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.tvDel, "field 'mTvDel' and method 'onClick'");
    target.mTvDel = finder.castView(view, R.id.tvDel, "field 'mTvDel'");
    // Debouncing keeps a fast double tap from firing the delete callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = finder.castView(view, R.id.tvCancel, "field 'mTvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners stay on the views.
    target.mTvDel = null;
    target.mTvCancel = null;
  }
}
