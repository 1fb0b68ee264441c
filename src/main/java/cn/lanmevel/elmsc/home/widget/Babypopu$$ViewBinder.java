/*
 * ButterKnife binder for Babypopu. bind finds the image, title, price and more views in the
 * source, fails if any is missing, and assigns each to its matching field; unbind nulls all four.
 * The more view also gets a debouncing click listener that calls the target's no-argument onClick,
 * so rapid repeated taps are not all delivered.
 */
package cn.lanmevel.elmsc.home.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class Babypopu$$ViewBinder<T extends Babypopu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.popu_image, "field 'popuImage'");
    target.popuImage = finder.castView(view, R.id.popu_image, "field 'popuImage'");
    view = finder.findRequiredView(source, R.id.popu_title, "field 'popuTitle'");
    target.popuTitle = finder.castView(view, R.id.popu_title, "field 'popuTitle'");
    view = finder.findRequiredView(source, R.id.popu_price, "field 'popuPrice'");
    target.popuPrice = finder.castView(view, R.id.popu_price, "field 'popuPrice'");
    view = finder.findRequiredView(source, R.id.popu_more, "field 'popuMore' and method 'onClick'");
    target.popuMore = finder.castView(view, R.id.popu_more, "field 'popuMore'");
    // view still refers to popu_more at this point, so the listener is attached to that view only.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.popuImage = null;
    target.popuTitle = null;
    target.popuPrice = null;
    target.popuMore = null;
  }
}
