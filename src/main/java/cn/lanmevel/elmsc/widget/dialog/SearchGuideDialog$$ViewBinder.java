/*
 * Attaches the close icon of a SearchGuideDialog to its onViewClicked method; the dialog keeps no
 * view fields, so unbind has nothing to clear.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import cn.lanmevel.elmsc.R;

public class SearchGuideDialog$$ViewBinder<T extends cn.lanmevel.elmsc.widget.dialog.SearchGuideDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivSearchStoreGuideClose, "method 'onViewClicked'");
    // The debouncing listener drops a second click that arrives in quick succession, so dismiss is
    // not called twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override public void unbind(T target) {
  }
}
