/*
 * Connects an OrderDetailActivity instance to the views of its layout. bind looks up each view by
 * resource id, casts it to the field's declared type and stores it in the matching field, and
 * unbind clears those same fields again. Ten of the views also get click listeners, and each of
 * them calls the single target.onClick, which tells the buttons apart by view id. The direct
 * assignments need the target's fields to be reachable from this package, and the activity
 * declares them without private. bind has to run after the layout is inflated, because every
 * lookup is required and throws if its id is absent.
 */
package cn.lanmevel.elmsc.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * Typed on T, so the same binder serves OrderDetailActivity or a subclass of it while still
 * writing the fields declared on OrderDetailActivity.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root the Finder searches. The quoted description in each lookup only feeds the
     * error message thrown when a view is missing or has the wrong type, and it names the field,
     * and the method where there is one, that needed it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each plain field follows one pattern: findRequiredView returns the view or throws, then
        // castView converts it to the field type or throws with the same description. A layout
        // change to a view's type therefore fails here at bind time rather than at first use.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'"), R.id.tvLeft, "field 'tvLeft'");
        target.rlTitle = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'"), R.id.rlTitle, "field 'rlTitle'");
        target.imeg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imeg, "field 'imeg'"), R.id.imeg, "field 'imeg'");
        target.payDataClose = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pay_data_close, "field 'payDataClose'"), R.id.pay_data_close, "field 'payDataClose'");
        target.payStateLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_state_layout, "field 'payStateLayout'"), R.id.pay_state_layout, "field 'payStateLayout'");
        target.orderNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'"), R.id.order_number, "field 'orderNumber'");
        target.orderAddressName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_address_name, "field 'orderAddressName'"), R.id.order_address_name, "field 'orderAddressName'");
        target.orderAddressTel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_address_tel, "field 'orderAddressTel'"), R.id.order_address_tel, "field 'orderAddressTel'");
        target.orderAddressPlace = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.order_address_place, "field 'orderAddressPlace'"), R.id.order_address_place, "field 'orderAddressPlace'");
        target.orderAddressLayout1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.order_address_layout1, "field 'orderAddressLayout1'"), R.id.order_address_layout1, "field 'orderAddressLayout1'");
        target.zitiAddressName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_name, "field 'zitiAddressName'"), R.id.ziti_address_name, "field 'zitiAddressName'");
        target.zitiAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address, "field 'zitiAddress'"), R.id.ziti_address, "field 'zitiAddress'");
        target.zitiAddressTel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_tel, "field 'zitiAddressTel'"), R.id.ziti_address_tel, "field 'zitiAddressTel'");
        target.zitiAddressTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_time, "field 'zitiAddressTime'"), R.id.ziti_address_time, "field 'zitiAddressTime'");
        target.zitiAddressDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ziti_address_detail, "field 'zitiAddressDetail'"), R.id.ziti_address_detail, "field 'zitiAddressDetail'");
        target.deliveryWayType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.delivery_way_type, "field 'deliveryWayType'"), R.id.delivery_way_type, "field 'deliveryWayType'");
        target.deliveryWay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.delivery_way, "field 'deliveryWay'"), R.id.delivery_way, "field 'deliveryWay'");
        target.wuliuPriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wuliu_price_tv, "field 'wuliuPriceTv'"), R.id.wuliu_price_tv, "field 'wuliuPriceTv'");
        target.etMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'"), R.id.etMessage, "field 'etMessage'");
        target.babyNumTotle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.baby_num_totle, "field 'babyNumTotle'"), R.id.baby_num_totle, "field 'babyNumTotle'");
        target.babyPriceTotle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.baby_price_totle, "field 'babyPriceTotle'"), R.id.baby_price_totle, "field 'babyPriceTotle'");
        // Each clickable view is looked up once into the shared local view, which is both cast
        // into the field and given a listener. The description names onClick too, because that
        // handler depends on this view existing.
        View view = (View) finder.findRequiredView(source, R.id.confirmReceive, "field 'confirmReceive' and method 'onClick'");
        target.confirmReceive = (TextView) finder.castView(view, R.id.confirmReceive, "field 'confirmReceive'");
        // DebouncingOnClickListener ignores a click that comes before the previous debounced click
        // has been processed, so a fast double tap on this button reaches doClick once. doClick
        // receives the view that was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                // Every listener forwards to the same target.onClick, where the id of clickedView
                // picks the action. Adding a button therefore needs a block here and a new id case
                // in the activity's switch.
                target.onClick(clickedView);
            }
        });
        // The local view is reassigned for each clickable view. The listeners capture only the
        // final target, not view, so reusing the variable cannot make an earlier listener report
        // the wrong view.
        view = (View) finder.findRequiredView(source, R.id.checkLogistics, "field 'checkLogistics' and method 'onClick'");
        target.checkLogistics = (TextView) finder.castView(view, R.id.checkLogistics, "field 'checkLogistics'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.quit_order, "field 'quitOrder' and method 'onClick'");
        target.quitOrder = (TextView) finder.castView(view, R.id.quit_order, "field 'quitOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.remindSend, "field 'remindSend' and method 'onClick'");
        target.remindSend = (TextView) finder.castView(view, R.id.remindSend, "field 'remindSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.pickGoods, "field 'pickGoods' and method 'onClick'");
        target.pickGoods = (TextView) finder.castView(view, R.id.pickGoods, "field 'pickGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.getGifts, "field 'getGifts' and method 'onClick'");
        target.getGifts = (TextView) finder.castView(view, R.id.getGifts, "field 'getGifts'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.evaluate, "field 'evaluate' and method 'onClick'");
        target.evaluate = (TextView) finder.castView(view, R.id.evaluate, "field 'evaluate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onClick(clickedView);
            }
        });
        // singleNext is bound as a plain field even though it sits among the clickable views. The
        // binding order has no effect on behaviour, because each lookup is independent of the
        // others.
        target.singleNext = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.single_next, "field 'singleNext'"), R.id.single_next, "field 'singleNext'");
        view = (View) finder.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
        target.pay = (TextView) finder.castView(view, R.id.pay, "field 'pay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onClick(clickedView);
            }
        });
        // From here to the end the pattern repeats unchanged. Plain fields use the one-line lookup
        // and cast, and the clickable consumer_code and tvBuyAgain use the view-plus-listener
        // form.
        target.tvTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
        target.dateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'"), R.id.date_tv, "field 'dateTv'");
        target.arriveDateLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.arrive_date_layout, "field 'arriveDateLayout'"), R.id.arrive_date_layout, "field 'arriveDateLayout'");
        target.eggDeductionTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.egg_deduction_tv, "field 'eggDeductionTv'"), R.id.egg_deduction_tv, "field 'eggDeductionTv'");
        target.eggDeductionLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.egg_deduction_layout, "field 'eggDeductionLayout'"), R.id.egg_deduction_layout, "field 'eggDeductionLayout'");
        target.poundageTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poundage_tv, "field 'poundageTv'"), R.id.poundage_tv, "field 'poundageTv'");
        target.poundageLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.poundage_layout, "field 'poundageLayout'"), R.id.poundage_layout, "field 'poundageLayout'");
        view = (View) finder.findRequiredView(source, R.id.consumer_code, "field 'consumerCode' and method 'onClick'");
        target.consumerCode = (TextView) finder.castView(view, R.id.consumer_code, "field 'consumerCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onClick(clickedView);
            }
        });
        // orderStateRy is bound as a support-library RecyclerView. The activity gives it a layout
        // manager and adapter later, on each refresh, not here.
        target.orderStateRy = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.order_state_ry, "field 'orderStateRy'"), R.id.order_state_ry, "field 'orderStateRy'");
        target.mTvTotalCash = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTotalCash, "field 'mTvTotalCash'"), R.id.tvTotalCash, "field 'mTvTotalCash'");
        target.mLlTotalCash = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTotalCash, "field 'mLlTotalCash'"), R.id.llTotalCash, "field 'mLlTotalCash'");
        // tvBuyAgain is the last clickable view. Like the others, its listener goes to onClick,
        // where this id leads to buyAgainOrder.
        view = (View) finder.findRequiredView(source, R.id.tvBuyAgain, "field 'mTvBuyAgain' and method 'onClick'");
        target.mTvBuyAgain = (TextView) finder.castView(view, R.id.tvBuyAgain, "field 'mTvBuyAgain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.llTotalEgg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llTotalEgg, "field 'llTotalEgg'"), R.id.llTotalEgg, "field 'llTotalEgg'");
        target.tvTotalEgg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTotalEgg, "field 'tvTotalEgg'"), R.id.tvTotalEgg, "field 'tvTotalEgg'");
        // llGoodsList is the container the activity clears and refills with one item view per
        // product.
        target.llGoodsList = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llGoodsList, "field 'llGoodsList'"), R.id.llGoodsList, "field 'llGoodsList'");
    }

    /**
     * unbind undoes only the field assignments. It nulls every reference bind set, in the same
     * order, so the activity stops holding the views, but the click listeners already attached
     * stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvLeft = null;
        target.rlTitle = null;
        target.imeg = null;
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
        target.deliveryWayType = null;
        target.deliveryWay = null;
        target.wuliuPriceTv = null;
        target.etMessage = null;
        target.babyNumTotle = null;
        target.babyPriceTotle = null;
        // Clickable fields are cleared exactly like plain ones, and nothing here removes their
        // listeners.
        target.confirmReceive = null;
        target.checkLogistics = null;
        target.quitOrder = null;
        target.remindSend = null;
        target.pickGoods = null;
        target.getGifts = null;
        target.evaluate = null;
        target.singleNext = null;
        target.pay = null;
        target.tvTip = null;
        target.dateTv = null;
        target.arriveDateLayout = null;
        target.eggDeductionTv = null;
        target.eggDeductionLayout = null;
        target.poundageTv = null;
        target.poundageLayout = null;
        target.consumerCode = null;
        target.orderStateRy = null;
        target.mTvTotalCash = null;
        target.mLlTotalCash = null;
        target.mTvBuyAgain = null;
        target.llTotalEgg = null;
        target.tvTotalEgg = null;
        // This list has to stay in step with bind: a field bound above but missing here would keep
        // its view reference after unbind.
        target.llGoodsList = null;
    }
}
