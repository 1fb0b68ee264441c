/*
 * Shows the installment details of one order as a paged list. The order number comes from the
 * launching intent, the presenter requests one page at a time, and refresh applies each loaded
 * result. Pull-to-refresh clears the list and starts again from page 1, while load-more moves page
 * forward until it reaches the totalPages from the last response. The isRefresh flag is set by
 * each gesture, and refresh reads it to choose which animation to stop and whether to replace or
 * append rows. The activity also maps the item class to its row layout and that layout to its
 * holder.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.fuelcard.view.RechargeStagesViewImpl;
import cn.lanmevel.elmsc.home.fuelcard.holder.RechargeStagesHolder;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeStagesEntity;
import cn.lanmevel.elmsc.home.fuelcard.presenter.RechargeStagesPresenter;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.DividerItemDecoration;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 充值订单分期明细
 */
public class RechargeStagesActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener, CommonRecycleViewAdapter.AdapterObservable, CommonRecycleViewAdapter.AdapterTemplate {
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.scroll)
    MyScrollView mScroll;
    @Bind(R.id.bgaRefresh)
    BGARefreshLayout mBgaRefresh;
    @Bind(R.id.llNone)
    LinearLayout mLlNone;
    private RecycleAdapter adapter;
    /**
     * The list shared with the adapter is cleared and appended in place and never reassigned, so
     * every change to it must be followed by notifyDataSetChanged.
     */
    private List<RechargeStagesEntity.RechargeStagesPage.RechargeStageItem> datas = new ArrayList<>();
    private Myrefreshview mBgarHolder;
    protected int size = 5;
    /**
     * Holds the page last requested, starting at 1. Load-more increments it before requesting, and
     * refresh steps it back when a load-more returns no result.
     */
    protected int page = 1;
    /**
     * Holds the page count from the latest non-null response. It starts at 1, so no load-more is
     * possible before the first response arrives.
     */
    protected int totalPages = 1;
    /**
     * Set to true by pull-to-refresh and to false by a load-more that sends a request. It starts
     * false, so the response to the request from onCreate goes through the load-more branches of
     * refresh.
     */
    protected boolean isRefresh;

    /**
     * Read from the intent extra "order" and sent with every page request; it is null if the extra
     * is absent.
     */
    private String orderNo;

    @Override
    protected BasePresenter getPresenter() {
        return createRechargeStagesPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_stage_detail);
        // Must come before the first request, which sends orderNo.
        readOrderNo();
        // Creates the adapter that refresh writes to, so it has to run before the first request is
        // made.
        initViews();
        ((RechargeStagesPresenter) presenter).getDatas(orderNo, page);
    }

    protected RechargeStagesPresenter createRechargeStagesPresenter() {
        RechargeStagesPresenter presenter = new RechargeStagesPresenter();
        presenter.setModelView(new GetModel<RechargeStagesEntity>(), new RechargeStagesViewImpl(this));
        return presenter;
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("分期明细");
    }

    private void initViews() {
        adapter = new RecycleAdapter(this, datas, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        /*自定义分割线*/
        mRecycler.addItemDecoration(DividerItemDecoration.createCustomVerticalDivider(this, R.color.transparent, ScreenUtils.dp2px(5.0f)));
        mRecycler.setAdapter(adapter);
        mBgaRefresh.setDelegate(this);
        // The reference is kept so that load-more can change the footer text once the last page is
        // reached.
        mBgarHolder = new Myrefreshview(this, true, true);
        mBgaRefresh.setRefreshViewHolder(mBgarHolder);

        mScroll.setOnScrollListener(this);
        mScroll.setFocusable(true);
        // Starts the screen scrolled to the top.
        mScroll.fullScroll(ScrollView.FOCUS_UP);
        // Item clicks and long clicks are received but trigger nothing.
        adapter.setClick(new RecycleAdapter.OnItemClick() {
            @Override
            public void onItemLongClick(int position) {
            }

            @Override
            public void onItemClick(int position) {

            }
        });
    }

    private void readOrderNo() {
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("order");
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The flag is set before the request so that refresh stops the pull animation and replaces
        // the rows. This also re-shows the load-more footer that the last-page case hides, and
        // empties the list right away.
        isRefresh = true;
        mBgaRefresh.setIsShowLoadingMoreView(true);
        datas.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        ((RechargeStagesPresenter) presenter).getDatas(orderNo, page);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns true only when another page is requested. Example: with page 2 and totalPages 3,
        // page becomes 3 and that page is requested. On the next call 3 >= 3, so the footer shows
        // the end text, stops and is hidden, and false is returned.
        boolean hasNextPage = false;
        if (page >= totalPages) {
            mBgarHolder.updateLoadingMoreText("没有更多数据");
            mBgaRefresh.endLoadingMore();
            mBgaRefresh.setIsShowLoadingMoreView(false);
        } else {
            isRefresh = false;
            hasNextPage = true;
            page++;
            ((RechargeStagesPresenter) presenter).getDatas(orderNo, page);
        }
        return hasNextPage;
    }

    @Override
    public void onScroll(int scrollY) {

    }

    @Override
    public void observable(Observable<Object> rxbusObserver) {

    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(RechargeStagesEntity.RechargeStagesPage.RechargeStageItem.class, R.layout.item_recharge_stage);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_recharge_stage, RechargeStagesHolder.class);
        return array;
    }

    /**
     * Stops whichever animation the last gesture started. Then, for a non-null result, it stores
     * totalPages, replaces or appends the content and shows either the list or the empty view.
     * Example: a load-more on page 2 that brings 3 rows after 10 shown leaves 13 rows and keeps
     * the list visible.
     */
    public void refresh(RechargeStagesEntity rechargeStagesEntity) {
        if (isRefresh) {
            mBgaRefresh.endRefreshing();
        } else {
            mBgaRefresh.endLoadingMore();
        }
        if (rechargeStagesEntity != null && rechargeStagesEntity.resultObject != null) {
            totalPages = rechargeStagesEntity.resultObject.totalPages;
            if (isRefresh) {
                datas.clear();
            }
            datas.addAll(rechargeStagesEntity.resultObject.content);
            adapter.notifyDataSetChanged();
            if (datas.size() == 0) {
                mBgaRefresh.setVisibility(View.GONE);
                mLlNone.setVisibility(View.VISIBLE);
            } else {
                mLlNone.setVisibility(View.GONE);
                mBgaRefresh.setVisibility(View.VISIBLE);
            }
        } else {
            // A null result shows the empty view only on a refresh. After a load-more that returns
            // nothing, the rows already shown stay and its page is given back.
            if (isRefresh) {
                mBgaRefresh.setVisibility(View.GONE);
                mLlNone.setVisibility(View.VISIBLE);
            } else if (page > 1) {
                page--;
            }
        }
    }
}
