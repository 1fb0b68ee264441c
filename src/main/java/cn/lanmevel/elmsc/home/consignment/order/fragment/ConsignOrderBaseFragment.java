/*
 * Shared base for the consignment-order tabs: it shows orders in a pull-to-refresh RecyclerView,
 * pages through them with the host activity's list presenter, and turns taps on order rows into
 * requests on its own ConsignOrderActionPresenter. A list request starts from dataLoad, onRefresh
 * or onLoadmore; the subclass's onCompleted or onConsignOrderListError passes the reply to
 * refreshData or refreshError, which edit datas and stop the refresh widget. Row taps arrive as
 * Maps in observable(), some only after a TipDialog confirmation, and the public on...Completed
 * and on...Error methods handle action results. Automatic loading waits until the view exists and
 * the tab is visible, and is skipped if the previous check came less than five seconds earlier.
 */
package cn.lanmevel.elmsc.home.consignment.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.base.model.EmptyInfo;
import cn.lanmevel.elmsc.base.view.EmptyViewHolder;
import cn.lanmevel.elmsc.home.consignment.PanicBuyConfirmOrderActivity;
import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderActivity;
import cn.lanmevel.elmsc.home.consignment.order.ConsignOrderDetailsActivity;
import cn.lanmevel.elmsc.home.consignment.order.PickUpGoodsActivity;
import cn.lanmevel.elmsc.home.consignment.order.QueryLogisticsActivity;
import cn.lanmevel.elmsc.home.consignment.order.contract.ConsignOrderFragmentCallback;
import cn.lanmevel.elmsc.home.consignment.order.holder.ConsignOrderHolder;
import cn.lanmevel.elmsc.home.consignment.order.m.AgainConsignEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.CanShareEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConfirmReceiveEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPaymentEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.OrderPickUpEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.QueryLogisticsEntity;
import cn.lanmevel.elmsc.home.consignment.order.m.ReminderEntity;
import cn.lanmevel.elmsc.home.consignment.order.presenter.ConsignOrderActionPresenter;
import cn.lanmevel.elmsc.home.consignment.order.presenter.ConsignOrderListPresenter;
import cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.SpanUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.ShareGoodsPictureOptionDialog;
import cn.lanmevel.elmsc.widget.dialog.TipDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * function:寄售订单基类，有相同视图的fragment共用
 */
public abstract class ConsignOrderBaseFragment extends Fragment implements CommonRecycleViewAdapter.AdapterObservable,
        CommonRecycleViewAdapter.AdapterTemplate {
    /**
     * Filled by ButterKnife in onCreateView and cleared in onDestroyView, so both views are null
     * outside that window.
     */
    @Bind(R.id.recycler) RecyclerView mRecycler;
    @Bind(R.id.srlRefresh) SmartRefreshLayout srlRefresh;
    /**
     * Holds either order rows or a single EmptyInfo placeholder; it is changed in place and each
     * change is followed by adapter.notifyDataSetChanged.
     */
    protected List<Object> datas = new ArrayList<>();
    protected RecycleAdapter adapter;
    /**
     * Taken from the host activity in onAttach, so list requests go through the activity's
     * presenter rather than one owned by this fragment.
     */
    protected ConsignOrderListPresenter presenter;
    protected Handler handler;
    protected ConsignOrderActivity activity;
    /**
     * Assigned by each subclass constructor and sent with every refresh and load-more request.
     */
    protected ConsignOrderActivity.ConsignTabType status;
    /**
     * Created anew in each onViewCreated with a ConsignOrderFragmentCallback wrapping this
     * fragment; it carries the per-order actions.
     */
    private ConsignOrderActionPresenter operatePresenter;
    private boolean isPrepared;//是否初始化
    private boolean isVisible; // fragment是否可见
    private long updateTime; // 记录该fragment最后一次刷新数据的时间
    private final long intervalTime = 5000; // 数据刷新的间隔时间
    private ShareGoodsPictureOptionDialog mShareOptionDialog;
    /**
     * True once the last page has arrived or any list request failed; while true, load-more stops
     * without a request until the next successful refresh reply recomputes it.
     */
    private boolean isLast;
    protected View parentView;
    /**
     * Tells refreshData and refreshError whether a reply belongs to a pull-to-refresh, which
     * replaces the rows, or to a load-more, which appends.
     */
    private boolean isRefresh=true;
    /**
     * 1-based page number of the latest list request; raised by load-more and lowered again when a
     * load-more fails.
     */
    private int Page=1;
    ConsignOrderEntity.ConsignOrderPage.ConsignOrder.ConsignProduct selectedGoods; // 最近一次操作的商品，分享时使用

    /**
     * The host must be a ConsignOrderActivity or the cast throws; its handler and list presenter
     * are borrowed here, before any view or data work.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = ((ConsignOrderActivity) context);
        handler = activity.mHandler;
        presenter = activity.mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from XML are not applied; the
        // fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_consign_order, null);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind because it uses mRecycler and srlRefresh, and relies on
        // activity from onAttach for the adapter and layout manager.
        initRecyclerView();
        parentView = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isPrepared is set once per fragment instance, so a recreated view does not load here
        // again; after the first time only visibility changes trigger loads.
        if (!isPrepared) {
            isPrepared = true;
            loadDataIfDue(); // 页面初始化完成，判断是否需要加载新数据
        }

        // Built after the first load attempt; list loading goes through the activity presenter and
        // does not need this one.
        operatePresenter = new ConsignOrderActionPresenter();
        operatePresenter.setModelView(new HttpRequestModel(), new ConsignOrderFragmentCallback(this));
    }

    /**
     * Can run before the view exists; loadDataIfDue then does nothing because isPrepared is still
     * false, and onViewCreated makes the first load instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            loadDataIfDue(); // 页面可见，判断是否需要加载新数据
        } else {
            isVisible = false;
        }
    }

    /**
     * 页面初始化完成，页面是可见的才加载数据，并且这里的数据也不是每次可见都要刷新，
     * 只有数据过期才去刷新，数据过期时长=intervalTime
     */
    protected void loadDataIfDue() {
        // Worked timing: updateTime starts at 0, so the first due check loads. Loaded at t=0 and
        // shown again at t=3000 ms, 3000 < 5000 so nothing loads but updateTime becomes 3000;
        // shown again at t=9000, 6000 >= 5000 so dataLoad runs.
        if (isVisible && isPrepared) {
            if (TimeUtils.currentTimeMillis() - updateTime >= intervalTime)
                dataLoad();
            // Reset on every visible and prepared check, not only after a load, so each skipped
            // check also pushes back the next reload.
            updateTime = TimeUtils.currentTimeMillis();
        }
    }

    /**
     * Each subclass issues its own first-page request here; in this code it is called only from
     * loadDataIfDue.
     */
    protected abstract void dataLoad(); // 真正的数据加载操作

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Together with getViewHolder this tells the adapter how to draw each datas element: element
     * class to layout id here, layout id to holder class there. A new row type needs an entry in
     * both maps.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(ConsignOrderEntity.ConsignOrderPage.ConsignOrder.class, R.layout.item_consign_order);
        map.put(EmptyInfo.class, R.layout.empty_view);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_consign_order, ConsignOrderHolder.class);
        array.put(R.layout.empty_view, EmptyViewHolder.class);
        return array;
    }

    /**
     * Swaps any rows for one EmptyInfo item so the list shows the placeholder through
     * EmptyViewHolder; adapter must already exist, so initRecyclerView has to have run.
     */
    private void showEmptyView() {
        datas.clear();
        EmptyInfo info = new EmptyInfo();
        info.emptyIcon = R.mipmap.activity_image_place;
        info.tip = "暂无相关订单";
        info.tipColor = R.color.color_484848;
        datas.add(info);
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the adapter's event stream. Each event is expected to be a Map holding operateId
     * (the tapped view id), mPosition and ConsignmentProductVOListBean (the row's product); other
     * objects are ignored. The int casts unbox, so a missing operateId or mPosition key throws.
     */
    @Override
    public void observable(Observable<Object> observable) {
        observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof Map) {
                    Map<String, Object> map= (Map<String, Object>) o;
                    int actionId= (int) map.get("operateId");
                    int position= (int) map.get("mPosition");
                    // Kept after this call returns: onCanShareCompleted later builds the share
                    // dialog from it, so it holds the product of the latest row event.
                    selectedGoods = (ConsignOrderEntity.ConsignOrderPage.ConsignOrder.ConsignProduct) map.get("ConsignmentProductVOListBean");
                    final String pickUpOrderCode = selectedGoods.pickUpOrderCode;
                    final int orderDetailId = selectedGoods.orderDetailId;
                    // Three kinds of handling: an immediate request on operatePresenter (pay,
                    // share, logistics, confirm receipt, redeem), a confirmation dialog first
                    // (self use type 3, resell type 2, cancel type 1), or a direct screen change
                    // (pick up, row details).
                    switch (actionId) {
                        case R.id.tvPay:// 支付
                            operatePresenter.getPayment(pickUpOrderCode);
                            break;
                        case R.id.tvSelfUse:// 自用(去抢货)
                            showOperationDialog("确认自用？", "取消", "确定",
                                    "自用后将无法再次寄售！",3,pickUpOrderCode,orderDetailId);
                            break;
                        case R.id.tvShare:// 分享
                            operatePresenter.getCanShare(orderDetailId);
                            break;
                        case R.id.tvLogistics:// 查看物流
                            operatePresenter.getQueryLogistics(pickUpOrderCode);
                            break;
                        case R.id.tvConfirmReceive:// 确认收货
                            operatePresenter.getConfirmReceive(pickUpOrderCode);
                            break;
                        case R.id.tvPickGoods:// 去提货
                            startActivity(new Intent(getActivity(), PickUpGoodsActivity.class)
                                    .putExtra("pickUpOrderCode",pickUpOrderCode));
                            break;
                        case R.id.tvAgainConsign:// 转卖
                            showOperationDialog("", "取消", "确定",
                                    "确认寄售？",2,pickUpOrderCode,orderDetailId);
                            break;
                        case R.id.tvCancelOrder:// 取消订单(去抢货)
                            showOperationDialog("", "考虑一下", "放弃",
                                    "是否放弃自用",1,pickUpOrderCode,orderDetailId);
                            break;
                        case R.id.tvRetrieved:// 赎回
                            // Starts a two-step flow: the reply opens a confirmation in
                            // onReminderCompleted, and only that dialog's confirm button calls
                            // getRetrieved.
                            operatePresenter.getReminder(orderDetailId);
                            break;
                        case R.id.llGoodsItem:// item
                            startActivity(new Intent(getActivity(), ConsignOrderDetailsActivity.class)
                                    .putExtra("orderDetailId",orderDetailId));
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * 初始化recyclerView相关配置
     */
    private void initRecyclerView() {
        // The fragment is passed twice, as the event observer and as the row-type template.
        adapter = new RecycleAdapter(activity, datas, this, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // A transparent 5 dp divider, so it only adds spacing between orders.
        mRecycler.addItemDecoration(DividerItemDecoration.createCustomVerticalDivider(activity,
                R.color.transparent, ScreenUtils.dp2px(5.0F)));
        mRecycler.setAdapter(adapter);

        // Pull-to-refresh restarts from page 1 and clears the no-more-data state; load-more asks
        // for the next page unless isLast says the previous reply was the last.
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh=true;
                Page=1;
                srlRefresh.resetNoMoreData();
                presenter.getConsignOrderList(status,Page);
            }
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!isLast) {
                    isRefresh=false;
                    // Raised before the request so refreshData can compare it with totalPages,
                    // e.g. Page 2 becomes 3 and page 3 is requested; refreshError lowers it again
                    // on failure.
                    Page = Page +1;
                    presenter.getConsignOrderList(status,Page);
                } else {//最后一页
                    // Ends this load-more gesture and marks no more data, so the widget stops
                    // firing load-more until resetNoMoreData runs in onRefresh.
                    srlRefresh.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                }
            }
        });
    }

    /**
     * 请求寄售订单列表数据使用的参数
     * @param page 请求的页码
     * @return
     */
    public abstract Map<String,Object> getParameters(int page);



    /**
     * 刷新寄售订单数据
     * @param data
     */
    public void refreshData(ConsignOrderEntity data) {
        // A refresh reply first empties the list and stops the refresh spinner; a load-more reply
        // keeps the current rows and stops the load-more spinner.
        if (isRefresh) {
            datas.clear();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        // Null data or null or empty content: a refresh shows the placeholder, a load-more keeps
        // the current rows, and either way paging ends.
        if (data == null || data.resultObject.content == null || data.resultObject.content.size() <= 0) {
            if (isRefresh) {
                showEmptyView();
            }
            isLast = true;
        } else {
            // Last page when the requested page equals totalPages, e.g. totalPages 3 with Page 3
            // gives true, with Page 2 gives false.
            isLast = (data.resultObject.totalPages == Page);
            datas.addAll(data.resultObject.content);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新寄售订单失败
     */
    public void refreshError() {
        // Worked case: a load-more for page 3 fails, so Page goes back to 2 and isLast blocks
        // further load-more until a successful refresh reply recomputes it.
        if (isRefresh) {
            datas.clear();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
            Page = Page - 1;
        }
        // Any failure ends paging; a failed refresh shows the placeholder.
        isLast=true;
        if (isRefresh) {
            showEmptyView();
        }
    }

//-----------------------------------各种按钮操作start-----------------------------------------

    /**
     * 取消(放弃自用)\再次寄售(转卖)\自用
     * @param tip
     * @param leftText
     * @param rightText
     * @param msg 提示信息
     * @param operateType 操作类型 1-取消(放弃自用);2-再次寄售(转卖);3-自用
     * @param pickUpOrderCode
     * @param orderDetailId
     */
    public void showOperationDialog(String tip,String leftText,String rightText,String msg,
                                    final int operateType,
                                    final String pickUpOrderCode,final int orderDetailId) {
        final TipDialog tipDialog = new TipDialog(getContext());
        tipDialog.setTitle(tip);
        tipDialog.setLeftText(leftText);
        tipDialog.setRightText(rightText);
        // A titled dialog gets a centered message; an untitled one uses TipDialog's default setMsg
        // layout.
        if (!StringUtils.isEmpty(tip)) {
            tipDialog.setMsg(msg, Gravity.CENTER);
        } else {
            tipDialog.setMsg(msg);
        }
        tipDialog.show();
        tipDialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
                tipDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                // operateType picks the action: 1 cancels by pickUpOrderCode, 2 resells by
                // orderDetailId, 3 opens the confirm-order screen in self-use mode; any other
                // value only closes the dialog.
                switch (operateType) {
                    case 1:
                        operatePresenter.getOrderCancel(pickUpOrderCode);
                        break;
                    case 2:
                        operatePresenter.getAgainConsign(orderDetailId);
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), PanicBuyConfirmOrderActivity.class)
                                .putExtra("orderDetailId", orderDetailId)
                                .putExtra("isFromOrderSelfUse", true));
                        break;
                    default:
                        break;
                }
                tipDialog.dismiss();
            }
        });
    }

    /**
     * 取消订单(放弃自用)成功
     * @param data
     */
    public void onCancelCompleted(ConsignOrderEntity data) {
        // autoRefresh drives the same onRefresh listener, so the list reloads from page 1 after
        // the action.
        srlRefresh.autoRefresh();// 自动刷新
        ToastUtils.showShort(getActivity(),data.msg);
    }

    /**
     * 取消订单(放弃自用)失败
     * @param code
     * @param message
     */
    public void onCancelError(int code,String message){
        ToastUtils.showShort(getActivity(),message);
    }

    /**
     * 再次寄售(转卖)成功
     * @param data
     */
    public void onAgainConsignCompleted(AgainConsignEntity data) {
        srlRefresh.autoRefresh();// 自动刷新
        ToastUtils.showShort(getActivity(),data.msg);
    }

    /**
     * 再次寄售(转卖)失败
     * @param code
     * @param message
     */
    public void onAgainConsignError(int code,String message){
        ToastUtils.showShort(getActivity(),message);
    }

    /**
     * 去提货
     * @param data
     */
    public void onOrderPickUpCompleted(OrderPickUpEntity data) {
        // Unlike the tvPickGoods tap, which sends only pickUpOrderCode, this screen start passes
        // the whole pick-up reply under the OrderPickUpEntity key.
        startActivity(new Intent(getActivity(), PickUpGoodsActivity.class)
                .putExtra("OrderPickUpEntity",data));

    }

    /**
     * 去提货失败
     * @param code
     * @param message
     */
    public void onOrderPickUpError(int code,String message) {
        ToastUtils.showShort(getActivity(),message);
    }

    /**
     * 去支付
     * @param data
     */
    public void onPaymentCompleted(OrderPaymentEntity data) {
        // 跳转到支付页面
        Intent intent = new Intent(getActivity(),UnionPayCenterActivity.class);
        // Sends the pick-up order code and amount from the reply's resultObject, plus two true
        // flags for the logistics-fee and self-use payment case.
        intent.putExtra("order",data.resultObject.pickUpOrderCode);// 订单号
        intent.putExtra("priceAll",data.resultObject.pickUpOrderAmount);// 提货订单支付总金额
        intent.putExtra("isConsignPayLogisticsFee",true);// 标识：运费
        intent.putExtra("isSelfUse",true);// 标识：自用
        startActivity(intent);
    }

    /**
     * 去支付失败
     * @param code
     * @param message
     */
    public void onPaymentError(int code, String message) {
        ToastUtils.showShort(getActivity(),message);
    }

    /**
     * 查询物流
     * @param data
     */
    public void onQueryLogisticsCompleted(QueryLogisticsEntity data) {
        // Without a resultObject nothing opens and no message is shown.
        if (data.resultObject != null) {
            startActivity(new Intent(getActivity(), QueryLogisticsActivity.class)
                    .putExtra("logisticsEntity",data));
        }
    }

    /**
     * 查询物流失败
     * @param code
     * @param message
     */
    public void onQueryLogisticsError(int code, String message) {
        ToastUtils.showShort(getActivity(),message);
    }

    /**
     * 确认收货
     * @param data
     */
    public void onConfirmReceiveCompleted(ConfirmReceiveEntity data) {
        ToastUtils.showShort(getActivity(),data.msg);
        srlRefresh.autoRefresh();
    }

    /**
     * 确认收货失败
     * @param code
     * @param message
     */
    public void onConfirmReceiveError(int code, String message) {
        ToastUtils.showShort(getActivity(),message);
    }

    /**
     * 分享
     * @param data
     */
    public void onCanShareCompleted(CanShareEntity data) {
        // Built from selectedGoods, the product of the row last tapped in observable.
        mShareOptionDialog = new ShareGoodsPictureOptionDialog(getActivity(), true);
        mShareOptionDialog.setConsignGoodsEntity(selectedGoods);
        mShareOptionDialog.setShareOptionClick(new ShareGoodsPictureOptionDialog.OnShareOptionClick() {
            @Override
            public void onClick(int type) {
                switch (type) {
                    // Choosing the picture option swaps mShareOptionDialog for a fresh dialog in
                    // picture mode for the same goods and shows it; other option ids do nothing
                    // here.
                    case R.id.llShareOptionPic:
                        mShareOptionDialog = null;
                        if (mShareOptionDialog == null) {
                            mShareOptionDialog = new ShareGoodsPictureOptionDialog(getActivity(), true);
                        }
                        mShareOptionDialog.setConsignGoodsEntity(selectedGoods);
                        mShareOptionDialog.setSharePicGoodsInfo(true);
                        mShareOptionDialog.show();
                        break;
                }
            }
        });
        mShareOptionDialog.show();
    }

    /**
     * 分享失败
     * @param code
     * @param message
     */
    public void onCanShareError(int code, String message) {
        ToastUtils.showShort(getActivity(),message);
    }

    /**
     * 催回
     * @param data
     */
    public void onReminderCompleted(ReminderEntity data, final int orderDetailId) {
        // orderDetailId comes in as a parameter rather than from selectedGoods, and it is the id
        // the confirm button sends to getRetrieved.
        final TipDialog tipDialog = new TipDialog(getContext());
        tipDialog.setTitle("确认转卖");
        tipDialog.setLeftText("取消");
        tipDialog.setRightText("确定");
        // The message is built by SpanUtils from the reply's reminderP1 and reminderP2 with the
        // red color resource, centered.
        tipDialog.setMsgSpannableString(SpanUtils.getBlackRedCombString(data.resultObject.reminderP1,
                getResources().getColor(R.color.color_ff0000), data.resultObject.reminderP2),Gravity.CENTER);
        tipDialog.show();
        tipDialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
                tipDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                operatePresenter.getRetrieved(orderDetailId);
                tipDialog.dismiss();
            }
        });
    }

    /**
     * 催回失败
     * @param code
     * @param message
     */
    public void onReminderError(int code, String message) {
        ToastUtils.showShort(getActivity(),message);
    }

    /**
     * 赎回
     * @param data
     */
    public void onRetrievedCompleted(ApiResult data) {
        // Last step of the redeem flow begun by tvRetrieved; reloads page 1 and shows the reply's
        // msg.
        srlRefresh.autoRefresh();
        ToastUtils.showShort(getActivity(),data.msg);
    }

    /**
     * 赎回失败
     * @param code
     * @param message
     */
    public void onRetrievedError(int code, String message) {
        ToastUtils.showShort(getActivity(),message);
    }

//----------------------------------------各种按钮操作end------------------------------------

    /**
     * 查询寄售订单列表数据成功
     * @param data
     */
    public abstract void onCompleted(ConsignOrderEntity data);

    /**
     * 查询寄售订单列表数据失败
     */
    public abstract void onConsignOrderListError();

}
