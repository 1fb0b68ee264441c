/*
 * Connects a NormalDialog to its layout. bind looks up six views by resource id and stores them in
 * the dialog's fields. Clicks on the left, right and single buttons go to the dialog's onClick
 * through ButterKnife's debouncing listener, which drops rapid repeat clicks. unbind sets the same
 * six fields back to null.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class NormalDialog$$ViewBinder<T extends NormalDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvMsg, "field 'mTvMsg'");
    target.mTvMsg = finder.castView(view, R.id.tvMsg, "field 'mTvMsg'");
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = finder.castView(view, R.id.tvLeft, "field 'mTvLeft'");
    // The single local view is reused. Each listener is attached right after its cast and before
    // view is reassigned, so it lands on the button just stored.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, R.id.tvRight, "field 'mTvRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llTwoButton, "field 'mLlTwoButton'");
    target.mLlTwoButton = finder.castView(view, R.id.llTwoButton, "field 'mLlTwoButton'");
    view = finder.findRequiredView(source, R.id.tvOneButton, "field 'mTvOneButton' and method 'onClick'");
    target.mTvOneButton = finder.castView(view, R.id.tvOneButton, "field 'mTvOneButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Once cleared, any later call on the dialog that touches these views would meet null.
    target.mTvTitle = null;
    target.mTvMsg = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mLlTwoButton = null;
    target.mTvOneButton = null;
  }
}
