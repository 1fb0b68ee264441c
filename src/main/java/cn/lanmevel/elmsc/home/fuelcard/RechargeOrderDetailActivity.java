/*
 * Shows one fuel-card recharge order: it reads the order number from the launching intent, asks
 * OrderDetailPresenter for the detail and, in getDetailCompleted, fills the header, item row,
 * totals and a status history list. createContentView picks the visible action buttons from the
 * order status. For an unpaid order it also starts a one-second countdown that calls orderCancel
 * when time runs out. Button taps reach onViewClicked, which either hands delete or cancel to
 * OrderDealPresenter or opens another screen with the order number. The status list's layouts and
 * holders come from the two AdapterTemplate methods.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.fuelcard.view.OrderDealViewImpl;
import cn.lanmevel.elmsc.home.fuelcard.view.OrderDetailRequest;
import cn.lanmevel.elmsc.home.fuelcard.holder.RechargeOrderStatusHolder;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardStatusInfo;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderDetailEntity;
import cn.lanmevel.elmsc.home.fuelcard.presenter.OrderDealPresenter;
import cn.lanmevel.elmsc.home.fuelcard.presenter.OrderDetailPresenter;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.main.widget.DataSwitch;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.MoneyUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementing AdapterTemplate lets the status list's adapter ask this activity which layout and
 * holder to use per item class.
 */
public class RechargeOrderDetailActivity extends BaseActivity implements CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.ivOrderStatus)
    ImageView mIvOrderStatus;

    @Bind(R.id.tvOrderStatus)
    TextView mTvOrderStatus;

    @Bind(R.id.tvOrderStatusTip)
    TextView mTvOrderStatusTip;

    @Bind(R.id.tvOrderNum)
    TextView mTvOrderNum;

    @Bind(R.id.tvRechargeName)
    TextView mTvRechargeName;

    @Bind(R.id.tvRechargeAccount)
    TextView mTvRechargeAccount;

    @Bind(R.id.rvRechargeList)
    RecyclerView mRvRechargeList;

    @Bind(R.id.tvRechargeGoodsPrice)
    TextView mTvRechargeGoodsPrice;

    @Bind(R.id.tvTotalCount)
    TextView mTvTotalCount;

    @Bind(R.id.tvTotalPrice)
    TextView mTvTotalPrice;

    @Bind(R.id.rvOrderStatus)
    RecyclerView mRvOrderStatus;

    @Bind(R.id.tvDeleteOrder)
    TextView mTvDeleteOrder;

    @Bind(R.id.tvRechargeAgain)
    TextView mTvRechargeAgain;

    @Bind(R.id.tvPay)
    TextView mTvPay;

    @Bind(R.id.llOperate)
    LinearLayout mLlOperate;

    @Bind(R.id.sdvRechargeItemImg)
    SimpleDraweeView mSdvRechargeItemImg;

    @Bind(R.id.tvRechargeItemName)
    TextView mTvRechargeItemName;

    @Bind(R.id.tvRechargeItemNum)
    TextView mTvRechargeItemNum;

    @Bind(R.id.tvRechargeItemAmount)
    TextView mTvRechargeItemAmount;

    @Bind(R.id.tvRechargeItemCount)
    TextView mTvRechargeItemCount;

    @Bind(R.id.tvRechargeItemPrice)
    TextView mTvRechargeItemPrice;

    @Bind(R.id.llSingleRechargeGoodsLayout)
    LinearLayout mLlSingleRechargeGoodsLayout;

    @Bind({R.id.tvCancelOrder})
    TextView mTvCancelOrder;

    @Bind(R.id.tvDetail)
    TextView mTvDetail;

    /**
     * Last detail received; showDetail and every click handler read it, so they assume a detail
     * has already arrived.
     */
    private RechargeOrderDetailEntity mEntity;
    /**
     * Shared by reference with mStatusAdapter, so it is refilled in place rather than replaced.
     */
    private List<FuelCardStatusInfo> mStatusList = new ArrayList<>();
    private RecycleAdapter mStatusAdapter;
    private String mOrderNum;
    /**
     * Presenter for delete and cancel; it is created only inside createPresenter, and onDestroy
     * unregisters it.
     */
    private OrderDealPresenter mDealPresenter;

    /**
     * Building the presenter also creates mDealPresenter, so both presenters exist once this has
     * been called.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * Returns the order number read in onCreate; it is null when the intent carried no "order"
     * extra.
     */
    public String getOrderNum() {
        return mOrderNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOrderNum();
        setContentView(R.layout.activity_recharge_order_detail);

        // initViews needs the bound views, so it follows setContentView; the detail request is
        // sent only after the views are in their hidden starting state.
        initViews();

        ((OrderDetailPresenter) presenter).getDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDealPresenter.unRegistRx();
        // Stops further countdown ticks, which would otherwise keep posting view updates and
        // orderCancel to a destroyed activity.
        timer.cancel();
    }

    private void readOrderNum() {
        mOrderNum = getIntent().getStringExtra("order");
    }

    private void initViews() {
        // The action bar and most optional views start hidden; createContentView later shows the
        // ones that fit the status, so an unknown status leaves them hidden.
        mLlOperate.setVisibility(View.GONE);
        mTvDeleteOrder.setVisibility(View.GONE);
        mTvPay.setVisibility(View.GONE);
        mTvRechargeAgain.setVisibility(View.GONE);
        mTvOrderStatusTip.setVisibility(View.GONE);
        mTvDetail.setVisibility(View.GONE);


        // The adapter keeps mStatusList and this template, and reads items from that list when
        // notified.
        mStatusAdapter = new RecycleAdapter(this, mStatusList, this);
        mRvOrderStatus.setLayoutManager(new LinearLayoutManager(this));
        mRvOrderStatus.setAdapter(mStatusAdapter);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("订单详情");
    }

    protected OrderDetailPresenter createPresenter() {
        mDealPresenter = new OrderDealPresenter();
        mDealPresenter.setModelView(new PostModel<>(), new OrderDealViewImpl(this));

        OrderDetailPresenter presenter = new OrderDetailPresenter();
        presenter.setModelView(new GetModel<>(), new OrderDetailRequest(this));
        return presenter;
    }

    /**
     * Re-requests the detail; the response goes through getDetailCompleted and showDetail again.
     */
    public void updateDetail() {
        ((OrderDetailPresenter) presenter).getDetail();
    }

    /**
     * Runs when an event with this tag arrives; the order is gone, so the screen just closes.
     */
    @Receive(tag = "recharge_order_delete")
    public void orderDelete() {
        finish();
    }

    @Receive(tag = "recharge_order_cancel")
    public void orderCancel() {
        // Hides the views that only fit an unpaid order before reloading; the reloaded status
        // decides what is shown again. The countdown also calls this when time runs out.
        mTvPay.setVisibility(View.GONE);
        mTvDetail.setVisibility(View.GONE);
        mTvCancelOrder.setVisibility(View.GONE);
        mTvOrderStatusTip.setVisibility(View.GONE);
        updateDetail();
    }

    public void getDetailCompleted(RechargeOrderDetailEntity entity) {
        // A null entity keeps the previous mEntity, and the screen is redrawn from it.
        if (entity != null)
            this.mEntity = entity;
        showDetail();
    }

    private void showDetail() {
        // Status is applied first, so buttons and countdown are set before the text fields; for
        // status 1 this reads resultObject.remindTime.
        createContentView(mEntity.resultObject.status);
        mTvOrderNum.setText("订单编号：" + mEntity.resultObject.orderNo);
        mTvRechargeName.setText("充值人：" + mEntity.resultObject.recharger);
        mTvRechargeAccount.setText("充值账号：" + mEntity.resultObject.rechargePhone);
        ImageLoadUtils.showImage(mEntity.resultObject.productImage, mSdvRechargeItemImg);
        mTvRechargeItemName.setText(mEntity.resultObject.productName);
        mTvRechargeItemNum.setText("充值卡号：" + mEntity.resultObject.cardNo);
        mTvRechargeItemAmount.setText("充值面额：" + mEntity.resultObject.amount + "元");

        // Each part is empty when its amount is 0, and the "+" is added only when both parts are
        // present.
        String eggString = mEntity.resultObject.actualPayEgg > 0 ? mEntity.resultObject.actualPayEgg + "抵用券" : "";
        String cashString = mEntity.resultObject.actualPayCash > 0 ? "¥" + MoneyUtils.formatMoney(mEntity.resultObject.actualPayCash) : "";
        // Example: actualPayCash 12.5 and actualPayEgg 3 give "¥" + formatMoney(12.5) + "+3抵用券";
        // with cash 0 only "3抵用券" appears, and with both 0 the text is empty.
        mTvRechargeItemPrice.setText(cashString + (cashString.isEmpty() || eggString.isEmpty() ? "" : "+") + eggString);
        mTvRechargeItemCount.setText("X " + mEntity.resultObject.quantity);
        mTvRechargeGoodsPrice.setText("¥" + MoneyUtils.formatMoney(mEntity.resultObject.actualPayMoney));
        // The string resource is a format filled with the quantity, then parsed as HTML so markup
        // in it is rendered.
        mTvTotalCount.setText(Html.fromHtml(String.format(getString(R.string.rechargeTotalCount), mEntity.resultObject.quantity)));
        mTvTotalPrice.setText("¥" + MoneyUtils.formatMoney(mEntity.resultObject.actualPayMoney));
        // Cleared and refilled in place because the adapter holds this same list; assigning a new
        // list would leave the adapter on the old items.
        mStatusList.clear();
        mStatusList.addAll(mEntity.resultObject.statusDescList);
        mStatusAdapter.notifyDataSetChanged();
    }

    /**
     * Time left before the order closes itself; createContentView sets it and the timer thread
     * decrements it.
     */
    private long remindTime;
    private Timer timer = new Timer();
    /**
     * Never scheduled itself: each new Timer schedules a wrapper that calls task.run(), so this
     * one instance carries the tick logic across restarts.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // count is 1000, the same as the schedule period, so remindTime is treated as
            // milliseconds. Example: remindTime 3000 ticks to 2000, 1000 and then 0, which closes
            // the order; the first tick runs with no delay, so the first shown value is already
            // one second less.
            remindTime = remindTime - count;
            if (remindTime <= 0) {
                // Views may only be changed on the UI thread, so both outcomes are posted there
                // rather than run on the timer thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        orderCancel();
                    }
                });
                // Cancels the timer in use at this moment, so no tick follows the close.
                timer.cancel();
            } else
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTvOrderStatusTip.setText("剩余" + DataSwitch.formatDuring(remindTime) + "自动关闭");
                    }
                });
        }
    };
    /**
     * Serves as both the decrement per tick and the schedule period; changing it changes both.
     */
    private long count = 1000;

    private void createContentView(int status) {
        // 0 is cancelled, 1 awaiting payment, 2 recharging and 3 recharged; each case only makes
        // views visible, while initViews and orderCancel do the hiding.
        switch (status) {
            case 0://订单取消
                mLlOperate.setVisibility(View.VISIBLE);
                mTvDeleteOrder.setVisibility(View.VISIBLE);
                mTvRechargeAgain.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("订单取消");
                mIvOrderStatus.setImageResource(R.mipmap.orderdetails_icon_cancel);
                break;
            case 1://待支付
                mLlOperate.setVisibility(View.VISIBLE);
                mTvCancelOrder.setVisibility(View.VISIBLE);
                mTvPay.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("等待您的付款");
                mIvOrderStatus.setImageResource(R.mipmap.icon_waiting);
                mTvOrderStatusTip.setVisibility(View.VISIBLE);
                //待付款需要计算剩余付款时间
                remindTime = mEntity.resultObject.remindTime;
                // A TimerTask can be scheduled only once, and a cancelled Timer accepts no new
                // tasks, so each run of this branch replaces the timer and schedules a fresh task.
                timer.cancel();
                timer = new Timer();
                // Delay 0 and period count give one tick per second starting now; each reload of
                // an unpaid order restarts the countdown from the server's remindTime.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        task.run();
                    }
                }, 0, count);
                break;
            case 2://充值中
                mLlOperate.setVisibility(View.VISIBLE);
                mTvRechargeAgain.setVisibility(View.VISIBLE);
                mTvDetail.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("支付成功，正在充值");
                mIvOrderStatus.setImageResource(R.mipmap.order_icon_wait_recharge);
                break;
            case 3://充值成功
                mLlOperate.setVisibility(View.VISIBLE);
                mTvRechargeAgain.setVisibility(View.VISIBLE);
                mTvDetail.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("充值成功");
                mIvOrderStatus.setImageResource(R.mipmap.icon__prook);
                break;
            default:
                break;
        }
    }

    /**
     * The listed ids match the five buttons the binder wires; every branch reads mEntity, so a
     * detail must have been loaded.
     */
    @OnClick({R.id.tvDeleteOrder, R.id.tvRechargeAgain, R.id.tvPay, R.id.tvCancelOrder, R.id.tvDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDeleteOrder:
                // Delete and cancel pass both the order number and the order id to the deal
                // presenter.
                mDealPresenter.deleteOrderWithDialog(mEntity.resultObject.orderNo, mEntity.resultObject.id);
                break;
            case R.id.tvPay:
                Intent intent = new Intent(this, PayCenterActivity.class);
                // The payment screen gets the amount, order type 1 and the order number; this
                // screen finishes, so going back from payment does not return here.
                intent.putExtra("priceAll", mEntity.resultObject.actualPayMoney);
                intent.putExtra("orderType", 1);
                intent.putExtra("order", mEntity.resultObject.orderNo);
                startActivity(intent);
                finish();
                break;
            case R.id.tvRechargeAgain:
                // Recharge-again and detail pass only the order number and keep this screen open.
                intent = new Intent(this, FuelCardRechargeActivity.class);
                intent.putExtra("order", mEntity.resultObject.orderNo);
                startActivity(intent);
                break;
            case R.id.tvCancelOrder:
                mDealPresenter.cancelOrderWithDialog(mEntity.resultObject.orderNo, mEntity.resultObject.id);
                break;
            case R.id.tvDetail:
                intent = new Intent(this, RechargeStagesActivity.class);
                intent.putExtra("order", mEntity.resultObject.orderNo);
                startActivity(intent);
                break;
        }
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // This map and getViewHolder must agree on the layout id: the item class selects the
        // layout, and the layout selects the holder.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(FuelCardStatusInfo.class, R.layout.order_state_item);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> sparseArray = new SparseArray<>();
        // Each FuelCardStatusInfo row is rendered by RechargeOrderStatusHolder.
        sparseArray.put(R.layout.order_state_item, RechargeOrderStatusHolder.class);
        return sparseArray;
    }
}
