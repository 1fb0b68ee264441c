/*
 * Binds the egg center screen's seven views to fields and sends clicks on three views (llEggSend,
 * llContinuePay and llDetail) to the activity's onClick. llDetail is looked up only to attach its
 * listener and has no field, so unbind clears just the seven fields.
 */
package cn.lanmevel.elmsc.mine.eggcenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class EggCenterActivity$$ViewBinder<T extends EggCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first five lookups only fill fields; binding fails if any of these ids is absent from
    // the layout.
    view = finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rlTitle, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tvEggCount, "field 'mTvEggCount'");
    target.mTvEggCount = finder.castView(view, R.id.tvEggCount, "field 'mTvEggCount'");
    view = finder.findRequiredView(source, R.id.llContent, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.llContent, "field 'mLlContent'");
    view = finder.findRequiredView(source, R.id.rvList, "field 'mRvList'");
    target.mRvList = finder.castView(view, R.id.rvList, "field 'mRvList'");
    view = finder.findRequiredView(source, R.id.llEggSend, "field 'mLlEggSend' and method 'onClick'");
    target.mLlEggSend = finder.castView(view, R.id.llEggSend, "field 'mLlEggSend'");
    // Debounced listener that forwards to the shared onClick, which chooses the action by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.llContinuePay, "field 'mLlContinuePay' and method 'onClick'");
    target.mLlContinuePay = finder.castView(view, R.id.llContinuePay, "field 'mLlContinuePay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The description names only the method, since no field is bound for llDetail.
    view = finder.findRequiredView(source, R.id.llDetail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners attached in bind stay on the views; only the field references are dropped.
    target.rlTitle = null;
    target.tvLeft = null;
    target.mTvEggCount = null;
    target.mLlContent = null;
    target.mRvList = null;
    target.mLlEggSend = null;
    target.mLlContinuePay = null;
  }
}
