/*
 * Connects a ShareGoodsOrShopGuideDialog to its layout. bind stores the two guide images, the two
 * close icons and the root container in fields. Both close icons get a listener that calls the
 * same onViewClicked, passing the clicked view so the dialog can tell them apart. unbind nulls
 * those five fields.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import cn.lanmevel.elmsc.R;

public class ShareGoodsOrShopGuideDialog$$ViewBinder<T extends cn.lanmevel.elmsc.widget.dialog.ShareGoodsOrShopGuideDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivShareShopGuide, "field 'mIvShareShopGuide'");
    target.mIvShareShopGuide = finder.castView(view, R.id.ivShareShopGuide, "field 'mIvShareShopGuide'");
    view = finder.findRequiredView(source, R.id.ivShareGoodsGuide, "field 'mIvShareGoodsGuide'");
    target.mIvShareGoodsGuide = finder.castView(view, R.id.ivShareGoodsGuide, "field 'mIvShareGoodsGuide'");
    // Each close icon is both a field, which lets the constructor show or hide it, and a click
    // target. The error message for a missing id names both uses.
    view = finder.findRequiredView(source, R.id.ivShareGoodsGuideClose, "field 'mIvShareGoodsGuideClose' and method 'onViewClicked'");
    target.mIvShareGoodsGuideClose = finder.castView(view, R.id.ivShareGoodsGuideClose, "field 'mIvShareGoodsGuideClose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          // The clicked view is passed through, and onViewClicked switches on its id.
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.ivShareShopGuideClose, "field 'mIvShareShopGuideClose' and method 'onViewClicked'");
    target.mIvShareShopGuideClose = finder.castView(view, R.id.ivShareShopGuideClose, "field 'mIvShareShopGuideClose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.rlShareGuide, "field 'mRlShareGuide'");
    target.mRlShareGuide = finder.castView(view, R.id.rlShareGuide, "field 'mRlShareGuide'");
  }

  /**
   * The listeners on the close icons are not removed here.
   */
  @Override public void unbind(T target) {
    target.mIvShareShopGuide = null;
    target.mIvShareGoodsGuide = null;
    target.mIvShareGoodsGuideClose = null;
    target.mIvShareShopGuideClose = null;
    target.mRlShareGuide = null;
  }
}
