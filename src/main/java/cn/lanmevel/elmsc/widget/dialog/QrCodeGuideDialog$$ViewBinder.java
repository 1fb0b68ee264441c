/*
 * Wires the close icon of a QrCodeGuideDialog to onViewClicked through a debouncing listener. No
 * field holds the view, so unbind has nothing to clear.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class QrCodeGuideDialog$$ViewBinder<T extends QrCodeGuideDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivQrCodeGuideClose, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
