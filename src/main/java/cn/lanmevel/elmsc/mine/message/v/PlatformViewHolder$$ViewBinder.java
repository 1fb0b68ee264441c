/*
 * Binds the five views of a PlatformViewHolder (tvTime, sdvIncludeImg, tvIncludeTitle,
 * tvIncludeBrief and rlInclude) by id onto its fields, casting each to the declared type. Only
 * rlInclude gets a click listener; it is debounced and calls the holder's no-argument onClick.
 * unbind sets every field back to null.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class PlatformViewHolder$$ViewBinder<T extends PlatformViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout missing one of these ids makes bind fail with a
    // message naming that field.
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.sdvIncludeImg, "field 'mSdvIncludeImg'");
    target.mSdvIncludeImg = (SimpleDraweeView) finder.castView(view, R.id.sdvIncludeImg, "field 'mSdvIncludeImg'");
    view = finder.findRequiredView(source, R.id.tvIncludeTitle, "field 'mTvIncludeTitle'");
    target.mTvIncludeTitle = (TextView) finder.castView(view, R.id.tvIncludeTitle, "field 'mTvIncludeTitle'");
    view = finder.findRequiredView(source, R.id.tvIncludeBrief, "field 'mTvIncludeBrief'");
    target.mTvIncludeBrief = (TextView) finder.castView(view, R.id.tvIncludeBrief, "field 'mTvIncludeBrief'");
    view = finder.findRequiredView(source, R.id.rlInclude, "field 'mRlInclude' and method 'onClick'");
    target.mRlInclude = (RelativeLayout) finder.castView(view, R.id.rlInclude, "field 'mRlInclude'");
    // The listener goes on the view just cast into mRlInclude, so a tap anywhere on that block
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvTime = null;
    target.mSdvIncludeImg = null;
    target.mTvIncludeTitle = null;
    target.mTvIncludeBrief = null;
    target.mRlInclude = null;
  }
}
