/*
 * Connects a GiftOrderActivity to its inflated layout. bind looks up each view the activity needs
 * by resource id and casts it into the matching field. For the five action buttons it also
 * installs a click listener that forwards to the activity's onClick. unbind clears the same
 * fields, so bind has to run before any field is read, and unbind after the views are no longer
 * used.
 */
package cn.lanmevel.elmsc.mine.exchange.giftorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * Generic over T so one binder serves GiftOrderActivity and any subclass; it assigns the fields
 * directly, which works because they are package-private and this class sits in the same package.
 */
public class GiftOrderActivity$$ViewBinder<T extends GiftOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is where views are searched, such as the activity itself when bound through
   * ButterKnife.bind(activity), and the Finder decides how that search is done; each view takes a
   * lookup followed by a cast into its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines overwrites it, and any click
    // listener is attached before the next lookup replaces it.
    View view;
    // findRequiredView throws, quoting the description string, when the id is absent from the
    // layout, so a layout lacking any of these ids stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.image_bg, "field 'imageBg'");
    // castView converts to the field's declared type, ImageView in this case; a view of an
    // incompatible type in the layout makes it fail with the same description.
    target.imageBg = finder.castView(view, R.id.image_bg, "field 'imageBg'");
    view = finder.findRequiredView(source, R.id.imeg, "field 'imeg'");
    target.imeg = finder.castView(view, R.id.imeg, "field 'imeg'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.pay_data_close, "field 'payDataClose'");
    target.payDataClose = finder.castView(view, R.id.pay_data_close, "field 'payDataClose'");
    view = finder.findRequiredView(source, R.id.pay_state_layout, "field 'payStateLayout'");
    target.payStateLayout = finder.castView(view, R.id.pay_state_layout, "field 'payStateLayout'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.order_address_name, "field 'orderAddressName'");
    target.orderAddressName = finder.castView(view, R.id.order_address_name, "field 'orderAddressName'");
    view = finder.findRequiredView(source, R.id.order_address_tel, "field 'orderAddressTel'");
    target.orderAddressTel = finder.castView(view, R.id.order_address_tel, "field 'orderAddressTel'");
    view = finder.findRequiredView(source, R.id.order_address_place, "field 'orderAddressPlace'");
    target.orderAddressPlace = finder.castView(view, R.id.order_address_place, "field 'orderAddressPlace'");
    view = finder.findRequiredView(source, R.id.order_address_layout1, "field 'orderAddressLayout1'");
    target.orderAddressLayout1 = finder.castView(view, R.id.order_address_layout1, "field 'orderAddressLayout1'");
    view = finder.findRequiredView(source, R.id.ziti_address_name, "field 'zitiAddressName'");
    target.zitiAddressName = finder.castView(view, R.id.ziti_address_name, "field 'zitiAddressName'");
    view = finder.findRequiredView(source, R.id.ziti_address, "field 'zitiAddress'");
    target.zitiAddress = finder.castView(view, R.id.ziti_address, "field 'zitiAddress'");
    view = finder.findRequiredView(source, R.id.ziti_address_tel, "field 'zitiAddressTel'");
    target.zitiAddressTel = finder.castView(view, R.id.ziti_address_tel, "field 'zitiAddressTel'");
    view = finder.findRequiredView(source, R.id.ziti_address_time, "field 'zitiAddressTime'");
    target.zitiAddressTime = finder.castView(view, R.id.ziti_address_time, "field 'zitiAddressTime'");
    view = finder.findRequiredView(source, R.id.ziti_address_detail, "field 'zitiAddressDetail'");
    target.zitiAddressDetail = finder.castView(view, R.id.ziti_address_detail, "field 'zitiAddressDetail'");
    view = finder.findRequiredView(source, R.id.order_goods_pic, "field 'orderGoodsPic'");
    target.orderGoodsPic = finder.castView(view, R.id.order_goods_pic, "field 'orderGoodsPic'");
    view = finder.findRequiredView(source, R.id.order_goods_name, "field 'orderGoodsName'");
    target.orderGoodsName = finder.castView(view, R.id.order_goods_name, "field 'orderGoodsName'");
    view = finder.findRequiredView(source, R.id.order_goods_attri, "field 'orderGoodsAttri'");
    target.orderGoodsAttri = finder.castView(view, R.id.order_goods_attri, "field 'orderGoodsAttri'");
    view = finder.findRequiredView(source, R.id.order_goods_price, "field 'orderGoodsPrice'");
    target.orderGoodsPrice = finder.castView(view, R.id.order_goods_price, "field 'orderGoodsPrice'");
    view = finder.findRequiredView(source, R.id.order_goods_num, "field 'orderGoodsNum'");
    target.orderGoodsNum = finder.castView(view, R.id.order_goods_num, "field 'orderGoodsNum'");
    view = finder.findRequiredView(source, R.id.single_goods_layout, "field 'singleGoodsLayout'");
    target.singleGoodsLayout = finder.castView(view, R.id.single_goods_layout, "field 'singleGoodsLayout'");
    view = finder.findRequiredView(source, R.id.delivery_way_type, "field 'deliveryWayType'");
    target.deliveryWayType = finder.castView(view, R.id.delivery_way_type, "field 'deliveryWayType'");
    view = finder.findRequiredView(source, R.id.delivery_way, "field 'deliveryWay'");
    target.deliveryWay = finder.castView(view, R.id.delivery_way, "field 'deliveryWay'");
    view = finder.findRequiredView(source, R.id.wuliu_price_tv, "field 'wuliuPriceTv'");
    target.wuliuPriceTv = finder.castView(view, R.id.wuliu_price_tv, "field 'wuliuPriceTv'");
    view = finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.etMessage, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.baby_num_totle, "field 'babyNumTotle'");
    target.babyNumTotle = finder.castView(view, R.id.baby_num_totle, "field 'babyNumTotle'");
    view = finder.findRequiredView(source, R.id.baby_price_totle, "field 'babyPriceTotle'");
    target.babyPriceTotle = finder.castView(view, R.id.baby_price_totle, "field 'babyPriceTotle'");
    // Views that also carry a click handler get a description naming both the field and the
    // method, so a failure message covers both uses of the id.
    view = finder.findRequiredView(source, R.id.confirmReceive, "field 'confirmReceive' and method 'onClick'");
    target.confirmReceive = finder.castView(view, R.id.confirmReceive, "field 'confirmReceive'");
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it through a posted message, so a second tap on any bound button before that post runs is
    // dropped instead of firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All five buttons call the same onClick, which tells them apart by view id; target is
        // final so the anonymous listener can capture it.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.checkLogistics, "field 'checkLogistics' and method 'onClick'");
    target.checkLogistics = finder.castView(view, R.id.checkLogistics, "field 'checkLogistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remindSend, "field 'remindSend' and method 'onClick'");
    target.remindSend = finder.castView(view, R.id.remindSend, "field 'remindSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.evaluate, "field 'evaluate' and method 'onClick'");
    target.evaluate = finder.castView(view, R.id.evaluate, "field 'evaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // singleNext is only stored as a field with no click handling; the activity toggles its
    // visibility.
    view = finder.findRequiredView(source, R.id.single_next, "field 'singleNext'");
    target.singleNext = finder.castView(view, R.id.single_next, "field 'singleNext'");
    // The field name mTvGotoPay differs from the id tvGotoPay; the description uses the field name
    // so an error points at the Java field.
    view = finder.findRequiredView(source, R.id.tvGotoPay, "field 'mTvGotoPay' and method 'onClick'");
    target.mTvGotoPay = finder.castView(view, R.id.tvGotoPay, "field 'mTvGotoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity stops referencing the views; the click
   * listeners stay on the views themselves, and any of these fields read after this call is null.
   */
  @Override public void unbind(T target) {
    target.imageBg = null;
    target.imeg = null;
    target.tvTip = null;
    target.payDataClose = null;
    target.payStateLayout = null;
    target.orderNumber = null;
    target.orderAddressName = null;
    target.orderAddressTel = null;
    target.orderAddressPlace = null;
    target.orderAddressLayout1 = null;
    target.zitiAddressName = null;
    target.zitiAddress = null;
    target.zitiAddressTel = null;
    target.zitiAddressTime = null;
    target.zitiAddressDetail = null;
    target.orderGoodsPic = null;
    target.orderGoodsName = null;
    target.orderGoodsAttri = null;
    target.orderGoodsPrice = null;
    target.orderGoodsNum = null;
    target.singleGoodsLayout = null;
    target.deliveryWayType = null;
    target.deliveryWay = null;
    target.wuliuPriceTv = null;
    target.etMessage = null;
    target.babyNumTotle = null;
    target.babyPriceTotle = null;
    target.confirmReceive = null;
    target.checkLogistics = null;
    target.remindSend = null;
    target.evaluate = null;
    target.singleNext = null;
    target.mTvGotoPay = null;
  }
}
