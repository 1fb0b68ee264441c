/*
 * Looks up each widget of the consignment order details screen in source by its resource id,
 * stores it in the matching field of the target activity, and wires nine action buttons to the
 * activity's single OnClick method. Every lookup is required, so bind fails at once when the
 * inflated layout lacks one of these ids. unbind clears the same thirty-four fields that bind
 * fills, so a field added to one method must also be added to the other.
 */
package cn.lanmevel.elmsc.home.consignment.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * The type parameter T lets this binder serve ConsignOrderDetailsActivity or a subclass of it. The
 * fields it writes are package-private on the activity, so this class has to stay in the same
 * package.
 */
public class ConsignOrderDetailsActivity$$ViewBinder<T extends cn.lanmevel.elmsc.home.consignment.order.ConsignOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. It always holds the view found most recently, and the following
    // setOnClickListener call attaches to that view, so a lookup and its listener must stay next
    // to each other.
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // castView casts to the field's declared type, TextView here, so a layout where tvTitle is
    // some other widget fails during bind rather than later when the field is used.
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rlTitle, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tvTip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.goods_pic, "field 'goods_pic'");
    target.goods_pic = finder.castView(view, R.id.goods_pic, "field 'goods_pic'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'");
    target.goods_name = finder.castView(view, R.id.goods_name, "field 'goods_name'");
    view = finder.findRequiredView(source, R.id.goods_attri, "field 'goods_attri'");
    target.goods_attri = finder.castView(view, R.id.goods_attri, "field 'goods_attri'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'");
    target.goods_price = finder.castView(view, R.id.goods_price, "field 'goods_price'");
    view = finder.findRequiredView(source, R.id.goods_status_desc, "field 'goods_status_desc'");
    target.goods_status_desc = finder.castView(view, R.id.goods_status_desc, "field 'goods_status_desc'");
    view = finder.findRequiredView(source, R.id.tvExpirationDate, "field 'tvExpirationDate'");
    target.tvExpirationDate = finder.castView(view, R.id.tvExpirationDate, "field 'tvExpirationDate'");
    view = finder.findRequiredView(source, R.id.goods_num, "field 'goods_num'");
    target.goods_num = finder.castView(view, R.id.goods_num, "field 'goods_num'");
    view = finder.findRequiredView(source, R.id.rvOrderInfo, "field 'rvOrderInfo'");
    target.rvOrderInfo = finder.castView(view, R.id.rvOrderInfo, "field 'rvOrderInfo'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.takeBackAmount, "field 'takeBackAmount'");
    target.takeBackAmount = finder.castView(view, R.id.takeBackAmount, "field 'takeBackAmount'");
    view = finder.findRequiredView(source, R.id.llControl, "field 'llControl'");
    target.llControl = finder.castView(view, R.id.llControl, "field 'llControl'");
    // The description names both the field and the handler method because this view serves both,
    // so an error for a missing view also points at OnClick.
    view = finder.findRequiredView(source, R.id.tvCancelOrder, "field 'tvCancelOrder' and method 'OnClick'");
    target.tvCancelOrder = finder.castView(view, R.id.tvCancelOrder, "field 'tvCancelOrder'");
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one. That flag is shared by all such listeners, so a fast double
    // tap on this button or any other bound button reaches OnClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          // Passes the clicked view on unchanged. OnClick tells the buttons apart by view.getId(),
          // so all nine listeners can call the same method.
          target.OnClick(clicked);
        }
      });
    // Follows the same pattern as tvCancelOrder: the field is assigned, then a debounced listener
    // forwards clicks to OnClick. The next seven buttons repeat this pattern.
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'OnClick'");
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.OnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tvLogistics, "field 'tvLogistics' and method 'OnClick'");
    target.tvLogistics = finder.castView(view, R.id.tvLogistics, "field 'tvLogistics'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.OnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tvConfirmReceive, "field 'tvConfirmReceive' and method 'OnClick'");
    target.tvConfirmReceive = finder.castView(view, R.id.tvConfirmReceive, "field 'tvConfirmReceive'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.OnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tvPickGoods, "field 'tvPickGoods' and method 'OnClick'");
    target.tvPickGoods = finder.castView(view, R.id.tvPickGoods, "field 'tvPickGoods'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.OnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tvAgainConsign, "field 'tvAgainConsign' and method 'OnClick'");
    target.tvAgainConsign = finder.castView(view, R.id.tvAgainConsign, "field 'tvAgainConsign'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.OnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'OnClick'");
    target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.OnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tvSelfUse, "field 'tvSelfUse' and method 'OnClick'");
    target.tvSelfUse = finder.castView(view, R.id.tvSelfUse, "field 'tvSelfUse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.OnClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tvRetrieved, "field 'tvRetrieved' and method 'OnClick'");
    target.tvRetrieved = finder.castView(view, R.id.tvRetrieved, "field 'tvRetrieved'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.OnClick(clicked);
        }
      });
    // From here on, the views have no click handler. createContentView calls showAdress, which
    // fills the address views, only for status code 10.
    view = finder.findRequiredView(source, R.id.order_address_layout1, "field 'order_address_layout1'");
    target.order_address_layout1 = finder.castView(view, R.id.order_address_layout1, "field 'order_address_layout1'");
    view = finder.findRequiredView(source, R.id.ziti_address_detail, "field 'ziti_address_detail'");
    target.ziti_address_detail = finder.castView(view, R.id.ziti_address_detail, "field 'ziti_address_detail'");
    view = finder.findRequiredView(source, R.id.order_address_name, "field 'order_address_name'");
    target.order_address_name = finder.castView(view, R.id.order_address_name, "field 'order_address_name'");
    view = finder.findRequiredView(source, R.id.order_address_tel, "field 'order_address_tel'");
    target.order_address_tel = finder.castView(view, R.id.order_address_tel, "field 'order_address_tel'");
    view = finder.findRequiredView(source, R.id.order_address_place, "field 'order_address_place'");
    target.order_address_place = finder.castView(view, R.id.order_address_place, "field 'order_address_place'");
    view = finder.findRequiredView(source, R.id.ziti_address_name, "field 'ziti_address_name'");
    target.ziti_address_name = finder.castView(view, R.id.ziti_address_name, "field 'ziti_address_name'");
    view = finder.findRequiredView(source, R.id.ziti_address, "field 'ziti_address'");
    target.ziti_address = finder.castView(view, R.id.ziti_address, "field 'ziti_address'");
    view = finder.findRequiredView(source, R.id.ziti_address_tel, "field 'ziti_address_tel'");
    target.ziti_address_tel = finder.castView(view, R.id.ziti_address_tel, "field 'ziti_address_tel'");
    view = finder.findRequiredView(source, R.id.llOrderInfo, "field 'llOrderInfo'");
    target.llOrderInfo = finder.castView(view, R.id.llOrderInfo, "field 'llOrderInfo'");
  }

  /**
   * Nulls each field that bind assigned, in the same order. After this call, any activity code
   * that reads one of these fields, such as initControl running from a late network result, would
   * throw NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvLeft = null;
    target.rlTitle = null;
    target.imageView2 = null;
    target.tvTip = null;
    target.goods_pic = null;
    target.goods_name = null;
    target.goods_attri = null;
    target.goods_price = null;
    target.goods_status_desc = null;
    target.tvExpirationDate = null;
    target.goods_num = null;
    target.rvOrderInfo = null;
    target.scrollView = null;
    target.takeBackAmount = null;
    target.llControl = null;
    target.tvCancelOrder = null;
    target.tvPay = null;
    target.tvLogistics = null;
    target.tvConfirmReceive = null;
    target.tvPickGoods = null;
    target.tvAgainConsign = null;
    target.tvShare = null;
    target.tvSelfUse = null;
    target.tvRetrieved = null;
    target.order_address_layout1 = null;
    target.ziti_address_detail = null;
    target.order_address_name = null;
    target.order_address_tel = null;
    target.order_address_place = null;
    target.ziti_address_name = null;
    target.ziti_address = null;
    target.ziti_address_tel = null;
    target.llOrderInfo = null;
  }
}
