/*
 * Wires a GiftDetailListActivity to its layout. bind looks up each of nine required view ids in
 * the source and casts the view into the matching field. unbind clears the same fields, so the two
 * methods must always list the same set.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class GiftDetailListActivity$$ViewBinder<T extends cn.lanmevel.elmsc.mine.exchange.GiftDetailListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a view by id, failing with the quoted field name if the layout lacks
   * it, then casts it to the field's declared type; view is only a scratch variable reused between
   * pairs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvGiftDetailCode, "field 'mTvGiftDetailCode'");
    target.mTvGiftDetailCode = finder.castView(view, R.id.tvGiftDetailCode, "field 'mTvGiftDetailCode'");
    view = finder.findRequiredView(source, R.id.tvGiftDetailNum, "field 'mTvGiftDetailNum'");
    target.mTvGiftDetailNum = finder.castView(view, R.id.tvGiftDetailNum, "field 'mTvGiftDetailNum'");
    view = finder.findRequiredView(source, R.id.tvGiftDetailHasGetNum, "field 'mTvGiftDetailHasGetNum'");
    target.mTvGiftDetailHasGetNum = finder.castView(view, R.id.tvGiftDetailHasGetNum, "field 'mTvGiftDetailHasGetNum'");
    view = finder.findRequiredView(source, R.id.tvGiftDetailNotGetNum, "field 'mTvGiftDetailNotGetNum'");
    target.mTvGiftDetailNotGetNum = finder.castView(view, R.id.tvGiftDetailNotGetNum, "field 'mTvGiftDetailNotGetNum'");
    view = finder.findRequiredView(source, R.id.tvGiftDetailInvalidNum, "field 'mTvGiftDetailInvalidNum'");
    target.mTvGiftDetailInvalidNum = finder.castView(view, R.id.tvGiftDetailInvalidNum, "field 'mTvGiftDetailInvalidNum'");
    view = finder.findRequiredView(source, R.id.rvGiftDetail, "field 'mRvGiftDetail'");
    target.mRvGiftDetail = finder.castView(view, R.id.rvGiftDetail, "field 'mRvGiftDetail'");
    view = finder.findRequiredView(source, R.id.rllRefresh, "field 'mRllRefresh'");
    target.mRllRefresh = finder.castView(view, R.id.rllRefresh, "field 'mRllRefresh'");
    view = finder.findRequiredView(source, R.id.tvGiftDetailProdName, "field 'mTvGiftDetailProdName'");
    target.mTvGiftDetailProdName = finder.castView(view, R.id.tvGiftDetailProdName, "field 'mTvGiftDetailProdName'");
    view = finder.findRequiredView(source, R.id.tvGiftDetailProdCount, "field 'mTvGiftDetailProdCount'");
    target.mTvGiftDetailProdCount = finder.castView(view, R.id.tvGiftDetailProdCount, "field 'mTvGiftDetailProdCount'");
  }

  /**
   * Sets every field that bind assigned back to null, so the target no longer references the views
   * once its layout is gone.
   */
  @Override public void unbind(T target) {
    target.mTvGiftDetailCode = null;
    target.mTvGiftDetailNum = null;
    target.mTvGiftDetailHasGetNum = null;
    target.mTvGiftDetailNotGetNum = null;
    target.mTvGiftDetailInvalidNum = null;
    target.mRvGiftDetail = null;
    target.mRllRefresh = null;
    target.mTvGiftDetailProdName = null;
    target.mTvGiftDetailProdCount = null;
  }
}
