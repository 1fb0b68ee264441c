/*
 * Shows a paged list of voucher records with pull-to-refresh and load-more, asking the presenter
 * built here for page 1 as soon as the views are bound. Results arrive through onCompleted, and
 * failures through loadError, which routes into onCompleted. Both fill the shared datas list
 * behind the adapter and end whichever spinner is running. The isRefresh and isLoadmore flags are
 * set by the refresh-layout callbacks before each request. They decide whether a response replaces
 * or extends the list and which spinner to stop. The page and last fields carry the paging
 * position from one request to the next.
 */
package cn.lanmevel.elmsc.mine.eggcenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.mine.eggcenter.m.EggListEntity;
import cn.lanmevel.elmsc.mine.eggcenter.presenter.EggListPresenter;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggListHolder;
import cn.lanmevel.elmsc.mine.eggcenter.view.EggListViewImpl;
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

public class EggDetailActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener, CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.scroll)
    MyScrollView mScroll;
    @Bind(R.id.bgaRefresh)
    BGARefreshLayout mBgaRefresh;
    @Bind(R.id.llNone)
    LinearLayout mLlNone;

    /**
     * Built over datas itself, so the list shows whatever datas holds after notifyDataSetChanged
     * is called.
     */
    private RecycleAdapter adapter;

    private List<EggListEntity.EggListData.EggListItem> datas = new ArrayList<>();
    /**
     * first and last mirror the flags of the latest response; first is also forced back to true
     * when a refresh starts.
     */
    private boolean first = true;
    private int page = 1;   //页数
    private boolean last;   //最后一页标记

    private boolean isRefresh;  //是否为下拉刷新
    private boolean isLoadmore; //是否为上滑加载更多
    private Myrefreshview mBgarHolder;

    @Override
    protected BasePresenter getPresenter() {
        return buildPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_update);
        ButterKnife.bind(this);
        initView();
        ((EggListPresenter) presenter).getListData(page);
    }

    private void initView() {
        // Passing this as the template lets the adapter pick row layouts and holders through
        // getItemViewType and getViewHolder.
        adapter = new RecycleAdapter(this, datas, this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Separates rows with a transparent 4 dp gap rather than a drawn line.
        mRecycler.addItemDecoration(DividerItemDecoration.createCustomVerticalDivider(this, R.color.transparent, ScreenUtils.dp2px(4.0f)));
        mRecycler.setAdapter(adapter);
        mBgaRefresh.setDelegate(this);
        mBgarHolder = new Myrefreshview(this, true, true);
        mBgaRefresh.setRefreshViewHolder(mBgarHolder);
        mScroll.setOnScrollListener(this);
        mScroll.setFocusable(true);
        mScroll.fullScroll(View.FOCUS_UP);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("抵用券明细");
    }

    protected EggListPresenter buildPresenter() {
        EggListPresenter presenter = new EggListPresenter();
        presenter.setModelView(new PostModel<>(), new EggListViewImpl(this));
        return presenter;
    }

    public void onCompleted(EggListEntity entity) {


        //保存下拉数据
        if (entity != null && entity.data != null) {
            first = entity.data.first;
            last = entity.data.last;
            // Only a first-page response decides between the list and the empty view. An empty
            // first page hides the refresh layout and shows llNone, while an empty later page
            // leaves the visible list untouched.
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
                // A load-more response appends to the list; any other response replaces it, so the
                // initial load or a refresh never duplicates rows.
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


        // Each flag is cleared once its spinner ends, so a later response is not treated as
        // belonging to a gesture that already finished.
        if (isRefresh) {
            mBgaRefresh.endRefreshing();
            isRefresh = false;
        }

        if (isLoadmore) {
            mBgaRefresh.endLoadingMore();
            isLoadmore = false;
        }
    }

    /**
     * A failed load stops its spinner; a failed load-more gives its page back.
     */
    public void loadError() {
        if (isLoadmore) {
            // Example: if a request for page 3 fails, page drops back to 2, so the next load-more
            // asks for page 3 again.
            page--;
        }
        // A null entity skips all list handling and only ends the running spinner and clears its
        // flag.
        onCompleted(null);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isRefresh = true;
        first = true;
        // Re-enables the load-more footer, which an earlier last-page response may have hidden.
        mBgaRefresh.setIsShowLoadingMoreView(true);
        // The list is emptied before the request is made, so it stays blank until the first page
        // arrives.
        datas.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        ((EggListPresenter) presenter).getListData(page);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // On the last page no request is made: the footer text changes, the footer is hidden and
        // loading ends at once.
        if (last) {
            mBgarHolder.updateLoadingMoreText("没有更多数据");
            mBgaRefresh.setIsShowLoadingMoreView(false);
            mBgaRefresh.endLoadingMore();
        } else {
            isLoadmore = true;
            page++;
            ((EggListPresenter) presenter).getListData(page);
        }
        // Returns true in both branches; the last-page branch has already ended loading itself.
        return true;
    }


    @Override
    public void onScroll(int scrollY) {

    }


    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(EggListEntity.EggListData.EggListItem.class, R.layout.item_egg_list);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_egg_list, EggListHolder.class);
        return array;
    }
}
