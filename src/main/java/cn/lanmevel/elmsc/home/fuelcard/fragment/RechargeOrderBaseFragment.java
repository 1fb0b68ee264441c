/*
 * Shared base for the recharge-order status views: it shows orders one page at a time in a
 * pull-to-refresh list, fetches pages through the presenter owned by the host activity, and routes
 * item button events to pay, cancel, delete, detail or recharge-again actions. Subclasses fix the
 * status and the first load, and their onCompleted passes results to refresh, which fills the
 * list. The first load runs only once the view exists and the fragment is visible, and then at
 * most once per five seconds. Pull-down reloads page 1, and pull-up asks for the next page until
 * totalPages is reached.
 */
package cn.lanmevel.elmsc.home.fuelcard.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.lanmevel.elmsc.home.fuelcard.FuelCardRechargeActivity;
import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderActivity;
import cn.lanmevel.elmsc.home.fuelcard.RechargeOrderDetailActivity;
import cn.lanmevel.elmsc.home.fuelcard.RechargeStagesActivity;
import cn.lanmevel.elmsc.home.fuelcard.presenter.OrderDealPresenter;
import cn.lanmevel.elmsc.home.fuelcard.presenter.RechargeOrderListPresenter;
import cn.lanmevel.elmsc.home.fuelcard.view.OrderDealViewImpl;
import cn.lanmevel.elmsc.home.fuelcard.holder.RechargeOrderHolder;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;
import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.moselin.rmlib.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Description: 油卡订单基本样式
 */

public abstract class RechargeOrderBaseFragment extends Fragment
        implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener,
        CommonRecycleViewAdapter.AdapterObservable, CommonRecycleViewAdapter.AdapterTemplate {
    /**
     * Set in onAttach; the presenter is read from the host's mPresenter field, so every fragment
     * in the same activity uses that same object.
     */
    protected RechargeOrderActivity activity;
    protected RechargeOrderListPresenter presenter;

    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.scroll)
    MyScrollView mScroll;
    @Bind(R.id.bgaRefresh)
    BGARefreshLayout mBgaRefresh;
    /**
     * Created in setupViews and kept so the load-more footer text can be changed when no pages
     * remain.
     */
    protected Myrefreshview mBgarHolder;
    @Bind(R.id.llNone)
    LinearLayout mLlNone;
    /**
     * Handles cancel and delete behind a confirmation dialog; it is created in onViewCreated,
     * after the first load may already have started.
     */
    private OrderDealPresenter mDealPresenter;

    protected RechargeOrderActivity.OrderStatus status;
    /**
     * Backing list of the adapter; click and button positions index straight into it, so it must
     * match what the adapter shows.
     */
    protected List<RechargeOrderListEntity.RechargeOrderItem> datas = new ArrayList<>();
    protected RecycleAdapter adapter;
    /**
     * Decides how refresh ends: true stops the pull-down indicator and replaces the list, false
     * stops load-more and appends.
     */
    protected boolean isRefresh; // 是否为下拉刷新
    /**
     * 页码
     */
    protected int size = 5, page = 1, totalPages = 1;// 加载数量

    private boolean isVisible;// 界面是否可见
    private boolean isPrepared;// 是否已准备好
    /**
     * Time of the last loadDataIfDue pass made while visible and prepared; intervalTime, 5000 ms,
     * keeps quick view switches from reloading.
     */
    private long updateTime;
    private final long intervalTime = 5 * 1000;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be RechargeOrderActivity; any other host throws
        // ClassCastException here.
        this.activity = (RechargeOrderActivity) context;
        presenter = activity.mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, then bound so the @Bind fields exist before setupViews uses
        // them.
        View view = inflater.inflate(R.layout.activity_list_update, null);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isPrepared is set only here and never cleared, so only the first view creation can start
        // a load from this method.
        if (!isPrepared) {
            isPrepared = true;
            loadDataIfDue();
        }
        mDealPresenter = new OrderDealPresenter();
        mDealPresenter.setModelView(new PostModel<>(), new OrderDealViewImpl(getActivity()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible marks the next result as a refresh, so it replaces the list instead of
        // appending to it.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            isRefresh = true;
            loadDataIfDue();
        } else {
            isVisible = false;
        }
    }

    protected void loadDataIfDue() {
        if (isVisible && isPrepared) {
            // Example: a load at t=0s, then a return at t=3s skips loading but still moves
            // updateTime to 3s, so a return at t=7s, 4s later, also skips.
            if (TimeUtils.currentTimeMillis() - updateTime >= intervalTime) {
                // page is reset before dataLoad because every subclass requests page 1.
                page = 1;
                dataLoad();
            }
            updateTime = TimeUtils.currentTimeMillis();
        }
    }

    /**
     * 刷新列表
     */
    public void refreshList() {
        // Starts the pull-down animation, which calls onBGARefreshLayoutBeginRefreshing to reload
        // from page 1.
        mBgaRefresh.beginRefreshing();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onScroll(int y) {
    }

    /**
     * Maps the item class to its layout id; getViewHolder maps that same id to its holder, so the
     * two must change together.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(RechargeOrderListEntity.RechargeOrderItem.class, R.layout.item_recharge_order);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> holderSparseArray = new SparseArray<>();
        holderSparseArray.put(R.layout.item_recharge_order, RechargeOrderHolder.class);
        return holderSparseArray;
    }

    private void setupViews() {
        adapter = new RecycleAdapter(activity, datas, this, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // A transparent 5dp divider, used only as spacing between items.
        mRecycler.addItemDecoration(DividerItemDecoration.createCustomVerticalDivider(activity,
                R.color.transparent, ScreenUtils.dp2px(5.0F)));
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
                // The order number goes in the "order" extra; position indexes datas, which must
                // still match the adapter.
                activity.startActivity(new Intent(activity, RechargeOrderDetailActivity.class)
                        .putExtra("order", datas.get(position).orderNo));
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
    }

    /**
     * 刷新数据
     */
    protected abstract void dataLoad();

    /**
     * 刷新界面
     */
    public void refresh(RechargeOrderListEntity entity) {
        // The indicator matching the request type is stopped before any other check, so it stops
        // even for a missing or empty result.
        if (isRefresh) {
            mBgaRefresh.endRefreshing();
        } else {
            mBgaRefresh.endLoadingMore();
        }
        // A missing result shows the empty view only on refresh; a failed load-more keeps the
        // items already shown and gives its page back.
        if (entity == null || entity.resultObject == null) {
            if (isRefresh) {
                mBgaRefresh.setVisibility(View.GONE);
                mLlNone.setVisibility(View.VISIBLE);
            } else {
                page--;
            }
            return;
        }
        // totalPages from each response bounds later load-more; for example, totalPages 3 allows
        // pages 2 and 3, and then the footer shows no more data.
        totalPages = entity.resultObject.totalPages;
        if (isRefresh) datas.clear();
        datas.addAll(entity.resultObject.content);
        adapter.notifyDataSetChanged();
        // An empty list after a successful response swaps in the empty view, and any items bring
        // the list back.
        if (datas.size() == 0) {
            mBgaRefresh.setVisibility(View.GONE);
            mLlNone.setVisibility(View.VISIBLE);
        } else {
            mLlNone.setVisibility(View.GONE);
            mBgaRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isRefresh = true;
        // Re-enables the load-more footer in case an earlier end of pages hid it.
        mBgaRefresh.setIsShowLoadingMoreView(true);
        // Clearing before the request empties the screen at once; refresh clears again when the
        // result arrives.
        datas.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.getDatas(status, page);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: at page 2 of totalPages 3 this requests page 3. At page 3 the footer reports no
        // more data and the method returns false.
        if (page < totalPages) {
            isRefresh = false;
            page += 1;
            presenter.getDatas(status, page);
            return true;
        } else {
            mBgarHolder.updateLoadingMoreText("没有更多数据");
            mBgaRefresh.setIsShowLoadingMoreView(false);
            mBgaRefresh.endLoadingMore();
            return false;
        }
    }

    /**
     * Builds the request map for one page: page, size and the view's numeric status code.
     */
    public abstract Map<String, Object> getParameters(int page);

    /**
     * Receives each list result; the shown subclasses pass it straight to refresh, which accepts
     * null.
     */
    public abstract void onCompleted(RechargeOrderListEntity entity);

    @Override
    public void observable(Observable<Object> observable) {
        // Events come from the adapter's item buttons. Only Map events are handled, and each needs
        // integer position and operateId entries, because unboxing a missing entry throws. Operate
        // ids not listed below are ignored.
        observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object action) {
                if (action instanceof Map) {
                    Map<String, Object> map = (Map<String, Object>) action;
                    Logger.e("position:" + map.get("position"));
                    int position = (Integer) map.get("position");
                    int operateId = (Integer) map.get("operateId");
                    switch (operateId) {
                        case R.id.tvCancelOrder:
                            // Cancel and delete both go through mDealPresenter with the order
                            // number and id, and it shows the dialog itself.
                            mDealPresenter.cancelOrderWithDialog(datas.get(position).orderNo, datas.get(position).id);
                            break;
                        case R.id.tvPay:
                            Intent intent = new Intent(getActivity(), PayCenterActivity.class);
                            intent.putExtra("priceAll", datas.get(position).actualPayMoney);
                            intent.putExtra("orderType", 1);//1代表油卡充值订单
                            intent.putExtra("order", datas.get(position).orderNo);
                            startActivity(intent);
                            break;
                        case R.id.tvDetail://查看详情按钮，跳转分期详情界面
                            Intent i = new Intent(getActivity(), RechargeStagesActivity.class);
                            i.putExtra("order", datas.get(position).orderNo);
                            startActivity(i);
                            break;
                        case R.id.tvDeleteOrder:
                            mDealPresenter.deleteOrderWithDialog(datas.get(position).orderNo, datas.get(position).id);
                            break;
                        case R.id.tvRechargeAgain:
                            // The old order number is passed on so the recharge screen can start
                            // from that order.
                            Intent intent2 = new Intent(getActivity(), FuelCardRechargeActivity.class);
                            intent2.putExtra("order", datas.get(position).orderNo);
                            startActivity(intent2);
                            break;
                    }
                }
            }
        });
    }
}
