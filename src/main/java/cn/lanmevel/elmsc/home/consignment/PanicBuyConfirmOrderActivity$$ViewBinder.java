/*
 * Connects every view field of a PanicBuyConfirmOrderActivity to its widget and routes taps back
 * to the activity. bind() walks the layout ids in a fixed order. For each id it looks the view up
 * in source, casts it to the field's declared type and stores it on target. For eight of the views
 * it also attaches a DebouncingOnClickListener that forwards to target.OnClick. unbind() clears
 * the same fields, so the activity no longer refers to the views, and bind must run after the
 * content view exists because every lookup is required.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * It writes the activity's package-private fields directly, which works only because both classes
 * share a package; the type parameter lets it also serve subclasses of the activity.
 */
public class PanicBuyConfirmOrderActivity$$ViewBinder<T extends PanicBuyConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required, so a layout without one of these ids makes ButterKnife fail
     * inside this call. The quoted third argument only labels the field or method in that failure
     * message. source is the object searched for views, and target receives them.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each view that also needs a click listener, because the listener
        // is attached to the found view after the cast result has been stored on the target.
        View view;
        // The description names both the field and the 'OnClick' method because this view gets a
        // field and a listener; the same holds for the other seven clickable views.
        view = (View) finder.findRequiredView(source, R.id.tvLogistics, "field 'tvLogistics' and method 'OnClick'");
        target.tvLogistics = finder.castView(view, R.id.tvLogistics, "field 'tvLogistics'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // dispatched, so a double tap does not run OnClick twice; the real work happens in
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener calls the same target.OnClick, which tells the views apart by id,
                // so a newly clickable view also needs a case there.
                target.OnClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tvArriveStore, "field 'tvArriveStore' and method 'OnClick'");
        target.tvArriveStore = finder.castView(view, R.id.tvArriveStore, "field 'tvArriveStore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // Views without click handling are looked up and cast in one expression and never touch
        // the shared local.
        target.llActiveHint = finder.castView((View) finder.findRequiredView(source, R.id.llActiveHint, "field 'llActiveHint'"), R.id.llActiveHint, "field 'llActiveHint'");
        view = (View) finder.findRequiredView(source, R.id.Submit_Order, "field 'Submit_Order' and method 'OnClick'");
        target.Submit_Order = finder.castView(view, R.id.Submit_Order, "field 'Submit_Order'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cb_consign_goods, "field 'cb_consign_goods' and method 'OnClick'");
        target.cb_consign_goods = finder.castView(view, R.id.cb_consign_goods, "field 'cb_consign_goods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cb_immediately_consign, "field 'cb_immediately_consign' and method 'OnClick'");
        target.cb_immediately_consign = finder.castView(view, R.id.cb_immediately_consign, "field 'cb_immediately_consign'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // The ziti_ views hold the store pick-up details that the activity fills from its preview
        // responses.
        target.ziti_position_layout = finder.castView((View) finder.findRequiredView(source, R.id.ziti_position_layout, "field 'ziti_position_layout'"), R.id.ziti_position_layout, "field 'ziti_position_layout'");
        target.ziti_address_name = finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_name, "field 'ziti_address_name'"), R.id.ziti_address_name, "field 'ziti_address_name'");
        target.ziti_address_distant = finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_distant, "field 'ziti_address_distant'"), R.id.ziti_address_distant, "field 'ziti_address_distant'");
        target.ziti_address = finder.castView((View) finder.findRequiredView(source, R.id.ziti_address, "field 'ziti_address'"), R.id.ziti_address, "field 'ziti_address'");
        target.ziti_address_tel = finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_tel, "field 'ziti_address_tel'"), R.id.ziti_address_tel, "field 'ziti_address_tel'");
        target.ziti_address_time = finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_time, "field 'ziti_address_time'"), R.id.ziti_address_time, "field 'ziti_address_time'");
        target.delivery_way = finder.castView((View) finder.findRequiredView(source, R.id.delivery_way, "field 'delivery_way'"), R.id.delivery_way, "field 'delivery_way'");
        // The listener sits on the whole layout, so a tap anywhere inside it counts.
        view = (View) finder.findRequiredView(source, R.id.wuliu_position_layout, "field 'wuliu_position_layout' and method 'OnClick'");
        target.wuliu_position_layout = finder.castView(view, R.id.wuliu_position_layout, "field 'wuliu_position_layout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.wuliu_price_tv = finder.castView((View) finder.findRequiredView(source, R.id.wuliu_price_tv, "field 'wuliu_price_tv'"), R.id.wuliu_price_tv, "field 'wuliu_price_tv'");
        target.llTotalCash = finder.castView((View) finder.findRequiredView(source, R.id.llTotalCash, "field 'llTotalCash'"), R.id.llTotalCash, "field 'llTotalCash'");
        target.tvTotalCash = finder.castView((View) finder.findRequiredView(source, R.id.tvTotalCash, "field 'tvTotalCash'"), R.id.tvTotalCash, "field 'tvTotalCash'");
        target.baby_num_totle = finder.castView((View) finder.findRequiredView(source, R.id.baby_num_totle, "field 'baby_num_totle'"), R.id.baby_num_totle, "field 'baby_num_totle'");
        target.baby_price_totle = finder.castView((View) finder.findRequiredView(source, R.id.baby_price_totle, "field 'baby_price_totle'"), R.id.baby_price_totle, "field 'baby_price_totle'");
        view = (View) finder.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'OnClick'");
        target.tvRule = finder.castView(view, R.id.tvRule, "field 'tvRule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // The goods_ fields show the bought item. The consign_goods_ fields show the consignment
        // item and sit inside ll_consign_goods, which the activity makes visible only when
        // consignment is allowed.
        target.goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.goods_pic, "field 'goods_pic'"), R.id.goods_pic, "field 'goods_pic'");
        target.goods_name = finder.castView((View) finder.findRequiredView(source, R.id.goods_name, "field 'goods_name'"), R.id.goods_name, "field 'goods_name'");
        target.goods_attri = finder.castView((View) finder.findRequiredView(source, R.id.goods_attri, "field 'goods_attri'"), R.id.goods_attri, "field 'goods_attri'");
        target.goods_price = finder.castView((View) finder.findRequiredView(source, R.id.goods_price, "field 'goods_price'"), R.id.goods_price, "field 'goods_price'");
        target.goods_num = finder.castView((View) finder.findRequiredView(source, R.id.goods_num, "field 'goods_num'"), R.id.goods_num, "field 'goods_num'");
        target.ll_consign_goods = finder.castView((View) finder.findRequiredView(source, R.id.ll_consign_goods, "field 'll_consign_goods'"), R.id.ll_consign_goods, "field 'll_consign_goods'");
        target.consign_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.consign_goods_pic, "field 'consign_goods_pic'"), R.id.consign_goods_pic, "field 'consign_goods_pic'");
        target.consign_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.consign_goods_name, "field 'consign_goods_name'"), R.id.consign_goods_name, "field 'consign_goods_name'");
        target.consign_goods_attri = finder.castView((View) finder.findRequiredView(source, R.id.consign_goods_attri, "field 'consign_goods_attri'"), R.id.consign_goods_attri, "field 'consign_goods_attri'");
        target.consign_goods_price = finder.castView((View) finder.findRequiredView(source, R.id.consign_goods_price, "field 'consign_goods_price'"), R.id.consign_goods_price, "field 'consign_goods_price'");
        target.consign_goods_num = finder.castView((View) finder.findRequiredView(source, R.id.consign_goods_num, "field 'consign_goods_num'"), R.id.consign_goods_num, "field 'consign_goods_num'");
        target.consign_goods_price_all = finder.castView((View) finder.findRequiredView(source, R.id.consign_goods_price_all, "field 'consign_goods_price_all'"), R.id.consign_goods_price_all, "field 'consign_goods_price_all'");
        // egg_deduction_ and poundage_ come in pairs of a layout and its text view; the activity
        // shows the layouts and writes the text views.
        target.egg_deduction_layout = finder.castView((View) finder.findRequiredView(source, R.id.egg_deduction_layout, "field 'egg_deduction_layout'"), R.id.egg_deduction_layout, "field 'egg_deduction_layout'");
        target.egg_deduction_tv = finder.castView((View) finder.findRequiredView(source, R.id.egg_deduction_tv, "field 'egg_deduction_tv'"), R.id.egg_deduction_tv, "field 'egg_deduction_tv'");
        target.poundage_layout = finder.castView((View) finder.findRequiredView(source, R.id.poundage_layout, "field 'poundage_layout'"), R.id.poundage_layout, "field 'poundage_layout'");
        target.poundage_tv = finder.castView((View) finder.findRequiredView(source, R.id.poundage_tv, "field 'poundage_tv'"), R.id.poundage_tv, "field 'poundage_tv'");
        target.llTotalEgg = finder.castView((View) finder.findRequiredView(source, R.id.llTotalEgg, "field 'llTotalEgg'"), R.id.llTotalEgg, "field 'llTotalEgg'");
        target.tvTotalEgg = finder.castView((View) finder.findRequiredView(source, R.id.tvTotalEgg, "field 'tvTotalEgg'"), R.id.tvTotalEgg, "field 'tvTotalEgg'");
        target.tvConsignment = finder.castView((View) finder.findRequiredView(source, R.id.tvConsignment, "field 'tvConsignment'"), R.id.tvConsignment, "field 'tvConsignment'");
        // The id and the field name differ from here on, for example order_address_layout1 against
        // orderAddressLayout1. The id decides the lookup, and the name only appears in messages.
        target.orderAddressLayout1 = finder.castView((View) finder.findRequiredView(source, R.id.order_address_layout1, "field 'orderAddressLayout1'"), R.id.order_address_layout1, "field 'orderAddressLayout1'");
        target.orderAddressLayout2 = finder.castView((View) finder.findRequiredView(source, R.id.order_address_layout2, "field 'orderAddressLayout2'"), R.id.order_address_layout2, "field 'orderAddressLayout2'");
        target.orderAddressName = finder.castView((View) finder.findRequiredView(source, R.id.order_address_name, "field 'orderAddressName'"), R.id.order_address_name, "field 'orderAddressName'");
        target.orderAddressTel = finder.castView((View) finder.findRequiredView(source, R.id.order_address_tel, "field 'orderAddressTel'"), R.id.order_address_tel, "field 'orderAddressTel'");
        target.orderAddressPlace = finder.castView((View) finder.findRequiredView(source, R.id.order_address_place, "field 'orderAddressPlace'"), R.id.order_address_place, "field 'orderAddressPlace'");
        // ivAgreement is the last clickable view; in the activity its tap toggles whether
        // Submit_Order accepts taps.
        view = (View) finder.findRequiredView(source, R.id.ivAgreement, "field 'ivAgreement' and method 'OnClick'");
        target.ivAgreement = finder.castView(view, R.id.ivAgreement, "field 'ivAgreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // No listener is set here. The activity makes part of this text tappable with a
        // ClickableSpan instead.
        target.tvAgreement = finder.castView((View) finder.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement'"), R.id.tvAgreement, "field 'tvAgreement'");
    }

    /**
     * Clears every field bound above, in the same order, so code that touches them after unbinding
     * sees null instead of stale views. The click listeners set in bind stay on the views; only
     * the activity's references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.tvLogistics = null;
        target.tvArriveStore = null;
        target.llActiveHint = null;
        target.Submit_Order = null;
        target.cb_consign_goods = null;
        target.cb_immediately_consign = null;
        target.ziti_position_layout = null;
        target.ziti_address_name = null;
        target.ziti_address_distant = null;
        target.ziti_address = null;
        target.ziti_address_tel = null;
        target.ziti_address_time = null;
        target.delivery_way = null;
        target.wuliu_position_layout = null;
        target.wuliu_price_tv = null;
        target.llTotalCash = null;
        target.tvTotalCash = null;
        target.baby_num_totle = null;
        target.baby_price_totle = null;
        target.tvRule = null;
        target.goods_pic = null;
        target.goods_name = null;
        target.goods_attri = null;
        target.goods_price = null;
        target.goods_num = null;
        target.ll_consign_goods = null;
        target.consign_goods_pic = null;
        target.consign_goods_name = null;
        target.consign_goods_attri = null;
        target.consign_goods_price = null;
        target.consign_goods_num = null;
        target.consign_goods_price_all = null;
        target.egg_deduction_layout = null;
        target.egg_deduction_tv = null;
        target.poundage_layout = null;
        target.poundage_tv = null;
        target.llTotalEgg = null;
        target.tvTotalEgg = null;
        target.tvConsignment = null;
        target.orderAddressLayout1 = null;
        target.orderAddressLayout2 = null;
        target.orderAddressName = null;
        target.orderAddressTel = null;
        target.orderAddressPlace = null;
        target.ivAgreement = null;
        target.tvAgreement = null;
    }
}
