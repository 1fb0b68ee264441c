/*
 * Binds the three GuideItemView fields to the views with ids button, sdvIcon and rlGuide in the
 * given source, and routes clicks on the button to the target's onClick. unbind sets the same
 * three fields back to null so the target no longer holds the views.
 */
package cn.lanmevel.elmsc.guide.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class GuideItemView$$ViewBinder<T extends cn.lanmevel.elmsc.guide.widget.GuideItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so the layout must contain
    // all three views.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = finder.castView(view, R.id.button, "field 'button'");
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to the target's
    // onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
    target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
    view = finder.findRequiredView(source, R.id.rlGuide, "field 'rlGuide'");
    target.rlGuide = finder.castView(view, R.id.rlGuide, "field 'rlGuide'");
  }

  @Override
  public void unbind(T target) {
    target.button = null;
    target.sdvIcon = null;
    target.rlGuide = null;
  }
}
