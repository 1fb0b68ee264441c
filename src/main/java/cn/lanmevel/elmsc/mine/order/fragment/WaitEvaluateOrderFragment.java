/*
 * Shows, as one flat list, the goods from orders that have not yet been reviewed, with
 * pull-to-refresh, paged load-more and a buy-again action. The host OrderActivity supplies the
 * list presenter and handler in onAttach. Results come back through onCompleted into refresh,
 * which fills datas, the list the adapter shows. The isRefresh and isLoadmore flags record which
 * gesture is pending, so refresh knows whether to replace or append and which spinner to stop. The
 * first load waits until the view is prepared and the page is visible, and a repeat is skipped if
 * the previous visible check was under five seconds ago.
 */
package cn.lanmevel.elmsc.mine.order.fragment;

import android.content.Context;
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
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.mine.order.m.OrderListEntity;
import cn.lanmevel.elmsc.mine.order.presenter.OrderListPresenter;
import cn.lanmevel.elmsc.mine.order.presenter.OrderOperatePresenter;
import cn.lanmevel.elmsc.mine.order.v.OrderDealPresenter;
import cn.lanmevel.elmsc.mine.order.v.OrderEvaluateHolder;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.TimeUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.lorsalix.apllo.Apollo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * @描述： “待评价” 订单
 */

public class WaitEvaluateOrderFragment extends Fragment
        implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener,
        CommonRecycleViewAdapter.AdapterObservable, CommonRecycleViewAdapter.AdapterTemplate {

    /**
     * Built in initViews over datas; this fragment serves as both its template and its click
     * observer.
     */
    private RecycleAdapter adapter;
    /**
     * Set by the pull and load-more gestures, then read and cleared in refresh.
     */
    private boolean isRefresh;
    private boolean isLoadmore;
    /**
     * Time of the last visible-and-prepared check, compared with intervalTime.
     */
    private long updateTime;
    private boolean isVisible;
    private boolean isPrepared;

    private View parentView;
    private OrderListPresenter presenter;
    private OrderOperatePresenter mDealPresenter;

    /**
     * Copied from each response; when true, load-more stops instead of requesting another page.
     */
    private boolean last;
    private OrderActivity activity;
    private Handler handler;
    private OrderActivity.OrderStatus status = OrderActivity.OrderStatus.waitEvaluate;
    /**
     * Scratch list holding only the unreviewed goods of the latest response.
     */
    private List<OrderEntity.GoodsBean> refreshGoods = new ArrayList<>();
    /**
     * Shared with the adapter, so every change must be followed by notifyDataSetChanged.
     */
    private List<OrderEntity.GoodsBean> datas = new ArrayList<>();
    private boolean first = true;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.scroll)
    MyScrollView mScroll;
    @Bind(R.id.bgaRefresh)
    BGARefreshLayout mBgaRefresh;
    private Myrefreshview mBgarHolder;
    @Bind(R.id.llNone)
    LinearLayout mLlNone;

    /**
     * Minimum gap of 5000 ms between automatic reloads.
     */
    private final long intervalTime = 5 * 1000;
    /**
     * Page size sent with each request; page counts from 1.
     */
    private int size = 5;
    private int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails if the host is any activity other than OrderActivity.
        activity = (OrderActivity) context;
        handler = activity.mHandler;
        presenter = activity.mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_list_update, null);
        ButterKnife.bind(this, v);
        // Must run after ButterKnife.bind, because initViews uses the bound views.
        initViews();
        parentView = v;
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isPrepared is never reset, so this body runs once per fragment instance.
        if (!isPrepared) {
            isPrepared = true;
            // Covers the case where the page was already visible before its view existed.
            loadDataIfVisible();

            mDealPresenter = new OrderOperatePresenter();
            mDealPresenter.setModelView(new PostModel<>(), new OrderDealPresenter(this));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before the view exists; loadDataIfVisible then waits for onViewCreated.
        if (getUserVisibleHint()) {
            isVisible = true;
            loadDataIfVisible();
        } else {
            isVisible = false;
        }
    }

    protected void loadDataIfVisible() {
        if (isVisible && isPrepared) {
            // Example: visible at t=0 loads. Visible again at t=3000 skips, since 3000 < 5000, yet
            // updateTime moves to 3000, so the next reload needs t >= 8000.
            if ((TimeUtils.currentTimeMillis() - updateTime) >= intervalTime) {
                page = 1;
                presenter.getDatas(OrderActivity.OrderStatus.waitEvaluate, page);
            }
            updateTime = TimeUtils.currentTimeMillis();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        mDealPresenter.unRegistRx();
    }

    /**
     * Request parameters: the given page index, the page size, and the fixed status code for this
     * list.
     */
    public Map<String, Object> getParameters(int index) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", index);
        params.put("size", size);
        params.put("status", 15);
        return params;
    }

    public void onCompleted(OrderListEntity entity) {
        refresh(entity);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isRefresh = true;
        first = true;
        mBgaRefresh.setIsShowLoadingMoreView(true);
        // Empties the screen at once, so old rows do not remain while page 1 reloads.
        datas.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        presenter.getDatas(status, page);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Always returns true, telling the layout that this load-more is handled.
        if (last) {
            mBgarHolder.updateLoadingMoreText("没有更多数据");
            mBgaRefresh.setIsShowLoadingMoreView(false);
            mBgaRefresh.endLoadingMore();
        } else {
            isLoadmore = true;
            // The page is advanced before the request; refresh steps it back if the response is
            // null.
            page++;
            presenter.getDatas(status, page);
        }
        return true;
    }

    @Override
    public void onScroll(int scrollY) {

    }

    private void initViews() {
        adapter = new RecycleAdapter(activity, datas, this, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // A transparent 10dp divider gives a gap between rows.
        mRecycler.addItemDecoration(DividerItemDecoration.createCustomVerticalDivider(activity, R.color.transparent, ScreenUtils.dp2px(10.0F)));
        mRecycler.setAdapter(adapter);

        mBgaRefresh.setDelegate(this);
        mBgarHolder = new Myrefreshview(activity, true, true);
        mBgaRefresh.setRefreshViewHolder(mBgarHolder);
        mScroll.setOnScrollListener(this);
        mScroll.setFocusable(true);
        // Starts the scroll view at its top.
        mScroll.fullScroll(ScrollView.FOCUS_UP);
    }


    public void refresh(OrderListEntity entity) {
        if (entity != null && entity.data != null) {
            first = entity.data.first;
            last = entity.data.last;

            if (first) {
                // Only the first page decides between the empty view and the list, so an empty
                // later page keeps the list shown.
                if (entity.data.content == null || entity.data.content.size() == 0) {
                    mBgaRefresh.setVisibility(View.GONE);
                    mLlNone.setVisibility(View.VISIBLE);
                } else {
                    mLlNone.setVisibility(View.GONE);
                    mBgaRefresh.setVisibility(View.VISIBLE);
                }
            }
            if (entity.data.content != null) {
                refreshGoods.clear();
                // Flattens orders into goods, copying each order's code onto its goods for
                // buy-again and dropping reviewed goods. For example, orders with 3 and 2 goods,
                // one of them reviewed, give 4 rows.
                for (OrderEntity.OrderBean order : entity.data.content) {
                    String orderCode = order.code;
                    for (OrderEntity.GoodsBean goods : order.prodList) {
                        goods.orderCode = orderCode;
                        if (!goods.commentted) {
                            refreshGoods.add(goods);
                        }
                    }
                }
                // Load-more appends the new rows; any other response replaces the list.
                if (isLoadmore) {
                    datas.addAll(refreshGoods);
                    adapter.notifyDataSetChanged();
                } else {
                    datas.clear();
                    datas.addAll(refreshGoods);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // These flags are cleared even when entity or its data is null, so the spinners always
        // stop, and a failed load-more gives its page back.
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

    public void onBuyAgainCompleted() {
        // Posts an "incart" event on the Apollo bus.
        Apollo.get().send("incart");
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps the row type to its layout; getViewHolder maps that layout to its holder class.
        Map<Class<?>, Integer> sources = new HashMap<>();
        sources.put(OrderEntity.GoodsBean.class, R.layout.item_order_evaluate);
        return sources;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> source = new SparseArray<>();
        source.put(R.layout.item_order_evaluate, OrderEvaluateHolder.class);
        return source;
    }

    @Override
    public void observable(Observable<Object> observable) {
        // A Map carrying "orderCode" triggers buyAgainOrder for that order; any other emitted
        // object is ignored.
        observable.subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof Map) {
                    String orderCode = (String) ((Map<String, Object>) o).get("orderCode");
                    mDealPresenter.buyAgainOrder(orderCode);
                }
            }
        });
    }
}
