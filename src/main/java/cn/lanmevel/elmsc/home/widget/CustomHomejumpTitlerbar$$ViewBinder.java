/*
 * ButterKnife binder for CustomHomejumpTitlerbar. bind finds tvTitle, tvLeft and tvRight, fails if
 * any is missing, and stores each in its matching field. tvLeft and tvRight each get their own
 * debouncing listener, and both pass the clicked view to the target's onClick(View), which tells
 * them apart by id. unbind nulls all three fields.
 */
package cn.lanmevel.elmsc.home.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class CustomHomejumpTitlerbar$$ViewBinder<T extends CustomHomejumpTitlerbar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // Same pattern as tvLeft: a separate listener instance, ending in the same single onClick on
    // the target.
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}
