/*
 * Binds the four views of the voucher detail list onto the target's fields and clears them again
 * on unbind. Each view is looked up by id in the source and must be present.
 */
package cn.lanmevel.elmsc.mine.eggcenter;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class EggDetailActivity$$ViewBinder<T extends cn.lanmevel.elmsc.mine.eggcenter.EggDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup requires the view to exist; the quoted field name is the one reported in the
    // error when the id is absent from the layout.
    target.mRecycler = finder.castView((View) finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'"), R.id.recycler, "field 'mRecycler'");
    target.mScroll = finder.castView((View) finder.findRequiredView(source, R.id.scroll, "field 'mScroll'"), R.id.scroll, "field 'mScroll'");
    target.mBgaRefresh = finder.castView((View) finder.findRequiredView(source, R.id.bgaRefresh, "field 'mBgaRefresh'"), R.id.bgaRefresh, "field 'mBgaRefresh'");
    target.mLlNone = finder.castView((View) finder.findRequiredView(source, R.id.llNone, "field 'mLlNone'"), R.id.llNone, "field 'mLlNone'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
    target.mScroll = null;
    target.mBgaRefresh = null;
    target.mLlNone = null;
  }
}
