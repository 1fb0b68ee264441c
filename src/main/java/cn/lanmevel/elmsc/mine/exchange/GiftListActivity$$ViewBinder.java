/*
 * Wires a GiftListActivity to its layout. bind finds the four required views by id and casts each
 * into its field, failing with the quoted field name if one is missing, and unbind sets the same
 * four fields back to null.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class GiftListActivity$$ViewBinder<T extends cn.lanmevel.elmsc.mine.exchange.GiftListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tvOrderNum, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tvTotalCount, "field 'tvTotalCount'");
    target.tvTotalCount = finder.castView(view, R.id.tvTotalCount, "field 'tvTotalCount'");
    view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.tvgiftNum, "field 'tvgiftNum'");
    target.tvgiftNum = finder.castView(view, R.id.tvgiftNum, "field 'tvgiftNum'");
  }

  /**
   * Must clear exactly the fields that bind assigns, so the target stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvTotalCount = null;
    target.rvList = null;
    target.tvgiftNum = null;
  }
}
