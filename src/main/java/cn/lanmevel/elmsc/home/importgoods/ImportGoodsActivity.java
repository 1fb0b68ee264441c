/*
 * Shows the imported-goods screen: a banner ViewPager and a two-column product grid inside a
 * scroll view, wrapped in a pull-to-refresh layout. initViews starts two presenters whose view
 * wrappers hold this activity; banner results arrive in fatch and product pages in fresh. Refresh
 * and load-more are each delayed 500 ms through a Handler. Its message codes 0, 1 and 2 mean
 * reload everything, load the next product page, and only end loading. Page holds the current
 * product page number and is readable through getPage.
 */
package cn.lanmevel.elmsc.home.importgoods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.importgoods.banner.adapter.ImportVpAdapter;
import cn.lanmevel.elmsc.home.importgoods.banner.model.importbanEntity;
import cn.lanmevel.elmsc.home.importgoods.banner.model.BannerModelImpl;
import cn.lanmevel.elmsc.home.importgoods.banner.presenter.BannerPresenter;
import cn.lanmevel.elmsc.home.importgoods.banner.view.BannerViewImpl;
import cn.lanmevel.elmsc.home.importgoods.gooditem.adapter.ImportitemAdapter;
import cn.lanmevel.elmsc.home.importgoods.gooditem.model.ItemModelImpl;
import cn.lanmevel.elmsc.home.importgoods.gooditem.model.importitemEntity;
import cn.lanmevel.elmsc.home.importgoods.gooditem.presenter.ItemPresenter;
import cn.lanmevel.elmsc.home.importgoods.gooditem.view.ItemViewImpl;
import cn.lanmevel.elmsc.home.newproduct.vpban.ScaleTransformer;
import cn.lanmevel.elmsc.home.widget.FullyGridLayoutManager;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 进口商品区
 */
public class ImportGoodsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener {


    @Bind(R.id.new_product_viewpager)
    ViewPager viewPager;//进口商品Vp
    @Bind(R.id.import_product_scrollw)
    MyScrollView scrollw;
    @Bind(R.id.import_refresh)
    BGARefreshLayout importRefreshLayout;
    @Bind(R.id.import_good_recycler)
    RecyclerView recyclerView;//进口商品
    @Bind(R.id.import_Go_top)
    RelativeLayout go_top;


    private BannerPresenter importPresenter;
    private ItemPresenter itempresnter;
    /**
     * Products gathered across pages: fresh appends each page, and refresh message 0 clears the
     * list.
     */
    private List<cn.lanmevel.elmsc.home.importgoods.gooditem.model.ItemGroup.GoodsItem> list;
    /**
     * Banner pages. fatch appends to this list, and only refresh message 0 swaps in a new empty
     * list.
     */
    private List<View> viewList = new ArrayList<>();
    private int screenHeight;
    private int screenWidth;
    private ImportVpAdapter adapter;
    private ArrayList<cn.lanmevel.elmsc.home.importgoods.banner.model.importbanEntity.BannerItem> data1;
    private Myrefreshview importrefresh;
    /**
     * Product page number. It starts at 1, is reset to 1 by refresh, is raised by load-more up to
     * 5 and is lowered again by loadError.
     */
    private int Page = 1;

    /**
     * The base activity receives whatever createPresenter returns, which here is null. The two
     * presenters this screen uses are kept in fields instead.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_goods);
        ButterKnife.bind(this);
        initViews();
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);
        scrollw.setOnScrollListener(this);
        scrollw.setFocusable(true);
        scrollw.fullScroll(View.FOCUS_UP);
    }


    private void initViews() {
        list = new ArrayList<>();
        //RecyclerView的设定
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        importPresenter = new BannerPresenter();
        // Each presenter gets a model and a view wrapper holding this activity, then requests its
        // first data at once; the banner request is issued before the product request.
        importPresenter.setModelView(new BannerModelImpl(),
                new BannerViewImpl(this));
        importPresenter.getBannerData();

        itempresnter = new ItemPresenter();
        itempresnter.setModelView(new ItemModelImpl(),
                new ItemViewImpl(this));
        itempresnter.getImportitem();
        importRefreshLayout.setDelegate(this);
        importrefresh = new Myrefreshview(this, true, true);
        importRefreshLayout.setRefreshViewHolder(importrefresh);
    }


    @Override
    public View getTitleBar() {
        return createHomeTitleBar().setTitle("进口商品区");
    }


    protected BannerPresenter createPresenter() {
        return null;
    }


    @Override
    public void onScroll(int v) {
        // A scroll of at least one screen height shows the button and anything less hides it; on a
        // 1920-pixel screen, 2000 shows it and 1000 hides it.
        if (v >= screenHeight) {
            go_top.setVisibility(View.VISIBLE);
        } else if (v <= screenHeight) {
            go_top.setVisibility(View.GONE);
        }
    }

    /**
     * Only the go-to-top id has a case, so clicks on the pager or the scroll view do nothing here.
     */
    @OnClick({R.id.new_product_viewpager, R.id.import_product_scrollw, R.id.import_Go_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.import_Go_top:
                // The nested post runs the jump after two passes through the main queue, behind
                // any work already queued at the time of the click.
                scrollw.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollw.post(new Runnable() {
                            public void run() {
                                scrollw.fullScroll(ScrollView.FOCUS_UP);
                                go_top.setVisibility(View.GONE);
                                // After the jump, the scroll view gives up focus and the refresh
                                // layout takes it, and touch interception is switched the same
                                // way.
                                scrollw.setFocusable(false);
                                scrollw.requestDisallowInterceptTouchEvent(false);
                                importRefreshLayout.setFocusable(true);
                                importRefreshLayout.requestDisallowInterceptTouchEvent(true);
                            }
                        });
                    }
                });

                break;

        }
    }


    public int getPage() {
        return Page;
    }
//////////////////////处理结果的方法/////////////////////////////////////////

    public void fatch(final importbanEntity impbanEntity) {
        // A negative margin lets neighbouring banners overlap the current one, and three pages are
        // kept alive on each side.
        viewPager.setPageMargin(-30);//设置页面之间的距离
        viewPager.setOffscreenPageLimit(3);//设置缓存的页面数量
        data1 = impbanEntity.data;
        if (impbanEntity != null) {
            viewList.addAll(importPresenter.getVpView(data1));
            adapter = new ImportVpAdapter(viewList);
            viewPager.setAdapter(adapter);
            viewPager.setPageTransformer(false, new ScaleTransformer());
            viewPager.setCurrentItem(2);
        }
        adapter.setListener(new ImportVpAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int positon) {
                Intent intent = new Intent(ImportGoodsActivity.this, GoodsActivity.class);
                // The clicked position indexes data1, and that item's prodId and storeId go to
                // GoodsActivity as the extras prodid and storeid.
                intent.putExtra("prodid", data1.get(positon).prodId);
                intent.putExtra("storeid", data1.get(positon).storeId);
                startActivity(intent);

            }
        });

    }


    public void fresh(importitemEntity result) {
        Log.i("TAG", "fresh: ");
        // Each page is appended, and a new adapter is set over the whole list rather than
        // notifying the old one.
        list.addAll(result.data.content);
        recyclerView.setAdapter(new ImportitemAdapter(this, list));
        recyclerView.setFocusable(false);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        importrefresh.updateLoadingMoreText("加载更多......");
        importrefresh.showLoadingMoreImg();
        // Refresh starts over at page 1 and waits 500 ms before message 0 reloads banners and
        // products.
        Page = 1;
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * A failed load-more gives its page back, so the next one asks for it again.
     */
    public void loadError() {
        // Page never drops below 1; after a failed request for page 3, Page is left at 2.
        if (Page > 1) {
            Page--;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Page 5 is the last one requested. At 5 no request is made and message 2 only ends
        // loading. Below 5, Page is raised first, so starting from 4 the request is for page 5.
        if (Page == 5) {
            importrefresh.updateLoadingMoreText("没有更多数据");
            importrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        } else {
            Page += 1;
            handler.sendEmptyMessageDelayed(1, 500);

        }
        // Returning true keeps the layout in its loading-more state until endLoadingMore runs from
        // the handler.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Removing pending messages stops a delayed refresh or load from touching the presenters
        // and views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // A new banner page list and an emptied product list make the reload start
                    // from nothing, because fatch and fresh both append.
                    viewList = new ArrayList<>();
                    list.clear();
                    importPresenter.getBannerData();
                    itempresnter.getImportitem();
                    // The refresh indicator ends as soon as the requests are issued, not when
                    // their results arrive.
                    importRefreshLayout.endRefreshing();
                    break;

                case 1:
                    // Requests the page now held in Page, which onBGARefreshLayoutBeginLoadingMore
                    // has already raised.
                    itempresnter.getImportitem();
                    importRefreshLayout.endLoadingMore();
                    break;
                case 2:
                    importRefreshLayout.endLoadingMore();


            }

        }
    };
}
