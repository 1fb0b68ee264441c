/*
 * Binds a NormalRoundDialog by looking up the content text, the cancel and confirm buttons and a
 * divider, and storing them in the dialog's fields. Both button clicks go to onViewClicked through
 * a debouncing listener. unbind nulls all four fields.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class NormalRoundDialog$$ViewBinder<T extends NormalRoundDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvContent, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tvContent, "field 'mTvContent'");
    // A missing id makes findRequiredView fail with this description, which names both the field
    // and the click method tied to the view.
    view = finder.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.tvCancel, "field 'mTvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is kept as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.vDivider, "field 'mVDivider'");
    target.mVDivider = view;
    view = finder.findRequiredView(source, R.id.tvConfirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = finder.castView(view, R.id.tvConfirm, "field 'mTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvContent = null;
    target.mTvCancel = null;
    target.mVDivider = null;
    target.mTvConfirm = null;
  }
}
