/*
 * Connects the dialog's sixteen annotated fields to the views with matching ids in source. Clicks
 * on ivSub, ivAdd, attri_sure, attri_choose_cart and attri_choose_buy are all routed to the one
 * target.onClick. unbind sets every bound field back to null.
 */
package cn.lanmevel.elmsc.home.zuhegoods.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * The type parameter lets the same binder serve BabyAttriDialog or any subclass of it.
 */
public class BabyAttriDialog$$ViewBinder<T extends BabyAttriDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field when the id is not found in
    // source, so every one of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tvIcon, "field 'tvIcon'");
    // castView casts the found view to the declared field type, such as SimpleDraweeView here.
    target.tvIcon = finder.castView(view, R.id.tvIcon, "field 'tvIcon'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvInventory, "field 'tvInventory'");
    target.tvInventory = finder.castView(view, R.id.tvInventory, "field 'tvInventory'");
    view = finder.findRequiredView(source, R.id.baby_atrri_listview, "field 'Listview'");
    target.Listview = finder.castView(view, R.id.baby_atrri_listview, "field 'Listview'");
    view = finder.findRequiredView(source, R.id.ivSub, "field 'ivSub' and method 'onClick'");
    target.ivSub = finder.castView(view, R.id.ivSub, "field 'ivSub'");
    // ButterKnife's DebouncingOnClickListener drops further clicks on debounced views until its
    // re-enable has been posted to the main thread. A fast double tap therefore runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All five listeners call the same method, which tells the buttons apart by v.getId().
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.etNumber, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.etNumber, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.attri_sure, "field 'attriSure' and method 'onClick'");
    target.attriSure = finder.castView(view, R.id.attri_sure, "field 'attriSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // No listener is attached to rlParent here; the dialog's constructor adds its own dismiss
    // handler.
    view = finder.findRequiredView(source, R.id.rlParent, "field 'rlParent'");
    target.rlParent = finder.castView(view, R.id.rlParent, "field 'rlParent'");
    view = finder.findRequiredView(source, R.id.attri_num_layout, "field 'attriNumLayout'");
    target.attriNumLayout = finder.castView(view, R.id.attri_num_layout, "field 'attriNumLayout'");
    view = finder.findRequiredView(source, R.id.baby_atrri_scrow, "field 'babyAtrriScrow'");
    target.babyAtrriScrow = finder.castView(view, R.id.baby_atrri_scrow, "field 'babyAtrriScrow'");
    view = finder.findRequiredView(source, R.id.attri_choose_cart, "field 'attriChooseCart' and method 'onClick'");
    target.attriChooseCart = finder.castView(view, R.id.attri_choose_cart, "field 'attriChooseCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.attri_choose_buy, "field 'attriChooseBuy' and method 'onClick'");
    target.attriChooseBuy = finder.castView(view, R.id.attri_choose_buy, "field 'attriChooseBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.attri_choose_layout, "field 'attriChooseLayout'");
    target.attriChooseLayout = finder.castView(view, R.id.attri_choose_layout, "field 'attriChooseLayout'");
    view = finder.findRequiredView(source, R.id.attri_bottom_layout, "field 'attriBottomLayout'");
    target.attriBottomLayout = finder.castView(view, R.id.attri_bottom_layout, "field 'attriBottomLayout'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.tvIcon = null;
    target.tvPrice = null;
    target.tvInventory = null;
    target.Listview = null;
    target.ivSub = null;
    target.etNumber = null;
    target.ivAdd = null;
    target.attriSure = null;
    target.rlParent = null;
    target.attriNumLayout = null;
    target.babyAtrriScrow = null;
    target.attriChooseCart = null;
    target.attriChooseBuy = null;
    target.attriChooseLayout = null;
    target.attriBottomLayout = null;
    target.tvGoodsName = null;
  }
}
