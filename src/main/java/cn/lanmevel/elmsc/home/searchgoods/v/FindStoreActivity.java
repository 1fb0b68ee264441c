/*
 * Shows a store-discovery screen. It has a banner or a single image, a horizontal row of catalog
 * entries, and a two-column grid of stores, all inside a scroll view with pull-to-refresh and
 * paged loading. onCreate binds views, reads the screen size and calls initViews. initViews starts
 * a banner request and the first store-page request through two presenters, whose callback objects
 * are given this activity. fatch, refresh and loadError take banner results, store pages and
 * failures; page decides whether the refresh or the load-more indicator ends. A Handler delays
 * ending load-more once no pages remain.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.findgoodstore.adapter.FdtopAdapter;
import cn.lanmevel.elmsc.home.findgoodstore.adapter.FstroeAdapter;
import cn.lanmevel.elmsc.home.findgoodstore.view.BannerListCallback;
import cn.lanmevel.elmsc.home.findgoodstore.view.StoreListCallback;
import cn.lanmevel.elmsc.home.findgoodstore.m.FdItemEntity;
import cn.lanmevel.elmsc.home.findgoodstore.m.FdbanEntity;
import cn.lanmevel.elmsc.home.findgoodstore.presenter.FdItemPresenter;
import cn.lanmevel.elmsc.home.findgoodstore.presenter.FdbanPresenter;
import cn.lanmevel.elmsc.home.widget.FullyGridLayoutManager;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.widget.ad.AdBannerView;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class FindStoreActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener {
    @Bind(R.id.find_store_banner)
    AdBannerView findStoreBanner;
    private FdbanPresenter fdbanpresenter;
    /**
     * Banner views gather here and are cleared only on pull-to-refresh, so fatch appends to what
     * is already present.
     */
    private ArrayList<View> viewlist = new ArrayList<>();
    private FdtopAdapter adapter;
    @Bind(R.id.store_top_recycler)
    RecyclerView storeTopRecycler;
    /**
     * Catalog entries for FdtopAdapter; the adapter is given this same instance, so changes here
     * plus a notify update the row.
     */
    private List<FdbanEntity.BannerData.StoreCatalogItem> list;
    @Bind(R.id.store_bottom_recycler)
    RecyclerView storeBottomRecycler;
    private FdItemPresenter fditempresenter;
    private FstroeAdapter fstroeAdapter;
    /**
     * Store items for FstroeAdapter; they are appended page by page and cleared only on refresh.
     */
    private List<FdItemEntity.StoreListPage.StoreListItem> data;
    @Bind(R.id.find_store_scroll)
    MyScrollView findStoreScroll;
    @Bind(R.id.go_top)
    ImageView goTop;
    private int screenWidth;
    /**
     * Only screenHeight is read later, as the scroll distance at which goTop appears.
     */
    private int screenHeight;
    @Bind(R.id.find_store_refresh)
    BGARefreshLayout findStoreRefreshlayout;
    private Myrefreshview giftrefresh;
    private FdItemEntity entity;
    /**
     * A 1-based store page number, read through getPage by refresh and loadError.
     */
    private int page = 1;
    @Bind(R.id.baby_image_big)
    SimpleDraweeView mBabyImageBig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_store);
        ButterKnife.bind(this);
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        initViews();
    }

    private void initViews() {
        // Both lists are created before any request starts and before the adapters are given them.
        list = new ArrayList<>();
        data = new ArrayList<>();
        //商品轮播以及热门分类获取
        fdbanpresenter = new FdbanPresenter();
        fdbanpresenter.setModelView(new GetModel<>(), new BannerListCallback(this));
        fdbanpresenter.getfdbanData();
        //店铺内容获取
        fditempresenter = new FdItemPresenter();
        fditempresenter.setModelView(new PostModel<>(), new StoreListCallback(this));
        fditempresenter.getFdItemData(true);

        //热门数据刷新
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        storeTopRecycler.setLayoutManager(manager);
        adapter = new FdtopAdapter(this, list);
        storeTopRecycler.setAdapter(adapter);
        //店铺数据刷新
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 2);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        manager1.setSmoothScrollbarEnabled(true);
        storeBottomRecycler.setLayoutManager(manager1);
        fstroeAdapter = new FstroeAdapter(this, data);
        storeBottomRecycler.setAdapter(fstroeAdapter);

        findStoreRefreshlayout.setDelegate(this);
        // Kept in a field so the load-more text and image can be changed in
        // onBGARefreshLayoutBeginLoadingMore and restored on refresh.
        giftrefresh = new Myrefreshview(this, true, true);
        findStoreRefreshlayout.setRefreshViewHolder(giftrefresh);
        findStoreScroll.setOnScrollListener(this);
    }

    @Override
    public View getTitleBar() {
        return createHomeTitleBar().setTitle("发现好店");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    //回到顶部的显示
    @Override
    public void onScroll(int scrollY) {
        // Example: with screenHeight 1920, scrollY 2000 or 1920 shows the button. The second
        // branch is reached only for scrollY below 1920, and it hides the button.
        if (scrollY >= screenHeight) {
            goTop.setVisibility(View.VISIBLE);
        } else if (scrollY <= screenHeight) {
            goTop.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.go_top)
    public void onClick() {
        // The scroll is posted twice, so it runs on a later turn of the UI message queue than a
        // single post would.
        findStoreScroll.post(new Runnable() {
            @Override
            public void run() {
                findStoreScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        // After jumping to the top, the scroll view loses focusability and lets
                        // its parents intercept touches. The refresh layout gains focusability and
                        // asks its parents not to intercept.
                        findStoreScroll.fullScroll(findStoreScroll.FOCUS_UP);
                        goTop.setVisibility(View.GONE);
                        findStoreScroll.setFocusable(false);
                        findStoreScroll.requestDisallowInterceptTouchEvent(false);
                        findStoreRefreshlayout.setFocusable(true);
                        findStoreRefreshlayout.requestDisallowInterceptTouchEvent(true);
                    }
                });
            }
        });
    }

    /**
     * Appends the banner views built from picList. More than one view starts the carousel. Exactly
     * one hides the banner and loads the first picture into mBabyImageBig. Zero changes neither
     * visibility. The catalog entries are then appended to list.
     */
    public void fatch(FdbanEntity result) {
        viewlist.addAll(fdbanpresenter.getFdbanViews(result.data.picList));
        if (viewlist != null && viewlist.size() > 1) {
            findStoreBanner.setVisibility(View.VISIBLE);
            mBabyImageBig.setVisibility(View.GONE);
            findStoreBanner.setBanners(viewlist);
            findStoreBanner.startPlay();
        }
        if (viewlist != null && viewlist.size() == 1) {
            findStoreBanner.setVisibility(View.GONE);
            mBabyImageBig.setVisibility(View.VISIBLE);
            ImageLoadUtils.showImage(result.data.picList.get(0).picUrl, mBabyImageBig);
        }
        list.addAll(result.data.storeCatalog);
        adapter.notifyDataSetChanged();
    }

    public int getPage() {
        return page;
    }

    /**
     * Stores the result for the totalPages check, ends the indicator matching the page, and always
     * appends content. Clearing for a refresh happens earlier, in
     * onBGARefreshLayoutBeginRefreshing.
     */
    public void refresh(FdItemEntity result) {
        entity = result;
        if (getPage() == 1) {
            findStoreRefreshlayout.endRefreshing();
        } else {
            findStoreRefreshlayout.endLoadingMore();
        }
        data.addAll(result.data.content);
        fstroeAdapter.notifyDataSetChanged();
        //去除RecyclerView首先获取焦点
        storeBottomRecycler.setFocusable(false);
    }

    /**
     * A failed load ends its indicator; a failed load-more gives its page back.
     */
    public void loadError() {
        // Example: if page 3 fails, page goes back to 2, so the next load-more asks for page 3
        // again.
        if (getPage() == 1) {
            findStoreRefreshlayout.endRefreshing();
        } else {
            findStoreRefreshlayout.endLoadingMore();
            page--;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restores the load-more text and image, which the last-page branch of load-more may have
        // switched to the no-more-data state.
        giftrefresh.updateLoadingMoreText("加载更多......");
        giftrefresh.showLoadingMoreImg();
        page = 1;
        // All three lists are cleared and both adapters notified before the requests, so the
        // screen empties at once. fatch and refresh then append to empty lists.
        viewlist.clear();
        data.clear();
        list.clear();
        fstroeAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        fdbanpresenter.getfdbanData();
        fditempresenter.getFdItemData(false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: with totalPages 4 and page 4, no request is made. The no-more-data text shows,
        // and after 500 ms message 2 ends the indicator. Returning true in both branches lets the
        // indicator show. While entity is still null, page is increased and a request is made.
        if (entity != null && page >= entity.data.totalPages) {
            giftrefresh.updateLoadingMoreText("没有更多数据");
            giftrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        } else {
            page++;
            fditempresenter.getFdItemData(false);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Drops any pending message 2, so endLoadingMore is not run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created with no Looper argument, so it handles messages on the thread that built the
     * activity. Only message 2 is acted on.
     */
    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    findStoreRefreshlayout.endLoadingMore();
                    break;
            }
        }
    };
}
