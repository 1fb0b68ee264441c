/*
 * Connects RewardActivity's annotated view fields to the views of its inflated layout. bind looks
 * up each field's view by id and casts it to the field's declared type. It also attaches click
 * forwarding for the rule and share-list texts. unbind clears every field it set, so the two
 * methods must cover the same fields in pairs.
 */
package cn.lanmevel.elmsc.home.consignment.reward;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

/**
 * ButterKnife Generated Code
 */

public class RewardActivity$$ViewBinder<T extends RewardActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup goes through findRequiredView, which fails with a message naming the field when
   * source has no view with that id. castView then converts the view to the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each lookup it holds the view just found, which
    // the listener calls attach to.
    View view;
    view = finder.findRequiredView(source, R.id.tvAllMoney, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tvAllMoney, "field 'tvAllMoney'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    // The description names both the field and the OnClick method, because this id has a click
    // binding too.
    view = finder.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'OnClick'");
    target.tvRule = finder.castView(view, R.id.tvRule, "field 'tvRule'");
    // The debouncing listener drops repeated taps that arrive before the first one has been
    // handled, then hands the view to the activity's OnClick, which switches on its id.
    view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
    // Same pattern as tvRule: the field is bound and clicks are forwarded to the same OnClick
    // method.
    view = finder.findRequiredView(source, R.id.tvShareList, "field 'tvShareList' and method 'OnClick'");
    target.tvShareList = finder.castView(view, R.id.tvShareList, "field 'tvShareList'");
    view.setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.OnClick(p0);
          }
        });
    // The list, refresh layout and remaining views are plain field bindings with no listeners.
    view = finder.findRequiredView(source, R.id.rvReward, "field 'rvReward'");
    target.rvReward = finder.castView(view, R.id.rvReward, "field 'rvReward'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    view = finder.findRequiredView(source, R.id.rlBg, "field 'rlBg'");
    target.rlBg = finder.castView(view, R.id.rlBg, "field 'rlBg'");
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tvTip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.llEmptyView, "field 'llEmptyView'");
    target.llEmptyView = finder.castView(view, R.id.llEmptyView, "field 'llEmptyView'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rlTitle, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
  }

  /**
   * Sets each field bound above back to null, so the activity stops holding the views once it is
   * unbound.
   */
  @Override
  public void unbind(T target) {
    target.tvAllMoney = null;
    target.tvNum = null;
    target.tvRule = null;
    target.tvShareList = null;
    target.rvReward = null;
    target.srlRefresh = null;
    target.rlBg = null;
    target.tvTip = null;
    target.llEmptyView = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.scrollview = null;
  }
}
