/*
 * Binds the nine views of a SysmsgViewHolder by id onto its fields, casting each to its declared
 * type. Clicks on rlInclude and tvExpanse both go to the holder's onClick(View). Each listener
 * passes the clicked view through, so onClick tells the two apart by id. unbind sets all nine
 * fields to null.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SysmsgViewHolder$$ViewBinder<T extends SysmsgViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id makes bind fail with a message naming the field.
    view = finder.findRequiredView(source, R.id.tvTime, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvBrief, "field 'mTvBrief'");
    target.mTvBrief = (TextView) finder.castView(view, R.id.tvBrief, "field 'mTvBrief'");
    view = finder.findRequiredView(source, R.id.llTxt, "field 'mLlTxt'");
    target.mLlTxt = (LinearLayout) finder.castView(view, R.id.llTxt, "field 'mLlTxt'");
    view = finder.findRequiredView(source, R.id.sdvIncludeImg, "field 'mSdvIncludeImg'");
    target.mSdvIncludeImg = (SimpleDraweeView) finder.castView(view, R.id.sdvIncludeImg, "field 'mSdvIncludeImg'");
    view = finder.findRequiredView(source, R.id.tvIncludeTitle, "field 'mTvIncludeTitle'");
    target.mTvIncludeTitle = (TextView) finder.castView(view, R.id.tvIncludeTitle, "field 'mTvIncludeTitle'");
    view = finder.findRequiredView(source, R.id.rlInclude, "field 'mRlInclude' and method 'onClick'");
    target.mRlInclude = (RelativeLayout) finder.castView(view, R.id.rlInclude, "field 'mRlInclude'");
    // Debounced listener; p0 is the clicked rlInclude, whose id picks the open-content branch in
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view is reused for the next lookup only after the rlInclude listener has been attached, so
    // each listener stays on its own view.
    view = finder.findRequiredView(source, R.id.tvExpanse, "field 'mTvExpanse' and method 'onClick'");
    target.mTvExpanse = (TextView) finder.castView(view, R.id.tvExpanse, "field 'mTvExpanse'");
    // Same handler as rlInclude; here p0 carries the id of tvExpanse, which selects the
    // expand/collapse branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup writes a different field, so placing this one after the listeners changes
    // nothing.
    view = finder.findRequiredView(source, R.id.tvIncludeBrief, "field 'mTvIncludeBrief'");
    target.mTvIncludeBrief = (TextView) finder.castView(view, R.id.tvIncludeBrief, "field 'mTvIncludeBrief'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvBrief = null;
    target.mLlTxt = null;
    target.mSdvIncludeImg = null;
    target.mTvIncludeTitle = null;
    target.mRlInclude = null;
    target.mTvExpanse = null;
    target.mTvIncludeBrief = null;
  }
}
