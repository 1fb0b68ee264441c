/*
 * Shows one order fetched by its code and offers the actions its status allows. onCreate reads
 * orderCode from the launching intent and asks detailPresenter to load it. The loaded order comes
 * in through refresh, which first hides the action buttons and fills the totals, delivery and
 * goods sections, then lets updateStatusView switch on the buttons, icon and texts for the current
 * status. For pickup orders, the SiteView callbacks implemented here fetch the pickup site by
 * branchId and fill the pickup views in onCompleted. Orders in status 11 run a one-second
 * countdown on a Timer that reloads the order when it reaches zero. Button clicks go through
 * onClick to orderpresenter or to other screens.
 */
package cn.lanmevel.elmsc.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeQuery;
import cn.lanmevel.elmsc.home.babydetail.m.CartGoods;
import cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.main.widget.DataSwitch;
import cn.lanmevel.elmsc.mine.checklogistics.CheckLogisticsActivity;
import cn.lanmevel.elmsc.mine.exchange.giftreceive.GiftReceiveActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.presenter.SitePresenter;
import cn.lanmevel.elmsc.mine.exchange.giftziti.view.SiteView;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.mine.order.presenter.OrderDetailPresenter;
import cn.lanmevel.elmsc.mine.order.presenter.OrderOperatePresenter;
import cn.lanmevel.elmsc.mine.order.v.OrderDealPresenter;
import cn.lanmevel.elmsc.mine.order.v.OrderStateAdapter;
import cn.lanmevel.elmsc.mine.order.widget.GoodsItemView;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;

import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the SiteView that getPresenter hands to sitepresenter, so the URL, result class, loading
 * and error methods below are this activity's side of the pickup-site request.
 */
public class OrderDetailActivity extends BaseNewActivity implements SiteView {

    /**
     * These package-private fields are filled by OrderDetailActivity$$ViewBinder from the ids
     * given here. They are null before binding and after unbind.
     */
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.rlTitle)
    RelativeLayout rlTitle;
    @Bind(R.id.imeg)
    ImageView imeg;
    @Bind(R.id.pay_data_close)
    TextView payDataClose;
    @Bind(R.id.pay_state_layout)
    RelativeLayout payStateLayout;
    @Bind(R.id.order_number)
    TextView orderNumber;
    @Bind(R.id.order_address_name)
    TextView orderAddressName;
    @Bind(R.id.order_address_tel)
    TextView orderAddressTel;
    @Bind(R.id.order_address_place)
    TextView orderAddressPlace;
    @Bind(R.id.order_address_layout1)
    LinearLayout orderAddressLayout1;
    @Bind(R.id.ziti_address_name)
    TextView zitiAddressName;
    @Bind(R.id.ziti_address)
    TextView zitiAddress;
    @Bind(R.id.ziti_address_tel)
    TextView zitiAddressTel;
    @Bind(R.id.ziti_address_time)
    TextView zitiAddressTime;
    @Bind(R.id.ziti_address_detail)
    LinearLayout zitiAddressDetail;
    @Bind(R.id.delivery_way_type)
    TextView deliveryWayType;
    @Bind(R.id.delivery_way)
    TextView deliveryWay;
    @Bind(R.id.wuliu_price_tv)
    TextView wuliuPriceTv;
    @Bind(R.id.etMessage)
    TextView etMessage;
    @Bind(R.id.baby_num_totle)
    TextView babyNumTotle;
    @Bind(R.id.baby_price_totle)
    TextView babyPriceTotle;
    @Bind(R.id.confirmReceive)
    TextView confirmReceive;
    @Bind(R.id.checkLogistics)
    TextView checkLogistics;
    @Bind(R.id.quit_order)
    TextView quitOrder;
    @Bind(R.id.remindSend)
    TextView remindSend;
    @Bind(R.id.pickGoods)
    TextView pickGoods;
    @Bind(R.id.getGifts)
    TextView getGifts;
    @Bind(R.id.evaluate)
    TextView evaluate;
    @Bind(R.id.single_next)
    LinearLayout singleNext;
    @Bind(R.id.pay)
    TextView pay;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.date_tv)
    TextView dateTv;
    @Bind(R.id.arrive_date_layout)
    LinearLayout arriveDateLayout;
    @Bind(R.id.egg_deduction_tv)
    TextView eggDeductionTv;
    @Bind(R.id.egg_deduction_layout)
    LinearLayout eggDeductionLayout;
    @Bind(R.id.poundage_tv)
    TextView poundageTv;
    @Bind(R.id.poundage_layout)
    LinearLayout poundageLayout;
    @Bind(R.id.consumer_code)
    TextView consumerCode;
    @Bind(R.id.order_state_ry)
    RecyclerView orderStateRy;
    @Bind(R.id.tvTotalCash)
    TextView mTvTotalCash;
    @Bind(R.id.llTotalCash)
    LinearLayout mLlTotalCash;
    @Bind(R.id.tvBuyAgain)
    TextView mTvBuyAgain;

    @Bind(R.id.llTotalEgg)
    LinearLayout llTotalEgg;
    @Bind(R.id.tvTotalEgg)
    TextView tvTotalEgg;
    @Bind(R.id.llGoodsList)
    LinearLayout llGoodsList;
    /**
     * Replaced by a fresh Timer each time status 11 is shown, and cancelled and set to null in
     * onDestroy. task reads it when the countdown reaches zero.
     */
    private Timer timer = new Timer();
    /**
     * The countdown value, copied from remainTime on each status-11 refresh and lowered by count
     * on every tick. It is written on the timer thread and read again on the main thread.
     */
    private long remindTime;
    /**
     * The tick length. It is both the Timer period in milliseconds and the amount subtracted from
     * remindTime per tick, so the countdown keeps pace with real time only if remainTime is in
     * milliseconds.
     */
    private long count = 1000;


    private OrderDetailPresenter detailPresenter;
    private OrderOperatePresenter orderpresenter;
    private SitePresenter sitepresenter;
    private String orderCode;
    /**
     * The last order passed to refresh. onClick and getUrlAction read it, so they assume an order
     * has already loaded.
     */
    private OrderEntity.OrderBean mEntity;
    /**
     * Replaced with a new list on every getGoodsList call.
     */
    private ArrayList<CartGoods> goodsList;

    /**
     * The body of one countdown tick, run on the Timer's background thread. Example: with
     * remindTime 3000, the first tick leaves 2000 and the second leaves 1000, and each posts the
     * new value to the label. The third tick reaches 0, so it cancels the timer and reloads the
     * order instead.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            remindTime -= count;
            if (remindTime <= 0) {
                // The field is copied before the null test because onDestroy can set timer to null
                // from the main thread between the check and the cancel.
                Timer current = timer;
                if (current != null) {
                    current.cancel();
                }
                // Reloads the order once the countdown ends, so the page can be redrawn for the
                // order's state at that point.
                detailPresenter.getOrderDetail(orderCode);
            } else {
                //主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A TextView may only be changed on the main thread, hence runOnUiThread.
                        // remindTime is read when the Runnable runs, so it may already be one tick
                        // lower than when it was posted.
                        payDataClose.setText("剩余" + DataSwitch.formatDuring(remindTime) + "自动关闭");
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // orderCode is null if the launcher set no extra. It is passed on to the detail request as
        // it is, and the countdown reuses it for reloads.
        orderCode = getIntent().getStringExtra("orderCode");
        initTitle();
        showLoading();
        // Relies on detailPresenter having been created in getPresenter before this line.
        // showLoading is called first so the loading state covers the request, and refresh ends it
        // with hideLoading.
        detailPresenter.getOrderDetail(orderCode);
    }

    public void initTitle() {
        // Top padding equal to the status bar height keeps the title content below the status bar.
        rlTitle.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.navigationbar_icon_backw, 0, 0, 0);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("订单详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each presenter created in getPresenter is released here with unRegistRx.
        detailPresenter.unRegistRx();
        orderpresenter.unRegistRx();
        sitepresenter.unRegistRx();

        // Cancelling stops ticks that have not started yet. Setting the field to null makes a tick
        // already in progress skip its own cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The entry point for a loaded order. The order of calls matters: updateOrderInfo hides the
     * action buttons it lists before updateStatusView shows the ones for the new status, so
     * buttons left from an earlier status are cleared first.
     */
    public void refresh(OrderEntity.OrderBean entity) {
        hideLoading();
        mEntity = entity;
        updateOrderInfo();
        updateStatusView(mEntity);
    }

    /**
     * Calls setStatusBarWhite(true) as a side effect and returns no title view.
     */
    @Override
    public View getTitleBar() {
        setStatusBarWhite(true);
        return null;
    }

    /**
     * Creates all three presenters, each paired with a model and a view. detailPresenter reports
     * to the OrderDetailPresenter from package v, which needs its full name because it shares that
     * name with the presenter class. orderpresenter reports to OrderDealPresenter, and
     * sitepresenter reports to this activity. It returns null rather than any of them.
     */
    @Override
    protected BasePresenter getPresenter() {
        detailPresenter = new OrderDetailPresenter();
        detailPresenter.setModelView(new PostModel<>(), new cn.lanmevel.elmsc.mine.order.v.OrderDetailPresenter(this));

        orderpresenter = new OrderOperatePresenter();
        orderpresenter.setModelView(new PostModel<>(), new OrderDealPresenter(this));

        sitepresenter = new SitePresenter();
        sitepresenter.setModelView(new GetModel<>(), this);
        return null;
    }

    /**
     * One handler for all ten clickable ids. Every case except evaluate and getGifts reads
     * mEntity, so these buttons depend on refresh having run.
     */
    @OnClick({R.id.confirmReceive, R.id.checkLogistics, R.id.remindSend, R.id.evaluate,
            R.id.quit_order, R.id.pickGoods, R.id.consumer_code, R.id.getGifts, R.id.tvBuyAgain, R.id.pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirmReceive:
                NormalDialog dialog = new NormalDialog(this);
                dialog.setTitle("避免钱货两空，请在到货后确认收货。是否确认收货？");
                dialog.setLeftText("是");
                dialog.setRightText("否");
                dialog.show();
                dialog.setButtonClick(new OnDialogButtonClick() {
                    @Override
                    public void onLeftButtonClick() {
                        // Here the left button ("是") is the confirming one, so sureOrder runs on
                        // the left click, and the right button does nothing.
                        orderpresenter.sureOrder(mEntity.code);
                    }

                    @Override
                    public void onRightButtonClick() {

                    }
                });
                break;
            case R.id.checkLogistics:
                startActivity(new Intent(this, CheckLogisticsActivity.class).putExtra("order", mEntity.code));
                break;
            case R.id.remindSend:
                orderpresenter.remindOrder(mEntity.code);
                break;
            case R.id.evaluate:
                ToastUtils.showShort(this, new String[]{"功能尚未开放，敬请期待！"});
                break;
            case R.id.quit_order:
                NormalDialog dialog1 = new NormalDialog(this);
                dialog1.setTitle("好货不等人，想好再做决定~");
                dialog1.setLeftText("考虑一下");
                dialog1.setRightText("去意已决");
                dialog1.show();
                dialog1.setButtonClick(new OnDialogButtonClick() {
                    @Override
                    public void onLeftButtonClick() {

                    }

                    @Override
                    public void onRightButtonClick() {
                        // In this dialog the roles are swapped: the left button does nothing, and
                        // only the right one cancels the order.
                        orderpresenter.cancelOrder(mEntity.code);
                    }
                });
                break;
            case R.id.pickGoods:
                //提货
                if (mEntity.storeType == 22) {
                    // GiftPickActivity gets typeorder 5 when storeType is 22 and 2 otherwise. This
                    // is the same storeType test that getUrlAction uses.
                    startActivity(new Intent(this, GiftPickActivity.class).putExtra("order", mEntity.code).putExtra("typeorder", 5));
                } else {
                    startActivity(new Intent(this, GiftPickActivity.class).putExtra("order", mEntity.code).putExtra("typeorder", 2));
                }
                break;
            // Opens the same GiftPickActivity as the pickup case, with typeorder 4.
            case R.id.consumer_code:
                //服务消费
                startActivity(new Intent(this, GiftPickActivity.class).putExtra("order", mEntity.code).putExtra("typeorder", 4));
                break;

            case R.id.getGifts:
                //领取礼品
                startActivity(new Intent(this, GiftReceiveActivity.class));
                break;

            case R.id.tvBuyAgain:
                orderpresenter.buyAgainOrder(mEntity.code);
                break;

            case R.id.pay:
                // payApiType 1 opens UnionPayCenterActivity, and any other value opens
                // PayCenterActivity. Both get the order code and moneyAll as priceAll, and finish
                // then closes this page, so it is no longer on the back stack once payment starts.
                if (mEntity.payApiType == 1) {
                    Intent intent = new Intent(this, UnionPayCenterActivity.class);
                    intent.putExtra("order", mEntity.code);
                    intent.putExtra("priceAll", mEntity.moneyAll);
                    startActivity(intent);
                } else {

                    Intent intent = new Intent(this, PayCenterActivity.class);
                    intent.putExtra("order", mEntity.code);
                    intent.putExtra("priceAll", mEntity.moneyAll);
                    startActivity(intent);
                }
                finish();
                break;
        }
    }

    /**
     * The branch id for the pickup-site query, taken from the order in updateOrderInfo. The four
     * helpers below all read it through getBranchId.
     */
    public String branchId;

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String id) {
        this.branchId = id;
    }

    /**
     * 获取单个店铺id验证
     */
    public String GetsityIDSign() {
        return GaodeQuery.getIdsign(getBranchId());
    }

    /**
     * 获取单个店铺id请求参数
     */
    public String GetSiteIdparams() {
        // Combines the branch id with the value from GetsityIDSign. getUrlAction uses this for
        // orders whose storeType is not 22.
        return GaodeQuery.getIDparams(getBranchId(), GetsityIDSign());
    }

    /**
     * 获取子店铺店铺id验证
     */
    public String GetStoreIDSign() {
        return GaodeQuery.getIdStoresign(getBranchId());
    }

    /**
     * 获取子店铺店铺id请求参数
     */
    public String GetStoreIdparams() {
        // The store variant of the pair above, which getUrlAction uses when storeType is 22.
        return GaodeQuery.getIDStoreparams(getBranchId(), GetStoreIDSign());
    }

    /**
     * 更新订单整体内容
     */
    private void updateOrderInfo() {
        // Resets the action controls to hidden before any data is shown. updateStatusView mostly
        // turns views on for the current status, and this activity may receive several refreshes.
        singleNext.setVisibility(View.GONE);
        pay.setVisibility(View.GONE);
        quitOrder.setVisibility(View.GONE);
        remindSend.setVisibility(View.GONE);
        pickGoods.setVisibility(View.GONE);
        pickGoods.setVisibility(View.GONE);
        checkLogistics.setVisibility(View.GONE);
        confirmReceive.setVisibility(View.GONE);
        evaluate.setVisibility(View.GONE);
        getGifts.setVisibility(View.GONE);
        consumerCode.setVisibility(View.GONE);

        orderNumber.setText(mEntity.code);
        etMessage.setText(mEntity.remark);
        // Concatenating with the empty string sends the count through the String overload of
        // setText.
        babyNumTotle.setText("" + mEntity.prodCount);
        mTvTotalCash.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(mEntity.payedCash));
        babyPriceTotle.setText(getString(R.string.rmbString) + MoneyUtils.formatMoney(mEntity.moneyAll));

        // The egg total row is shown only when the total is positive.
        if (mEntity.totalGiveEggFromMarketing > 0) {
            llTotalEgg.setVisibility(View.VISIBLE);
            tvTotalEgg.setText(String.valueOf(mEntity.totalGiveEggFromMarketing));
        }
        // A null branchId keeps the previous value. This must run before updateDeliveryInfo, whose
        // pickup request builds its URL from the branch id.
        if (mEntity.branchId != null) {
            setBranchId(mEntity.branchId);
        }

        updateDeliveryInfo();
        setGoodsList(mEntity);
    }

    private void updateDeliveryInfo() {
        deliveryWay.setText(mEntity.dispatchType);

        // A delivery order fills the address and shipping fee. Otherwise the pickup block is shown
        // and sitepresenter is asked for the site, whose data arrives in onCompleted.
        if (mEntity.isDispatch) {
            orderAddressLayout1.setVisibility(View.VISIBLE);
            orderAddressName.setText("收货人：" + mEntity.addrUName);
            orderAddressTel.setText(mEntity.addrUPhone);
            orderAddressPlace.setText("收货地址：" + mEntity.addrUDetail);
            wuliuPriceTv.setText("¥" + MoneyUtils.formatMoney(mEntity.dispatchMoney));
            wuliuPriceTv.setVisibility(View.VISIBLE);
        } else if (!mEntity.isDispatch) {
            zitiAddressDetail.setVisibility(View.VISIBLE);
            sitepresenter.getIdsiteData();
        }

        // A blank pickTime hides the date row; otherwise the text is shown as given.
        if (StringUtils.isBlank(mEntity.pickTime)) {
            arriveDateLayout.setVisibility(View.GONE);
        } else {
            dateTv.setText(mEntity.pickTime);
            arriveDateLayout.setVisibility(View.VISIBLE);
        }

        // Example: payedEgg 50 shows "50抵用券", while 0 or less hides the row.
        if (mEntity.payedEgg > 0) {
            eggDeductionTv.setText(mEntity.payedEgg + "抵用券");
            eggDeductionLayout.setVisibility(View.VISIBLE);
        } else {
            eggDeductionLayout.setVisibility(View.GONE);
        }


        // payedFee is appended after the currency string without going through MoneyUtils, unlike
        // the other amounts.
        if (mEntity.payedFee > 0) {
            poundageTv.setText(getString(R.string.rmbString) + mEntity.payedFee);
            poundageLayout.setVisibility(View.VISIBLE);
        } else {
            poundageLayout.setVisibility(View.GONE);
        }
        // A new layout manager and adapter are set on every refresh, so the status history list is
        // rebuilt from the latest order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderStateRy.setLayoutManager(linearLayoutManager);
        orderStateRy.setAdapter(new OrderStateAdapter(this, mEntity.statusHistory));

    }

    /**
     * Converts each product of the current order into a CartGoods, copying names, prices and the
     * marketing-egg fields and using the order's storeId for every item. It requires mEntity and
     * its prodList to be non-null.
     */
    public ArrayList<CartGoods> getGoodsList() {
        goodsList = new ArrayList<>();
        for (int i = 0; i < mEntity.prodList.size(); i++) {
            CartGoods goods = new CartGoods();
            goods.goodsName = mEntity.prodList.get(i).name;
            goods.id = mEntity.prodList.get(i).prodId;
            goods.storeId = mEntity.storeId;
            goods.goodsNum = mEntity.prodList.get(i).count;
            goods.picUrl = mEntity.prodList.get(i).picUrl;
            goods.price = mEntity.prodList.get(i).price;
            goods.goodsAttri = mEntity.prodList.get(i).desc;
            goods.priceEgg = mEntity.prodList.get(i).priceEgg;
            goods.priceSell = mEntity.prodList.get(i).priceSell;

            goods.giveEggDescFromMarketing = mEntity.prodList.get(i).giveEggDescFromMarketing;
            goods.isGiveEggProductFromMarketing = mEntity.prodList.get(i).isGiveEggProductFromMarketing;
            goods.giveEggFromMarketing = mEntity.prodList.get(i).giveEggFromMarketing;

            goodsList.add(goods);

        }
        return goodsList;
    }

    /**
     * A null product list leaves the container as it was. Otherwise the container is cleared
     * first, so a second refresh does not append duplicate rows, and then one GoodsItemView is
     * added per product in list order.
     */
    public void setGoodsList(OrderEntity.OrderBean entity) {
        List<OrderEntity.GoodsBean> products = entity.prodList;
        if (products != null) {
            llGoodsList.removeAllViews();
            for (OrderEntity.GoodsBean product : products) {
                GoodsItemView goodsItemView = new GoodsItemView(this, product, true);
                llGoodsList.addView(goodsItemView);
            }

        }
    }

    /**
     * Returns no parameter map; the branch id for the site lookup goes into the query string from
     * getUrlAction.
     */
    @Override
    public Map<String, Object> getParameters() {
        return null;
    }


    /**
     * Fills the pickup views from the first entry of bean.datas; any further entries are not read.
     */
    @Override
    public void onCompleted(final GaodeBean bean) {
        zitiAddressName.setText(bean.datas.get(0)._name);
        zitiAddress.setText("地址：" + bean.datas.get(0)._address);
        zitiAddressTel.setText("电话：" + bean.datas.get(0).phone);
        zitiAddressTime.setText("营业时间：" + bean.datas.get(0).hour);
    }

    /**
     * Builds the address for the site request started in updateDeliveryInfo. storeType 22 selects
     * the store parameters and any other value the site parameters, both prefixed with "id?".
     */
    @Override
    public String getUrlAction() {
        if (mEntity.storeType == 22) {
            return "id?" + GetStoreIdparams();
        } else {
            return "id?" + GetSiteIdparams();

        }

    }

    @Override
    public Class<GaodeBean> getEClass() {
        return GaodeBean.class;
    }

    /**
     * loading and dismiss show and close a progress dialog for the site request. This is separate
     * from the showLoading used for the order itself.
     */
    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }


    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Closes the progress dialog and logs the message under the tag "哎呀"; nothing is shown to the
     * user.
     */
    @Override
    public void onError(int id, String error) {
        dismiss();
        Log.i("哎呀", error);
    }

    /**
     * Sends the "incart" event through Apollo's event bus. This activity only sends it and does
     * not handle it.
     */
    public void onBuyAgainCompleted() {
        Apollo.get().send("incart");
    }

    /**
     * 更新订单当前状态
     *
     * @param entity
     */
    private void updateStatusView(OrderEntity.OrderBean entity) {
        // A null entity leaves the views as updateOrderInfo set them. Otherwise exactly one status
        // case runs, and each case sets the icon and tip for that status.
        if (entity != null) {
            switch (entity.status) {
                // Status 10 shows the button row with buy-again unless payApiType is 1, and hides
                // the countdown label.
                case 10:
                    if (mEntity.payApiType != 1) {
                        singleNext.setVisibility(View.VISIBLE);
                        mTvBuyAgain.setVisibility(View.VISIBLE);
                    }
                    imeg.setImageResource(R.mipmap.order_icon_cancel);
                    tvTip.setText("交易取消");
                    payDataClose.setVisibility(View.GONE);
                    break;
                // Status 11 is the only case with the pay button and the countdown, and cancel is
                // offered only when showCancelButtonFlag is 1. Any running timer is cancelled
                // before a new one starts, so a repeat refresh never runs two countdowns that
                // would together subtract 2000 per second.
                case 11:
                    singleNext.setVisibility(View.VISIBLE);
                    pay.setVisibility(View.VISIBLE);
                    if (mEntity.showCancelButtonFlag == 1) {
                        quitOrder.setVisibility(View.VISIBLE);
                    }
                    imeg.setImageResource(R.mipmap.icon_waiting);
                    tvTip.setText("等待您的付款");
                    remindTime = mEntity.remainTime;
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    // task is wrapped in a fresh TimerTask because a TimerTask instance cannot be
                    // scheduled twice, and this case can run on every refresh. A delay of 0 makes
                    // the first tick run at once.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            task.run();
                        }
                    }, 0, count);
                    break;
                case 12:
                    // Status 12 offers cancel only when storeType is not 21 and
                    // showCancelButtonFlag is 1, and singleNext is shown only together with it.
                    if (entity.storeType != 21) {
                        if (mEntity.showCancelButtonFlag == 1) {
                            quitOrder.setVisibility(View.VISIBLE);
                            singleNext.setVisibility(View.VISIBLE);
                        }
                    }

                    imeg.setImageResource(R.mipmap.icon_waiting01);
                    tvTip.setText("您已付款");
                    payDataClose.setText("货品正整装待发");
                    break;
                // Status 13 shows the remind-to-ship button, with a fixed line in the label.
                case 13:
                    remindSend.setVisibility(View.VISIBLE);
                    singleNext.setVisibility(View.VISIBLE);
                    imeg.setImageResource(R.mipmap.icon_car2);
                    tvTip.setText("等待卖家发货");
                    payDataClose.setText("卖家已确认订单");
                    break;
                // Status 14 shows confirm-receipt and logistics and hides the label.
                case 14:
                    confirmReceive.setVisibility(View.VISIBLE);
                    checkLogistics.setVisibility(View.VISIBLE);
                    singleNext.setVisibility(View.VISIBLE);
                    imeg.setImageResource(R.mipmap.icon_car1);
                    tvTip.setText("卖家已发货");
                    payDataClose.setVisibility(View.GONE);
                    break;
                // Status 15 matches status 10 except for its icon and tip text.
                case 15:
                    evaluate.setVisibility(View.GONE);
                    if (mEntity.payApiType != 1) {
                        singleNext.setVisibility(View.VISIBLE);
                        mTvBuyAgain.setVisibility(View.VISIBLE);
                    }
                    imeg.setImageResource(R.mipmap.icon__prook);
                    tvTip.setText("交易完成");
                    payDataClose.setVisibility(View.GONE);
                    break;
                // Status 31 splits on isService: service orders get the consumer-code button, and
                // other orders get the pickup button and a pickup message.
                case 31:
                    singleNext.setVisibility(View.VISIBLE);
                    if (mEntity.isService) {
                        consumerCode.setVisibility(View.VISIBLE);
                        imeg.setImageResource(R.mipmap.icon__prompt);
                        tvTip.setText("未使用");
                        payDataClose.setVisibility(View.GONE);
                    } else {
                        pickGoods.setVisibility(View.VISIBLE);
                        imeg.setImageResource(R.mipmap.icon_take);
                        tvTip.setText("等待您去提货");
                        payDataClose.setText("货品正等您自提");
                    }

                    break;
                // Status 40 hides the buy-again row when payApiType is not 1, and shows
                // entity.statusDesc instead of a fixed text.
                case 40:
                    evaluate.setVisibility(View.GONE);
                    if (mEntity.payApiType != 1) {
                        singleNext.setVisibility(View.GONE);
                        mTvBuyAgain.setVisibility(View.GONE);
                    }
                    imeg.setImageResource(R.mipmap.icon__prook);
                    tvTip.setText(entity.statusDesc);
                    payDataClose.setVisibility(View.GONE);
                    break;
                // Any other status hides the button row and leaves the icon and tip text as they
                // were.
                default:
                    singleNext.setVisibility(View.GONE);
                    break;
            }

        }
    }

}
