/*
 * Binds the icon and text views of a TipToast's layout into its two fields and clears both in
 * unbind; no clicks are wired.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class TipToast$$ViewBinder<T extends TipToast> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, naming the field in its message.
    view = finder.findRequiredView(source, R.id.ivTipIcon, "field 'ivTipIcon'");
    target.ivTipIcon = finder.castView(view, R.id.ivTipIcon, "field 'ivTipIcon'");
    view = finder.findRequiredView(source, R.id.tvTipText, "field 'tvTipText'");
    target.tvTipText = finder.castView(view, R.id.tvTipText, "field 'tvTipText'");
  }

  @Override public void unbind(T target) {
    target.ivTipIcon = null;
    target.tvTipText = null;
  }
}
