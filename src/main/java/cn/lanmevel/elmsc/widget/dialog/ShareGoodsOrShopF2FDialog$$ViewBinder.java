/*
 * Connects a ShareGoodsOrShopF2FDialog to its layout. bind fills eight fields: four for the goods
 * panel (picture, name, QR code, container) and four matching ones for the shop panel. It then
 * hooks the close icon to onViewClicked, and unbind nulls the eight fields.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import cn.lanmevel.elmsc.R;

public class ShareGoodsOrShopF2FDialog$$ViewBinder<T extends cn.lanmevel.elmsc.widget.dialog.ShareGoodsOrShopF2FDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the field if its id is missing, and castView
    // fails if the view is not of the field's type. The layout must therefore hold both panels,
    // even though only one is shown.
    view = finder.findRequiredView(source, R.id.sdvShareGoods, "field 'mSdvShareGoods'");
    target.mSdvShareGoods = finder.castView(view, R.id.sdvShareGoods, "field 'mSdvShareGoods'");
    view = finder.findRequiredView(source, R.id.tvShareGoodsName, "field 'mTvShareGoodsName'");
    target.mTvShareGoodsName = finder.castView(view, R.id.tvShareGoodsName, "field 'mTvShareGoodsName'");
    view = finder.findRequiredView(source, R.id.sdvShareGoodsQRCode, "field 'mSdvShareGoodsQRCode'");
    target.mSdvShareGoodsQRCode = finder.castView(view, R.id.sdvShareGoodsQRCode, "field 'mSdvShareGoodsQRCode'");
    view = finder.findRequiredView(source, R.id.llShareGoodsArea, "field 'mLlShareGoodsArea'");
    target.mLlShareGoodsArea = finder.castView(view, R.id.llShareGoodsArea, "field 'mLlShareGoodsArea'");
    view = finder.findRequiredView(source, R.id.sdvShareShop, "field 'mSdvShareShop'");
    target.mSdvShareShop = finder.castView(view, R.id.sdvShareShop, "field 'mSdvShareShop'");
    view = finder.findRequiredView(source, R.id.tvShareShopName, "field 'mTvShareShopName'");
    target.mTvShareShopName = finder.castView(view, R.id.tvShareShopName, "field 'mTvShareShopName'");
    view = finder.findRequiredView(source, R.id.sdvShareShopQRCode, "field 'mSdvShareShopQRCode'");
    target.mSdvShareShopQRCode = finder.castView(view, R.id.sdvShareShopQRCode, "field 'mSdvShareShopQRCode'");
    view = finder.findRequiredView(source, R.id.llShareShopArea, "field 'mLlShareShopArea'");
    target.mLlShareShopArea = finder.castView(view, R.id.llShareShopArea, "field 'mLlShareShopArea'");
    // The close icon has no field; it is looked up only to receive the click listener.
    view = finder.findRequiredView(source, R.id.ivCloseShareDialog, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Only fields are cleared; the listener set on the close icon stays on that view.
   */
  @Override public void unbind(T target) {
    target.mSdvShareGoods = null;
    target.mTvShareGoodsName = null;
    target.mSdvShareGoodsQRCode = null;
    target.mLlShareGoodsArea = null;
    target.mSdvShareShop = null;
    target.mTvShareShopName = null;
    target.mSdvShareShopQRCode = null;
    target.mLlShareShopArea = null;
  }
}
