/*
 * Finds six views of the real-name status screen and assigns them to the activity's fields: an
 * image, three texts, a resubmit text and a content container. Only the resubmit view gets a
 * debouncing click listener that calls the activity's onClick. unbind nulls all six fields.
 */
package cn.lanmevel.elmsc.mine.user.realname;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class RealNameStatusActivity$$ViewBinder<T extends RealNameStatusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.realname_image, "field 'mRealnameImage'");
    target.mRealnameImage = finder.castView(view, R.id.realname_image, "field 'mRealnameImage'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tvContent, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tvName, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tvIdCard, "field 'mTvIdCard'");
    target.mTvIdCard = finder.castView(view, R.id.tvIdCard, "field 'mTvIdCard'");
    view = finder.findRequiredView(source, R.id.tvSubmitAgain, "field 'mTvSubmitAgain' and method 'onClick'");
    target.mTvSubmitAgain = finder.castView(view, R.id.tvSubmitAgain, "field 'mTvSubmitAgain'");
    // The listener is attached before view is reassigned to llContent, so it stays on
    // tvSubmitAgain and never on the container.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // This lookup reuses the local view variable, which is safe because tvSubmitAgain's listener
    // is already set.
    view = finder.findRequiredView(source, R.id.llContent, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.llContent, "field 'mLlContent'");
  }

  @Override
  public void unbind(T target) {
    target.mRealnameImage = null;
    target.mTvContent = null;
    target.mTvName = null;
    target.mTvIdCard = null;
    target.mTvSubmitAgain = null;
    target.mLlContent = null;
  }
}
