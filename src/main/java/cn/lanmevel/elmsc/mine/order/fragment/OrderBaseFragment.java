/*
 * Shows one paged list of orders inside OrderActivity, with pull-to-refresh, load-more, an
 * empty-state panel and action buttons on each order. Subclasses set the order status and
 * implement dataLoad, which loadIfVisible calls once the view is ready and the tab is visible.
 * Later requests go through the activity's OrderListPresenter, and the results come back through
 * refresh. There, the isRefresh and isLoadmore flags set by the two refresh callbacks decide
 * whether rows are replaced or appended and which animation ends. Button taps reach observable as
 * Map events and go to OrderOperatePresenter, whose completion callbacks reload the list.
 */
package cn.lanmevel.elmsc.mine.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.mine.checklogistics.CheckLogisticsActivity;
import cn.lanmevel.elmsc.mine.exchange.giftreceive.GiftReceiveActivity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.GiftPickActivity;
import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mine.order.OrderDetailActivity;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.mine.order.m.OrderListEntity;
import cn.lanmevel.elmsc.mine.order.presenter.OrderListPresenter;
import cn.lanmevel.elmsc.mine.order.presenter.OrderOperatePresenter;
import cn.lanmevel.elmsc.mine.order.v.OrderDealPresenter;
import cn.lanmevel.elmsc.mine.order.v.OrderHolder;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

public abstract class OrderBaseFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener,
        CommonRecycleViewAdapter.AdapterTemplate, CommonRecycleViewAdapter.AdapterObservable {
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.scroll)
    MyScrollView mScroll;
    @Bind(R.id.bgaRefresh)
    BGARefreshLayout mBgaRefresh;

    @Bind(R.id.llNone)
    LinearLayout mLlNone;

    protected OrderActivity activity;
    protected View parentView;

    protected OrderListPresenter presenter;

    protected Myrefreshview mBgarHolder;
    protected RecycleAdapter adapter;

    protected List<OrderEntity.OrderBean> datas = new ArrayList<>();

    protected Handler handler;
    private boolean first = true;
    protected boolean isRefresh;
    protected boolean isLoadmore;

    protected OrderActivity.OrderStatus status;
    protected int size = 5;
    /**
     * page is 1-based. It is reset to 1 by each fresh load and pull-to-refresh, raised by
     * load-more, and lowered again when a load-more response is null.
     */
    protected int page = 1;

    private OrderOperatePresenter mDealPresenter;

    private boolean isVisible;//表示是否对用户可见
    private boolean isPrepared;//是否完成初始化
    private long updateTime;//上次更新的时间
    private final long intervalTime = 5 * 1000;//最小更新时间间隔，单位为毫秒

    /**
     * last is copied from the server's last flag in refresh. Once it is true, load-more stops
     * sending requests and shows the no-more-data text instead.
     */
    private boolean last;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an OrderActivity, or this cast throws ClassCastException. The handler
        // and list presenter are taken here, before any view exists, so dataLoad and the refresh
        // callbacks can use them.
        this.activity = (OrderActivity) context;
        handler = activity.mHandler;
        presenter = activity.mPresenter;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_list_update, null);
        ButterKnife.bind(this, root);
        this.initViews();
        this.parentView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isPrepared is set only once per fragment instance and is not cleared in onDestroyView,
        // so only the first view creation can trigger a load here, and only if the tab is already
        // visible.
        if (!isPrepared) {
            isPrepared = true;
            loadIfVisible();
        }

        // mDealPresenter is needed only when an action button is tapped, and onDestroyView
        // releases its subscriptions.
        mDealPresenter = new OrderOperatePresenter();
        OrderDealPresenter presenter = new OrderDealPresenter(this);
        mDealPresenter.setModelView(new PostModel(), presenter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, in which case loadIfVisible waits for onViewCreated
        // to set isPrepared.
        if (getUserVisibleHint()) {
            isVisible = true;
            loadIfVisible();
        } else {
            isVisible = false;
        }

    }

    protected void loadIfVisible() {
        if (isVisible && isPrepared) {//如果要延迟加载就在这里处理
            // Loads at most once per intervalTime. updateTime is set on every visible call,
            // whether or not it loaded, so a tab shown at 0 s, 3 s and 7 s loads only at 0 s,
            // because 7 − 3 is under 5 s.
            if (TimeUtils.currentTimeMillis() - updateTime >= intervalTime) {
                page = 1;
                dataLoad();
            }
            updateTime = TimeUtils.currentTimeMillis();
        }
    }

    /**
     * 子类重写这个方法加载数据 注意分页加载数据
     */
    protected abstract void dataLoad();


    @Override

    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        mDealPresenter.unRegistRx();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The rows are cleared before page 1 is requested, and isRefresh tells refresh to end the
        // refresh animation. The load-more view is shown again because reaching the last page
        // hides it.
        isRefresh = true;
        first = true;
        mBgaRefresh.setIsShowLoadingMoreView(true);
        datas.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.getDatas(status, page);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // After the last page, no request is sent: the footer shows the no-more-data text and is
        // hidden. Otherwise page moves forward, for example from 2 to 3, and refresh appends the
        // rows that come back.
        if (last) {
            mBgarHolder.updateLoadingMoreText("没有更多数据");
            mBgaRefresh.setIsShowLoadingMoreView(false);
            mBgaRefresh.endLoadingMore();
        } else {
            isLoadmore = true;
            page++;
            presenter.getDatas(status, page);
        }
        return true;
    }

    @Override
    public void onScroll(int y) {

    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(OrderEntity.OrderBean.class, R.layout.item_order);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> sViewHolders = new SparseArray<>();
        sViewHolders.put(R.layout.item_order, OrderHolder.class);
        return sViewHolders;
    }

    @Override
    public void observable(Observable<Object> o) {
        o.subscribe(new Action1<Object>() {
            @Override
            public void call(Object obj) {
                if (obj instanceof Map) {
                    Map map = (Map) obj;
                    Logger.e("position:" + map.get("position"));
                    final int position = (int) map.get("position");
                    int operateId = (int) map.get("operateId");
                    switch (operateId) {
                        case R.id.tvPay:
                            // payApiType 1 opens UnionPayCenterActivity and any other value opens
                            // PayCenterActivity. Both receive the order code and total under the
                            // same extra keys.
                            if (datas.get(position).payApiType == 1) {
                                Intent unionPay = new Intent(getActivity(), UnionPayCenterActivity.class);
                                unionPay.putExtra("order", datas.get(position).code);
                                unionPay.putExtra("priceAll", datas.get(position).moneyAll);
                                startActivity(unionPay);
                            } else {
                                Intent intent = new Intent(getActivity(), PayCenterActivity.class);
                                intent.putExtra("order", datas.get(position).code);
                                intent.putExtra("priceAll", datas.get(position).moneyAll);
                                startActivity(intent);
                            }

                            break;
                        case R.id.tvConfirmReceive:
                            // The left button confirms receipt, and the right button does nothing
                            // here.
                            NormalDialog nd = new NormalDialog(getActivity());
                            nd.setTitle("避免钱货两空，请在到货后确认收货。是否确认收货？");
                            nd.setLeftText("是");
                            nd.setRightText("否");
                            nd.show();
                            nd.setButtonClick(new OnDialogButtonClick() {
                                @Override
                                public void onLeftButtonClick() {
                                    mDealPresenter.sureOrder(datas.get(position).code);
                                }

                                @Override
                                public void onRightButtonClick() {

                                }
                            });

                            break;
                        case R.id.tvCancelOrder:
                            // The buttons are reversed compared with the receipt dialog: the right
                            // button cancels the order and the left one does nothing.
                            NormalDialog nd2 = new NormalDialog(getActivity());
                            nd2.setTitle("好货不等人，想好再做决定~");
                            nd2.setLeftText("考虑一下");
                            nd2.setRightText("去意已决");
                            nd2.show();
                            nd2.setButtonClick(new OnDialogButtonClick() {
                                @Override
                                public void onLeftButtonClick() {
                                }

                                @Override
                                public void onRightButtonClick() {
                                    mDealPresenter.cancelOrder(datas.get(position).code);
                                }
                            });
                            break;
                        case R.id.tvBuyAgain:
                            mDealPresenter.buyAgainOrder(datas.get(position).code);
                            break;
                        case R.id.tvRemindSend:
                            mDealPresenter.remindOrder(datas.get(position).code);
                            break;
                        case R.id.tvCheckLogistics:
                            startActivity(new Intent(getActivity(), CheckLogisticsActivity.class).putExtra("order"
                                    , datas.get(position).code));
                            break;

                        case R.id.tvGetGifts:
                            startActivity(new Intent(getActivity(), GiftReceiveActivity.class));
                            break;
                        case R.id.tvPickGoods:

                            // isService is checked first, so typeorder is 4 for any service order,
                            // 5 for a non-service order with storeType 22, and 2 otherwise.
                            if (datas.get(position).isService) {//服务订单
                                startActivity(new Intent(getActivity(), GiftPickActivity.class).putExtra("order",
                                        datas.get(position).code).putExtra("typeorder", 4));
                            } else {
                                if (datas.get(position).storeType == 22) {
                                    startActivity(new Intent(getActivity(), GiftPickActivity.class).putExtra("order",
                                            datas.get(position).code).putExtra("typeorder", 5));

                                } else {

                                    startActivity(new Intent(getActivity(), GiftPickActivity.class).putExtra("order",
                                            datas.get(position).code).putExtra("typeorder", 2));
                                }
                            }

                            break;
                    }
                }
            }
        });
    }

    /**
     * Runs from onCreateView after binding, so the views are not null. The fragment is passed
     * twice because it implements both adapter interfaces.
     */
    private void initViews() {
        adapter = new RecycleAdapter(activity, datas, this, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        mRecycler.addItemDecoration(DividerItemDecoration.createCustomVerticalDivider(activity, R.color.transparent, ScreenUtils.dp2px(10)));
        mRecycler.setAdapter(adapter);
        mBgaRefresh.setDelegate(this);

        mBgarHolder = new Myrefreshview(activity, true, true);
        mBgaRefresh.setRefreshViewHolder(mBgarHolder);
        mScroll.setOnScrollListener(this);
        mScroll.setFocusable(true);
        mScroll.fullScroll(View.FOCUS_UP);
        adapter.setClick(new RecycleAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                Logger.e("start to order detail activity");
                activity.startActivity(new Intent(activity, OrderDetailActivity.class).putExtra("orderCode", datas.get(position).code));
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    /**
     * first and last come from the server's page info. The empty panel replaces the list only on a
     * first page with no content. Rows are appended during load-more and replaced otherwise. A
     * null entity or null data changes no rows but still ends any running animation; during
     * load-more it also steps page back, for example from 3 to 2, so the next load-more asks for
     * the same page again.
     */
    public void refresh(OrderListEntity entity) {
        if (entity != null) {
            if (entity.data != null) {
                first = entity.data.first;
                last = entity.data.last;
                if (first) {
                    if (entity.data.content == null || entity.data.content.size() == 0) {
                        mBgaRefresh.setVisibility(View.GONE);
                        mLlNone.setVisibility(View.VISIBLE);
                    } else {
                        mLlNone.setVisibility(View.GONE);
                        mBgaRefresh.setVisibility(View.VISIBLE);
                    }
                }

                if (entity.data.content != null) {
                    if (isLoadmore) {
                        datas.addAll(entity.data.content);
                        adapter.notifyDataSetChanged();
                    } else {
                        datas.clear();
                        datas.addAll(entity.data.content);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

        if (isRefresh) {
            mBgaRefresh.endRefreshing();
            isRefresh = false;
        }

        if (isLoadmore) {
            if (entity == null || entity.data == null) {
                page--;
            }
            mBgaRefresh.endLoadingMore();
            isLoadmore = false;
        }
    }


    public abstract Map<String, Object> getParameters(int page);

    public abstract void onCompleted(OrderListEntity entity);

    /**
     * Starts the layout's refresh, which goes through onBGARefreshLayoutBeginRefreshing and
     * reloads the list from page 1.
     */
    public void onOrderOperateCompleted() {
        mBgaRefresh.beginRefreshing();
    }

    public void onBuyAgainCompleted() {

        // Posts the incart tag on the Apollo bus for whatever subscribes to it.
        Apollo.get().send("incart");
    }
}
