/*
 * Wires the confirm-order layout into a ConfirmOrderActivity. bind looks up each view by resource
 * id in the given source, casts it to the field's type and stores it on the target. For eight of
 * those views it also installs a debouncing click listener that forwards to the target's single
 * onClick method. unbind later sets every field that bind assigned back to null. Both methods work
 * only through the activity's package-visible fields, so the two classes must stay in step: a
 * field or id renamed on one side must be renamed on the other.
 */
package cn.lanmevel.elmsc.home.comfrimorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The bound type is T extends ConfirmOrderActivity, so a subclass of the activity can be bound by
 * this same class. Every assignment writes a field that ConfirmOrderActivity declares without a
 * modifier, which compiles only because both classes live in the same package.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every view that also takes a listener, so the listener is
        // attached to the same instance that was cast into the field.
        View view;
        // The description names both the field and onClick because this view feeds both. The text
        // is used only in the failure message.
        view = finder.findRequiredView(source, R.id.wuliu_tv, "field 'wuliuTv' and method 'onClick'");
        target.wuliuTv = (TextView) finder.castView(view, R.id.wuliu_tv, "field 'wuliuTv'");
        // DebouncingOnClickListener drops a second click that arrives before it re-enables itself
        // on the main thread. A fast double tap on this toggle therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same target.onClick, which tells views apart by
                // view.getId(). A listener added here without a matching case in that switch would
                // have no effect.
                target.onClick(p0);
            }
        });
        // The wangdian_tv toggle gets the same lookup, cast and forwarding listener as wuliu_tv
        // above.
        view = finder.findRequiredView(source, R.id.wangdian_tv, "field 'wangdianTv' and method 'onClick'");
        target.wangdianTv = (TextView) finder.castView(view, R.id.wangdian_tv, "field 'wangdianTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields with no click handler skip the local and nest the lookup inside castView. The
        // cast class must match the field's declared type, or castView rejects the view.
        target.wuliuPriceLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_price_layout, "field 'wuliuPriceLayout'"), R.id.wuliu_price_layout, "field 'wuliuPriceLayout'");
        target.orderAddressLayout1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_address_layout1, "field 'orderAddressLayout1'"), R.id.order_address_layout1, "field 'orderAddressLayout1'");
        target.orderAddressName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_address_name, "field 'orderAddressName'"), R.id.order_address_name, "field 'orderAddressName'");
        target.orderAddressTel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_address_tel, "field 'orderAddressTel'"), R.id.order_address_tel, "field 'orderAddressTel'");
        target.orderAddressPlace = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_address_place, "field 'orderAddressPlace'"), R.id.order_address_place, "field 'orderAddressPlace'");
        target.orderAddressLayout2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.order_address_layout2, "field 'orderAddressLayout2'"), R.id.order_address_layout2, "field 'orderAddressLayout2'");
        target.orderAddressJump = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.order_address_jump, "field 'orderAddressJump'"), R.id.order_address_jump, "field 'orderAddressJump'");
        target.tvLocationState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_location_state, "field 'tvLocationState'"), R.id.tv_location_state, "field 'tvLocationState'");
        // ziti_location_jump is both stored and clickable. The activity's onClick opens the site
        // picker for this id.
        view = finder.findRequiredView(source, R.id.ziti_location_jump, "field 'zitiLocationJump' and method 'onClick'");
        target.zitiLocationJump = (TextView) finder.castView(view, R.id.ziti_location_jump, "field 'zitiLocationJump'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These pickup-detail text views are only stored. The activity fills them from the first
        // goods item or from the site picker result.
        target.zitiAddressName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_name, "field 'zitiAddressName'"), R.id.ziti_address_name, "field 'zitiAddressName'");
        target.zitiAddressDistant = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_distant, "field 'zitiAddressDistant'"), R.id.ziti_address_distant, "field 'zitiAddressDistant'");
        target.zitiAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address, "field 'zitiAddress'"), R.id.ziti_address, "field 'zitiAddress'");
        target.zitiAddressTel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_tel, "field 'zitiAddressTel'"), R.id.ziti_address_tel, "field 'zitiAddressTel'");
        target.zitiAddressTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_time, "field 'zitiAddressTime'"), R.id.ziti_address_time, "field 'zitiAddressTime'");
        target.zitiPositionLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ziti_position_layout, "field 'zitiPositionLayout'"), R.id.ziti_position_layout, "field 'zitiPositionLayout'");
        // SimpleDraweeView is the Fresco image view. castView checks it against the field type
        // just as it does for the platform widgets.
        target.orderGoodsPic = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.order_goods_pic, "field 'orderGoodsPic'"), R.id.order_goods_pic, "field 'orderGoodsPic'");
        target.orderGoodsName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_goods_name, "field 'orderGoodsName'"), R.id.order_goods_name, "field 'orderGoodsName'");
        target.orderGoodsPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_goods_price, "field 'orderGoodsPrice'"), R.id.order_goods_price, "field 'orderGoodsPrice'");
        target.orderGoodsNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_goods_num, "field 'orderGoodsNum'"), R.id.order_goods_num, "field 'orderGoodsNum'");
        target.singleGoodsLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.single_goods_layout, "field 'singleGoodsLayout'"), R.id.single_goods_layout, "field 'singleGoodsLayout'");
        // The RecyclerView is only stored here. The activity attaches a layout manager and adapter
        // later, and only when more than one goods item is shown.
        target.moreRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.more_recycler, "field 'moreRecycler'"), R.id.more_recycler, "field 'moreRecycler'");
        target.moreGoodsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.more_goods_layout, "field 'moreGoodsLayout'"), R.id.more_goods_layout, "field 'moreGoodsLayout'");
        // etMessage is the only editable field. The activity reads its text in getRemark.
        target.etMessage = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'"), R.id.etMessage, "field 'etMessage'");
        target.babyNumTotle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.baby_num_totle, "field 'babyNumTotle'"), R.id.baby_num_totle, "field 'babyNumTotle'");
        target.babyPriceTotle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.baby_price_totle, "field 'babyPriceTotle'"), R.id.baby_price_totle, "field 'babyPriceTotle'");
        // This is the submit button. The debounce keeps a double tap in one main-thread cycle from
        // reaching onClick, and so the submit request, twice.
        view = finder.findRequiredView(source, R.id.Submit_Order, "field 'SubmitOrder' and method 'onClick'");
        target.SubmitOrder = (TextView) finder.castView(view, R.id.Submit_Order, "field 'SubmitOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.deliveryWay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.delivery_way, "field 'deliveryWay'"), R.id.delivery_way, "field 'deliveryWay'");
        // The delivery address row is a LinearLayout, but it takes a click listener like the text
        // toggles. Its click opens the address chooser.
        view = finder.findRequiredView(source, R.id.wuliu_position_layout, "field 'wuliuPositionLayout' and method 'onClick'");
        target.wuliuPositionLayout = (LinearLayout) finder.castView(view, R.id.wuliu_position_layout, "field 'wuliuPositionLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // more_goods is clickable and is also the text view where the activity writes the item
        // count.
        view = finder.findRequiredView(source, R.id.more_goods, "field 'moreGoods' and method 'onClick'");
        target.moreGoods = (TextView) finder.castView(view, R.id.more_goods, "field 'moreGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.orderGoodsAttri = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_goods_attri, "field 'orderGoodsAttri'"), R.id.order_goods_attri, "field 'orderGoodsAttri'");
        target.zitiAddressDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_detail, "field 'zitiAddressDetail'"), R.id.ziti_address_detail, "field 'zitiAddressDetail'");
        target.wuliuPriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_price_tv, "field 'wuliuPriceTv'"), R.id.wuliu_price_tv, "field 'wuliuPriceTv'");
        target.wuliuText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_text, "field 'wuliuText'"), R.id.wuliu_text, "field 'wuliuText'");
        target.wuliuPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_price, "field 'wuliuPrice'"), R.id.wuliu_price, "field 'wuliuPrice'");
        // store_tv is the third mode toggle. The activity shows either it or wangdian_tv depending
        // on store type, but both are always bound.
        view = finder.findRequiredView(source, R.id.store_tv, "field 'storeTv' and method 'onClick'");
        target.storeTv = (TextView) finder.castView(view, R.id.store_tv, "field 'storeTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.chooseType = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.choose_type, "field 'chooseType'"), R.id.choose_type, "field 'chooseType'");
        target.zitiJump = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ziti_jump, "field 'zitiJump'"), R.id.ziti_jump, "field 'zitiJump'");
        target.dateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'"), R.id.date_tv, "field 'dateTv'");
        target.dateImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.date_image, "field 'dateImage'"), R.id.date_image, "field 'dateImage'");
        // This click shows the date picker. The activity hides or shows this row per delivery
        // mode.
        view = finder.findRequiredView(source, R.id.arrive_date_layout, "field 'arriveDateLayout' and method 'onClick'");
        target.arriveDateLayout = (LinearLayout) finder.castView(view, R.id.arrive_date_layout, "field 'arriveDateLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The deduction and fee rows below are made visible by the activity only when some item
        // carries an egg price.
        target.eggDeductionTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.egg_deduction_tv, "field 'eggDeductionTv'"), R.id.egg_deduction_tv, "field 'eggDeductionTv'");
        target.eggDeductionLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.egg_deduction_layout, "field 'eggDeductionLayout'"), R.id.egg_deduction_layout, "field 'eggDeductionLayout'");
        target.poundageTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poundage_tv, "field 'poundageTv'"), R.id.poundage_tv, "field 'poundageTv'");
        target.poundageLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.poundage_layout, "field 'poundageLayout'"), R.id.poundage_layout, "field 'poundageLayout'");
        target.mTvTotalCash = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTotalCash, "field 'mTvTotalCash'"), R.id.tvTotalCash, "field 'mTvTotalCash'");
        target.mLlTotalCash = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTotalCash, "field 'mLlTotalCash'"), R.id.llTotalCash, "field 'mLlTotalCash'");
        // The field name keeps the underscore form of its resource id. The field declaration in
        // the activity must use the same spelling.
        target.order_goods_giveEggDescFromMarketing = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_goods_giveEggDescFromMarketing, "field 'order_goods_giveEggDescFromMarketing'"), R.id.order_goods_giveEggDescFromMarketing, "field 'order_goods_giveEggDescFromMarketing'");
        target.llTotalEgg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTotalEgg, "field 'llTotalEgg'"), R.id.llTotalEgg, "field 'llTotalEgg'");
        // This is the last lookup. When it succeeds, every field that unbind clears has been
        // assigned.
        target.tvTotalEgg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTotalEgg, "field 'tvTotalEgg'"), R.id.tvTotalEgg, "field 'tvTotalEgg'");
    }

    @Override
    public void unbind(T target) {
        target.wuliuTv = null;
        target.wangdianTv = null;
        target.wuliuPriceLayout = null;
        target.orderAddressLayout1 = null;
        target.orderAddressName = null;
        target.orderAddressTel = null;
        target.orderAddressPlace = null;
        target.orderAddressLayout2 = null;
        target.orderAddressJump = null;
        target.tvLocationState = null;
        target.zitiLocationJump = null;
        target.zitiAddressName = null;
        target.zitiAddressDistant = null;
        target.zitiAddress = null;
        target.zitiAddressTel = null;
        target.zitiAddressTime = null;
        target.zitiPositionLayout = null;
        target.orderGoodsPic = null;
        target.orderGoodsName = null;
        target.orderGoodsPrice = null;
        target.orderGoodsNum = null;
        target.singleGoodsLayout = null;
        target.moreRecycler = null;
        target.moreGoodsLayout = null;
        target.etMessage = null;
        target.babyNumTotle = null;
        target.babyPriceTotle = null;
        // After unbind, any code in the activity that touches SubmitOrder or another bound field
        // would hit null. unbind therefore belongs after the views are no longer used.
        target.SubmitOrder = null;
        target.deliveryWay = null;
        target.wuliuPositionLayout = null;
        target.moreGoods = null;
        target.orderGoodsAttri = null;
        target.zitiAddressDetail = null;
        target.wuliuPriceTv = null;
        target.wuliuText = null;
        target.wuliuPrice = null;
        target.storeTv = null;
        target.chooseType = null;
        target.zitiJump = null;
        target.dateTv = null;
        target.dateImage = null;
        target.arriveDateLayout = null;
        target.eggDeductionTv = null;
        target.eggDeductionLayout = null;
        target.poundageTv = null;
        target.poundageLayout = null;
        target.mTvTotalCash = null;
        target.mLlTotalCash = null;
        target.order_goods_giveEggDescFromMarketing = null;
        target.llTotalEgg = null;
        target.tvTotalEgg = null;
    }
}
