/*
 * Finds the view with id webView, failing with the field's name if it is absent, casts it into the
 * activity's webView field, and sets that field back to null on unbind.
 */
package cn.lanmevel.elmsc.mine.message;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class MessageShowActivity$$ViewBinder<T extends MessageShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
