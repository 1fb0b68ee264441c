/*
 * Connects a NormalTitleBarNew to its layout. bind looks up the five title-bar views by id, casts
 * each into the target's field and sends clicks on tvLeft to the target's onClick. unbind clears
 * those fields again.
 */
package cn.lanmevel.elmsc.widget.title;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

// Generated code from Butter Knife. Do not modify!
public class NormalTitleBarNew$$ViewBinder<T extends NormalTitleBarNew> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with this id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivTitle, "field 'ivTitle'");
    target.ivTitle = finder.castView(view, R.id.ivTitle, "field 'ivTitle'");
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    // The debouncing wrapper ignores further clicks until a re-enable it posts to the main thread
    // has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tvRight2, "field 'tvRight2'");
    target.tvRight2 = finder.castView(view, R.id.tvRight2, "field 'tvRight2'");
  }

  /**
   * Only the fields are cleared here, and the click listener set on tvLeft in bind stays on that
   * view.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvRight2 = null;
  }
}
