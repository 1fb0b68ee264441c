/*
 * Wires the six buttons of the share popup to Sharepopu.onClick. bind finds each button by id in
 * source and attaches a debouncing listener that forwards the click. Sharepopu.onClick then picks
 * the action from the clicked view's id. No fields are stored on the target.
 */
package cn.lanmevel.elmsc.wxapi;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

// Generated code from Butter Knife. Do not modify!
public class Sharepopu$$ViewBinder<T extends Sharepopu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, so the share layout must contain all
    // six buttons.
    view = finder.findRequiredView(source, R.id.share_close, "method 'onClick'");
    // Each listener ignores further clicks until a re-enable it posts to the main thread has run,
    // which stops one tap from starting two shares.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.share_weixin, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.share_pyq, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.share_qq, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.share_sina, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.share_copy, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * There is nothing to clear, because bind assigns no fields. The listeners stay on the views.
   */
  @Override public void unbind(T target) {
  }
}
