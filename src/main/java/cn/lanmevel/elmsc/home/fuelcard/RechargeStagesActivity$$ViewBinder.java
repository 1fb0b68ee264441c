/*
 * Looks up four required views by their layout ids in the given source, casts each one to its
 * field's type and stores it on the target activity. The unbind method clears those same four
 * fields. Binding has to happen once the layout holds these ids, because a required view that is
 * missing makes the finder fail, and the quoted field text describes the field in that failure.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.widget.MyScrollView;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class RechargeStagesActivity$$ViewBinder<T extends RechargeStagesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'mScroll'");
    target.mScroll = (MyScrollView) finder.castView(view, R.id.scroll, "field 'mScroll'");
    view = finder.findRequiredView(source, R.id.bgaRefresh, "field 'mBgaRefresh'");
    target.mBgaRefresh = (BGARefreshLayout) finder.castView(view, R.id.bgaRefresh, "field 'mBgaRefresh'");
    view = finder.findRequiredView(source, R.id.llNone, "field 'mLlNone'");
    target.mLlNone = (LinearLayout) finder.castView(view, R.id.llNone, "field 'mLlNone'");
  }

  /**
   * Clears every field that bind set, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mRecycler = null;
    target.mScroll = null;
    target.mBgaRefresh = null;
    target.mLlNone = null;
  }
}
