/*
 * ButterKnife view binder for PickUpGoodsActivity. bind finds the QR image, the code text and the
 * four goods views by id, fails if any is absent, and assigns them to the activity; unbind sets
 * each of the six fields back to null.
 */
package cn.lanmevel.elmsc.home.consignment.order;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class PickUpGoodsActivity$$ViewBinder<T extends PickUpGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivPickupCode, "field 'ivPickupCode'");
    target.ivPickupCode = finder.castView(view, R.id.ivPickupCode, "field 'ivPickupCode'");
    view = finder.findRequiredView(source, R.id.tvPickupCode, "field 'tvPickupCode'");
    target.tvPickupCode = finder.castView(view, R.id.tvPickupCode, "field 'tvPickupCode'");
    view = finder.findRequiredView(source, R.id.goods_pic, "field 'goods_pic'");
    target.goods_pic = finder.castView(view, R.id.goods_pic, "field 'goods_pic'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'");
    target.goods_name = finder.castView(view, R.id.goods_name, "field 'goods_name'");
    view = finder.findRequiredView(source, R.id.goods_attri, "field 'goods_attri'");
    target.goods_attri = finder.castView(view, R.id.goods_attri, "field 'goods_attri'");
    view = finder.findRequiredView(source, R.id.goods_num, "field 'goods_num'");
    target.goods_num = finder.castView(view, R.id.goods_num, "field 'goods_num'");
  }

  /**
   * Releases the activity's references to the six views once unbind runs.
   */
  @Override public void unbind(T target) {
    target.ivPickupCode = null;
    target.tvPickupCode = null;
    target.goods_pic = null;
    target.goods_name = null;
    target.goods_attri = null;
    target.goods_num = null;
  }
}
