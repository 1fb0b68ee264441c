/*
 * Shows one consignment order, fetched by the id passed in the starting intent, and lets the user
 * act on it. onCreate sets up the title and the order info list, then asks the presenter for the
 * detail. onOrderDetailCompleted fills the views, and createContentView chooses the icon, the tip
 * and the visible buttons from statusCode, or from selfUseStatus when statusCode is 10. Button
 * clicks either call the presenter directly or confirm first through a TipDialog. Successful state
 * changes call refreshDetail to hide all buttons and fetch again, then send an event that
 * refreshes the order list.
 */
package cn.lanmevel.elmsc.home.consignment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.consignment.PanicBuyConfirmOrderActivity;
import cn.lanmevel.elmsc.home.consignment.order.adapter.ConsignOrderDetailAdapter;
import cn.lanmevel.elmsc.home.consignment.order.m.AgainConsignEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConfirmReceiveEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderDetailEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPaymentEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.QueryLogisticsEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ReminderEntity;
import cn.lanmevel.elmsc.home.consignment.order.contract.ConsignOrderDetailsCallback;
import cn.lanmevel.elmsc.home.consignment.order.presenter.ConsignOrderPresenter;
import cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.ShareGoodsPictureOptionDialog;
import cn.lanmevel.elmsc.widget.dialog.TipDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class ConsignOrderDetailsActivity extends BaseNewActivity {


    /**
     * ConsignOrderDetailsActivity$$ViewBinder.bind fills these fields. They must stay non-private
     * because that class assigns them directly, and they are null before bind runs and after
     * unbind.
     */
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvLeft)
    TextView tvLeft;
    @Bind(R.id.rlTitle)
    RelativeLayout rlTitle;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.tvTip)
    TextView tvTip;
    @Bind(R.id.goods_pic)
    SimpleDraweeView goods_pic;
    @Bind(R.id.goods_name)
    TextView goods_name;
    @Bind(R.id.goods_attri)
    TextView goods_attri;
    @Bind(R.id.goods_price)
    TextView goods_price;
    @Bind(R.id.goods_status_desc)
    TextView goods_status_desc;
    @Bind(R.id.tvExpirationDate)
    TextView tvExpirationDate;
    @Bind(R.id.goods_num)
    TextView goods_num;
    @Bind(R.id.rvOrderInfo)
    RecyclerView rvOrderInfo;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.takeBackAmount)
    TextView takeBackAmount;
    @Bind(R.id.llControl)
    LinearLayout llControl;
    @Bind(R.id.tvCancelOrder)
    TextView tvCancelOrder;
    @Bind(R.id.tvPay)
    TextView tvPay;
    @Bind(R.id.tvLogistics)
    TextView tvLogistics;
    @Bind(R.id.tvConfirmReceive)
    TextView tvConfirmReceive;
    @Bind(R.id.tvPickGoods)
    TextView tvPickGoods;
    @Bind(R.id.tvAgainConsign)
    TextView tvAgainConsign;
    @Bind(R.id.tvShare)
    TextView tvShare;
    @Bind(R.id.tvSelfUse)
    TextView tvSelfUse;
    @Bind(R.id.tvRetrieved)
    TextView tvRetrieved;
    @Bind(R.id.order_address_layout1)
    LinearLayout order_address_layout1;
    @Bind(R.id.ziti_address_detail)
    LinearLayout ziti_address_detail;
    @Bind(R.id.order_address_name)
    TextView order_address_name;
    @Bind(R.id.order_address_tel)
    TextView order_address_tel;
    @Bind(R.id.order_address_place)
    TextView order_address_place;
    @Bind(R.id.ziti_address_name)
    TextView ziti_address_name;
    @Bind(R.id.ziti_address)
    TextView ziti_address;
    @Bind(R.id.ziti_address_tel)
    TextView ziti_address_tel;
    @Bind(R.id.llOrderInfo)
    LinearLayout llOrderInfo;


    /**
     * Backing list owned by this activity and shared with mOrderInfoAdapter.
     * onOrderDetailCompleted clears and refills it in place instead of replacing it, so the
     * adapter keeps reading the same list object.
     */
    private List<String> orderInfoList = new ArrayList<>();
    private ConsignOrderDetailAdapter mOrderInfoAdapter;
    /**
     * Holds 0 when the starting intent carries no "orderDetailId" extra. It is exposed through
     * getOrderDetailId and sent with the share, retrieve, self-use and consign-again actions.
     */
    private int orderDetailId;
    /**
     * Copied from each detail response. The pay, logistics, confirm-receipt, cancel and pick-up
     * actions all use it, so it stays null until the first detail arrives.
     */
    private String pickUpOrderCode;
    private ShareGoodsPictureOptionDialog mShareOptionDialog;
    /**
     * Holds the last detail whose resultObject was non-null. It is assigned only in
     * onOrderDetailCompleted, before createContentView runs, and createContentView, showAdress,
     * updateSelfUseStatusView and the share dialog read it.
     */
    private ConsignOrderDetailEntity mEntity;

    @Override
    protected BasePresenter getPresenter() {
        // Delegates to createPresenter, which also stores the instance in the inherited presenter
        // field. Every action below casts that field to ConsignOrderPresenter.
        return createPresenter();
    }

    @Override
    public View getTitleBar() {
        setStatusBarWhite(true);
        // Returns null because this screen builds its own title area (rlTitle) in initTitle.
        return null;
    }

    public void initTitle() {
        // Top padding equal to the status bar height moves the title contents below that height.
        rlTitle.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.navigationbar_icon_backw, 0, 0, 0);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("订单详情");
    }

    protected ConsignOrderPresenter createPresenter() {
        // Pairs an HTTP request model with a callback built around this activity, so the presenter
        // has both before it makes any request.
        presenter = new ConsignOrderPresenter();
        ((ConsignOrderPresenter) presenter).setModelView(new HttpRequestModel(), new ConsignOrderDetailsCallback(this));
        return (ConsignOrderPresenter) presenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initTitle and initOrderInfo, because both use views from
        // this layout.
        setContentView(R.layout.activity_consign_order_details);
        orderDetailId = getIntent().getIntExtra("orderDetailId", 0);
        initTitle();
        initOrderInfo();
    }


    private void initOrderInfo() {
        mOrderInfoAdapter = new ConsignOrderDetailAdapter(this, orderInfoList);
        rvOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        rvOrderInfo.setAdapter(mOrderInfoAdapter);
        ((ConsignOrderPresenter) presenter).getConsignOrderDetail();
    }

    public void refreshDetail() {
        // Hides every button first, because createContentView only turns on the buttons for the
        // new status and never hides the ones left from the previous status.
        initControl();
        ((ConsignOrderPresenter) presenter).getConsignOrderDetail();
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public void onOrderDetailCompleted(ConsignOrderDetailEntity consignOrderDetailEntity) {
        // A response without resultObject is ignored entirely, so mEntity and all the views keep
        // their previous values.
        if (consignOrderDetailEntity.resultObject != null) {
            mEntity = consignOrderDetailEntity;
            //商品图片赋值
            ImageLoadUtils.showImage(consignOrderDetailEntity.resultObject.imageUrl, goods_pic);
            //商品名称赋值
            goods_name.setText(consignOrderDetailEntity.resultObject.productName);

            //商品属性赋值
            goods_attri.setText(consignOrderDetailEntity.resultObject.saleattrsValues);

            //寄售价的赋值
            if (StringUtils.isEmpty(consignOrderDetailEntity.resultObject.consignmentPrice)) {
                goods_price.setVisibility(View.GONE);
            } else {
                goods_price.setVisibility(View.VISIBLE);
                goods_price.setText("寄售价：" + getString(R.string.rmbString) + consignOrderDetailEntity.resultObject.consignmentPrice);
            }

            //状态的赋值
            goods_status_desc.setText(consignOrderDetailEntity.resultObject.status);
            // Both views show the server's status text. For status codes 3 to 7, createContentView
            // afterwards replaces tvTip with a fixed message.
            tvTip.setText(consignOrderDetailEntity.resultObject.status);

            //寄售到期赋值
            if (StringUtils.isEmpty(consignOrderDetailEntity.resultObject.consignmentExpire)) {
                tvExpirationDate.setVisibility(View.GONE);
                tvExpirationDate.setText("");
            } else {
                tvExpirationDate.setVisibility(View.VISIBLE);
                tvExpirationDate.setText("寄售到期时间：" + consignOrderDetailEntity.resultObject.consignmentExpire);
            }
            // For example, consignmentQuantity 3 gives "共3件商品".
            goods_num.setText("共" + consignOrderDetailEntity.resultObject.consignmentQuantity + "件商品");


            //显示订单信息
            orderInfoList.clear();
            // A null list and an empty list are treated the same way. The list was cleared just
            // above, so in both cases the adapter shows no rows.
            if (consignOrderDetailEntity.resultObject.orderInfoList != null && consignOrderDetailEntity.resultObject.orderInfoList.size() > 0) {
                orderInfoList.addAll(consignOrderDetailEntity.resultObject.orderInfoList);
                llOrderInfo.setVisibility(View.VISIBLE);
            } else {
                // Hides the block. A later response that has order info makes llOrderInfo visible
                // again.
                llOrderInfo.setVisibility(View.GONE);
            }

            mOrderInfoAdapter.notifyDataSetChanged();

            // 订单编码赋值
            pickUpOrderCode = consignOrderDetailEntity.resultObject.pickUpOrderCode;
            // Must run after mEntity is assigned, because cases 9, 10 and 12 read
            // mEntity.resultObject.
            createContentView(consignOrderDetailEntity.resultObject.statusCode);


            //滑动在顶部
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    ConsignOrderDetailsActivity.this.scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            ConsignOrderDetailsActivity.this.scrollView.fullScroll(View.FOCUS_UP);
                            ConsignOrderDetailsActivity.this.scrollView.setFocusable(false);
                            ConsignOrderDetailsActivity.this.scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                    });
                }
            });

        }
    }


    //根据状态码设置状态图标、提示与操作按钮
    private void createContentView(int statusCode) {
        switch (statusCode) {
            case 1:
                imageView2.setImageResource(R.mipmap.order_icon_wait);

                // Buttons sit inside llControl, so every case that shows a button also makes
                // llControl visible.
                llControl.setVisibility(View.VISIBLE);
                tvAgainConsign.setVisibility(View.VISIBLE);
                tvSelfUse.setVisibility(View.VISIBLE);
                tvRetrieved.setVisibility(View.VISIBLE);
                break;
            case 2:
                imageView2.setImageResource(R.mipmap.order_icon_ongoing);

                llControl.setVisibility(View.VISIBLE);
                tvShare.setVisibility(View.VISIBLE);
                tvSelfUse.setVisibility(View.VISIBLE);
                tvRetrieved.setVisibility(View.VISIBLE);
                break;
            case 3:
                imageView2.setImageResource(R.mipmap.order_icon_take);

                tvTip.setText("寄售商品待提货");
                break;

            case 4:
                imageView2.setImageResource(R.mipmap.order_icon_unpaid);
                tvTip.setText("寄售商品待付款");
                break;
            case 5:
                imageView2.setImageResource(R.mipmap.order_icon_notconfirmed);

                tvTip.setText("寄售商品待商家确认");
                break;
            case 6:
                imageView2.setImageResource(R.mipmap.order_icon_unshipped);

                tvTip.setText("寄售商品待发货");
                break;

            case 7:
                imageView2.setImageResource(R.mipmap.order_icon_notconfirmed);

                tvTip.setText("寄售商品待收货");
                break;
            case 8:
                imageView2.setImageResource(R.mipmap.order_icon_finish);

                llControl.setVisibility(View.VISIBLE);
                tvSelfUse.setVisibility(View.VISIBLE);
                tvRetrieved.setVisibility(View.VISIBLE);


                break;
            case 9:
                imageView2.setImageResource(R.mipmap.order_icon_finish);
                // Replaces the labelled price set earlier with the currency text and price alone.
                goods_price.setText(getResources().getString(R.string.rmbString) + mEntity.resultObject.consignmentPrice);
                break;
            case 10:
                //自用状态取selfUseStatus
                updateSelfUseStatusView();
                // Status 10 is the only code that shows an address block.
                showAdress();
                break;
            case 11:
                imageView2.setImageResource(R.mipmap.order_icon_finish);
                break;

            case 12:
                goods_price.setText(getResources().getString(R.string.rmbString) + mEntity.resultObject.consignmentPrice);
                takeBackAmount.setVisibility(View.VISIBLE);
                // Shows the server's string as it is, with no prefix. initControl hides it again
                // on the next refresh.
                takeBackAmount.setText((mEntity.resultObject.takeBackAmount));
                break;
        }

    }


    /**
     * Sets llControl, every action button and takeBackAmount to GONE. refreshDetail calls it
     * before fetching again, so the next createContentView starts from an empty button row.
     * onCreate does not call it, so the first render starts from the layout's own visibility.
     */
    public void initControl() {
        llControl.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
        tvLogistics.setVisibility(View.GONE);
        tvConfirmReceive.setVisibility(View.GONE);
        tvPickGoods.setVisibility(View.GONE);
        tvAgainConsign.setVisibility(View.GONE);
        tvShare.setVisibility(View.GONE);
        tvSelfUse.setVisibility(View.GONE);
        tvRetrieved.setVisibility(View.GONE);
        takeBackAmount.setVisibility(View.GONE);
    }


    public void showAdress() {
        // pickUpType 1 fills the shop pick-up block with shop name, address and phone. Any other
        // value fills the consignee delivery block.
        if (mEntity.resultObject.pickUpType == 1) {
            ziti_address_detail.setVisibility(View.VISIBLE);
            ziti_address_name.setText(mEntity.resultObject.shopName);
            ziti_address.setText("地址：" + mEntity.resultObject.shopAddress);
            ziti_address_tel.setText("联系电话：" + mEntity.resultObject.shopPhone);
        } else {
            order_address_layout1.setVisibility(View.VISIBLE);
            order_address_name.setText("收货人：" + mEntity.resultObject.consigneeName);
            order_address_tel.setText(mEntity.resultObject.consigneePhone);
            order_address_place.setText("收货地址：" + mEntity.resultObject.consigneeAddress);
        }
    }

    private void updateSelfUseStatusView() {
        // selfUseStatus 1 shows the cancel and pay buttons, 4 shows the logistics and
        // confirm-receipt buttons, and 6 shows the pick-up button. Values 2, 3, 5 and 7 only set
        // an icon, and any other value changes nothing.
        switch (mEntity.resultObject.selfUseStatus) {
            case 1:
                //待付款
                imageView2.setImageResource(R.mipmap.order_icon_unpaid);

                llControl.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                break;
            case 2:
                imageView2.setImageResource(R.mipmap.order_icon_finish);
                break;
            case 3:
                //待发货
                imageView2.setImageResource(R.mipmap.order_icon_unshipped);
                break;
            case 4:
                //待收货
                imageView2.setImageResource(R.mipmap.order_icon_notconfirmed);

                llControl.setVisibility(View.VISIBLE);
                tvLogistics.setVisibility(View.VISIBLE);
                tvConfirmReceive.setVisibility(View.VISIBLE);
                break;
            case 5:
                imageView2.setImageResource(R.mipmap.order_icon_finish);
                break;
            case 6:
                //待提货
                imageView2.setImageResource(R.mipmap.order_icon_take);

                llControl.setVisibility(View.VISIBLE);
                tvPickGoods.setVisibility(View.VISIBLE);
                break;
            case 7:
                imageView2.setImageResource(R.mipmap.order_icon_finish);
                break;
        }

    }

    @OnClick({R.id.tvShare, R.id.tvSelfUse, R.id.tvCancelOrder, R.id.tvPay, R.id.tvLogistics, R.id.tvConfirmReceive, R.id.tvPickGoods,
            R.id.tvRetrieved, R.id.tvAgainConsign})
    public void OnClick(View view) {
        // Share, pay, logistics, confirm receipt and retrieve call the presenter immediately. Self
        // use, giving up self use and consigning again first go through showOperationDialog, whose
        // number argument (3, 1 or 2) chooses what the confirm button does. Pick-up opens
        // PickUpGoodsActivity with the current pickUpOrderCode.
        switch (view.getId()) {
            case R.id.tvShare:
                //分享
                ((ConsignOrderPresenter) presenter).getCanShare(orderDetailId);
                break;
            case R.id.tvSelfUse:
                //自用
                showOperationDialog("确认自用？", "取消", "确定", "自用后将无法再次寄售！", 3, pickUpOrderCode, orderDetailId);

                break;
            case R.id.tvCancelOrder:
                //放弃自用
                showOperationDialog("", "考虑一下", "放弃", "是否放弃自用", 1, pickUpOrderCode, orderDetailId);
                break;
            case R.id.tvPay:
                //付款
                ((ConsignOrderPresenter) presenter).getPayment(pickUpOrderCode);
                break;
            case R.id.tvLogistics:
                //物流信息
                ((ConsignOrderPresenter) presenter).getQueryLogistics(pickUpOrderCode);
                break;
            case R.id.tvConfirmReceive:
                //确认收货
                ((ConsignOrderPresenter) presenter).getConfirmReceive(pickUpOrderCode);
                break;
            case R.id.tvPickGoods:
                //提货
                startActivity(new Intent(this, PickUpGoodsActivity.class).putExtra("pickUpOrderCode", pickUpOrderCode));
                break;
            case R.id.tvRetrieved:
                //取回
                ((ConsignOrderPresenter) presenter).getReminder(orderDetailId);
                break;
            case R.id.tvAgainConsign:
                //再次寄售
                showOperationDialog("", "取消", "确定", "确认寄售？", 2, pickUpOrderCode, orderDetailId);
                break;
        }
    }


    /**
     * number chooses the confirm action: 1 cancels with pickUpCode, 2 consigns again with
     * orderDetailId, and 3 opens PanicBuyConfirmOrderActivity with isFromOrderSelfUse set to true.
     * Any other value only closes the dialog, and the left button always just dismisses it.
     */
    public void showOperationDialog(String title, String leftText, String rightText, String msg, int number, String pickUpCode, int orderDetailId) {
        TipDialog tipDialog = new TipDialog(ConsignOrderDetailsActivity.this);
        tipDialog.setTitle(title);
        tipDialog.setLeftText(leftText);
        tipDialog.setRightText(rightText);
        // With a title the message is centered; without one, TipDialog's default message layout is
        // used.
        if (!StringUtils.isEmpty(title)) {
            tipDialog.setMsg(msg, Gravity.CENTER);
        } else {
            tipDialog.setMsg(msg);
        }

        tipDialog.show();
        // number, pickUpCode and orderDetailId are captured as they were passed in, so confirming
        // uses the values current when the dialog opened, even if a refresh has changed the fields
        // since.
        tipDialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
                tipDialog.dismiss();

            }

            @Override
            public void onRightButtonClick() {
                switch (number) {
                    case 1:
                        //取消订单
                        ((ConsignOrderPresenter) presenter).getOrderCancel(pickUpCode);
                        break;
                    case 2:
                        //再次寄售
                        ((ConsignOrderPresenter) presenter).getAgainConsign(orderDetailId);
                        break;
                    case 3:
                        //自用
                        startActivity(new Intent(ConsignOrderDetailsActivity.this, PanicBuyConfirmOrderActivity.class).putExtra("orderDetailId", orderDetailId).putExtra("isFromOrderSelfUse", true));
                        break;
                }
                tipDialog.dismiss();
            }
        });
    }


    public void onCancelCompleted(ConsignOrderEntity consignOrderEntity) {
        // refreshDetail fetches this order again, and refreshConsignOrderList tells the order list
        // to reload. The cancel, consign-again, confirm-receipt and retrieve results all follow
        // this pattern.
        refreshDetail();
        ToastUtils.showShort(this, consignOrderEntity.msg);
        refreshConsignOrderList();
    }

    public void onCancelError(int errorCode, String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
    }

    public void onAgainConsignCompleted(AgainConsignEntity againConsignEntity) {
        refreshDetail();
        ToastUtils.showShort(this, againConsignEntity.msg);
        refreshConsignOrderList();
    }

    public void onAgainConsignError(int errorCode, String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
    }

    public void onOrderPickUpCompleted(OrderPickUpEntity orderPickUpEntity) {
        // Passes the whole entity as the extra under "OrderPickUpEntity", whereas the tvPickGoods
        // button passes only the "pickUpOrderCode" string.
        startActivity(new Intent(this,PickUpGoodsActivity.class).putExtra("OrderPickUpEntity",orderPickUpEntity));
    }

    public void onOrderPickUpError(int errorCode, String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
    }


    public void onPaymentCompleted(OrderPaymentEntity orderPaymentEntity) {
        Intent intent = new Intent(this, UnionPayCenterActivity.class);
        // Uses the order code and amount returned by the payment response, not the fields of this
        // activity, and sets isConsignPayLogisticsFee to true.
        intent.putExtra("order", orderPaymentEntity.resultObject.pickUpOrderCode);
        intent.putExtra("priceAll", orderPaymentEntity.resultObject.pickUpOrderAmount);
        intent.putExtra("isConsignPayLogisticsFee", true);
        startActivity(intent);
    }

    public void onPaymentError(int errorCode, String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
    }

    public void onQueryLogisticsCompleted(QueryLogisticsEntity queryLogisticsEntity) {
        // A response without resultObject opens nothing and shows no toast.
        if (queryLogisticsEntity.resultObject != null) {
            startActivity(new Intent(this, QueryLogisticsActivity.class).putExtra("logisticsEntity", queryLogisticsEntity));
        }


    }

    public void onQueryLogisticsError(int errorCode, String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
    }

    public void onConfirmReceiveCompleted(ConfirmReceiveEntity confirmReceiveEntity) {
        ToastUtils.showShort(this, confirmReceiveEntity.msg);
        refreshDetail();
        refreshConsignOrderList();
    }

    public void onConfirmReceiveError(int errorCode, String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
    }
    public void refreshConsignOrderList(){
        // Sends the "refresh_consignorder_list" event through the Apollo event bus, so any
        // subscriber to that tag can reload its list.
        Apollo.get().send("refresh_consignorder_list");
    }

    public void onCanShareCompleted(CanShareEntity canShareEntity) {
        // This first dialog shows the share options. Picking the picture option builds a new
        // dialog in picture mode, stores it in mShareOptionDialog and shows it.
        mShareOptionDialog = new ShareGoodsPictureOptionDialog(this, true);
        mShareOptionDialog.setConsignGoodsDetailEntity(mEntity);
        mShareOptionDialog.setShareOptionClick(new ShareGoodsPictureOptionDialog.OnShareOptionClick() {
            @Override
            public void onClick(int viewId) {
                switch (viewId) {
                    case R.id.llShareOptionPic:
                        //分享图片
                        mShareOptionDialog = null;
                        if (mShareOptionDialog == null) {
                            mShareOptionDialog = new ShareGoodsPictureOptionDialog(ConsignOrderDetailsActivity.this, true);
                        }
                        mShareOptionDialog.setConsignGoodsDetailEntity(mEntity);
                        mShareOptionDialog.setSharePicGoodsInfo(true);
                        mShareOptionDialog.show();

                        break;
                }
            }
        });
        mShareOptionDialog.show();
    }

    public void onCanShareError(int errorCode, String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
    }

    /**
     * orderDetailId comes from the callback rather than the field, so the confirm button retrieves
     * the order the reminder was requested for. The message combines reminderP1 and reminderP2
     * with the color_ff0000 resource and is centered.
     */
    public void onReminderCompleted(ReminderEntity reminderEntity, int orderDetailId) {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setTitle("确认转卖");
        tipDialog.setLeftText("取消");
        tipDialog.setRightText("确定");
        tipDialog.setMsgSpannableString(SpanUtils.getBlackRedCombString(reminderEntity.resultObject.reminderP1, getResources().getColor(R.color.color_ff0000), reminderEntity.resultObject.reminderP2), Gravity.CENTER);
        tipDialog.show();
        tipDialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
                tipDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                //取回
                ((ConsignOrderPresenter) presenter).getRetrieved(orderDetailId);
                tipDialog.dismiss();
            }
        });
    }

    public void onReminderError(int errorCode, String errorMsg) {
        ToastUtils.showShort(this, errorMsg);
    }

    public void onRetrievedCompleted(ApiResult apiResult) {
        refreshDetail();
        ToastUtils.showShort(this, apiResult.msg);
        refreshConsignOrderList();
    }

    public void onRetrievedError(int errorCode, String errorMsg) {
        // Error handlers only show the server message. The screen and its buttons stay as they
        // were, so the user can try the action again.
        ToastUtils.showShort(this, errorMsg);
    }

}
