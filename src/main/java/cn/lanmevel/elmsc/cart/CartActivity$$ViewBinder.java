/*
 * Links CartActivity's annotated view fields to the views with matching ids in the activity's
 * layout, and sends clicks on three of them to the activity's single onViewClicked handler. bind
 * looks up each required view through the Finder, casts it to the field's type and stores it on
 * the target. unbind nulls the same thirteen fields so the activity stops holding the views. bind
 * must run after the layout is set, because every lookup is required and a missing view makes the
 * Finder fail with an error naming the field from the description string.
 */
package cn.lanmevel.elmsc.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class CartActivity$$ViewBinder<T extends CartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvCart, "field 'rvCart'");
    target.rvCart = finder.castView(view, R.id.rvCart, "field 'rvCart'");
    // The id cbCheckAll fills the field rbCheckAll, and the description string names the field,
    // not the id, so any error points at the Java field.
    view = finder.findRequiredView(source, R.id.cbCheckAll, "field 'rbCheckAll'");
    target.rbCheckAll = finder.castView(view, R.id.cbCheckAll, "field 'rbCheckAll'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tvTotalPrice, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tvTotalPrice, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'");
    // Each of the three clickable views gets its own DebouncingOnClickListener, and all of them
    // forward to one onViewClicked, which tells them apart by view id. The debouncing ignores
    // repeat clicks that come in quick succession.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.llCheck, "field 'llCheck'");
    target.llCheck = finder.castView(view, R.id.llCheck, "field 'llCheck'");
    view = finder.findRequiredView(source, R.id.rlCartParent, "field 'rlCartParent'");
    target.rlCartParent = finder.castView(view, R.id.rlCartParent, "field 'rlCartParent'");
    view = finder.findRequiredView(source, R.id.tvCartCollect, "field 'mTvCartCollect' and method 'onViewClicked'");
    target.mTvCartCollect = finder.castView(view, R.id.tvCartCollect, "field 'mTvCartCollect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tvCartDelete, "field 'mTvCartDelete' and method 'onViewClicked'");
    target.mTvCartDelete = finder.castView(view, R.id.tvCartDelete, "field 'mTvCartDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.llCollectOrDelete, "field 'mLlCollectOrDelete'");
    target.mLlCollectOrDelete = finder.castView(view, R.id.llCollectOrDelete, "field 'mLlCollectOrDelete'");
    view = finder.findRequiredView(source, R.id.llEmptyView, "field 'mLlEmptyView'");
    target.mLlEmptyView = finder.castView(view, R.id.llEmptyView, "field 'mLlEmptyView'");
    view = finder.findRequiredView(source, R.id.rlCartOperateArea, "field 'mRlCartOperateArea'");
    target.mRlCartOperateArea = finder.castView(view, R.id.rlCartOperateArea, "field 'mRlCartOperateArea'");
    view = finder.findRequiredView(source, R.id.bgaRlCart, "field 'mBgaRlCart'");
    target.mBgaRlCart = finder.castView(view, R.id.bgaRlCart, "field 'mBgaRlCart'");
  }

  /**
   * Clears exactly the fields bind set. The click listeners attached in bind are not removed here;
   * they stay on the views.
   */
  @Override public void unbind(T target) {
    target.rvCart = null;
    target.rbCheckAll = null;
    target.tvCount = null;
    target.tvTotalPrice = null;
    target.tvClose = null;
    target.llCheck = null;
    target.rlCartParent = null;
    target.mTvCartCollect = null;
    target.mTvCartDelete = null;
    target.mLlCollectOrDelete = null;
    target.mLlEmptyView = null;
    target.mRlCartOperateArea = null;
    target.mBgaRlCart = null;
  }
}
