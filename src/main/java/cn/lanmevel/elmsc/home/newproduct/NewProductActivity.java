/*
 * Shows a product screen: a banner pager sits above a two-column product grid inside a scroll
 * view, and the whole screen is wrapped in a pull-to-refresh layout. onCreate reads the "source"
 * extra. A non-blank source loads the grid through a GET presenter; otherwise a POST presenter is
 * used. A "menuid" extra of 1600 hides the banner and skips its load. Results arrive through fatch
 * for the banner, fresh for each product page and loadError on failure, while getPage, getMenuid
 * and getShareFrom expose the request state. Pull-to-refresh resets Page to 1 and clears the
 * lists, and load-more advances Page until totalPages is reached.
 */
package cn.lanmevel.elmsc.home.newproduct;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.importgoods.banner.adapter.ImportVpAdapter;
import cn.lanmevel.elmsc.home.newproduct.newproitem.presenter.NpItemGetPresenter;
import cn.lanmevel.elmsc.home.newproduct.newproitem.presenter.NpItemPostPresenter;
import cn.lanmevel.elmsc.home.newproduct.newproitem.adapter.NewproductAdapter;
import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.home.newproduct.newproitem.view.NpItemViewImpl;
import cn.lanmevel.elmsc.home.newproduct.newproitem.view.ShareItemViewImpl;
import cn.lanmevel.elmsc.home.newproduct.vpban.ScaleTransformer;
import cn.lanmevel.elmsc.home.newproduct.vpban.presenter.NpBanPresenter;
import cn.lanmevel.elmsc.home.newproduct.vpban.m.VpbanEntity;
import cn.lanmevel.elmsc.home.newproduct.vpban.presenter2.VpbanPresenter;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.home.widget.FullyGridLayoutManager;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

@TargetApi(23)
public class NewProductActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener {
    @Bind(R.id.xinpin_layout)
    RelativeLayout xinpinLayout;
    @Bind(R.id.new_product_recycler)
    RecyclerView recycler;
    @Bind(R.id.new_product_scrollw)
    MyScrollView newProductScrollw;
    @Bind(R.id.new_product_refresh)
    BGARefreshLayout newProductRefreshLayout;
    @Bind(R.id.go_top)
    ImageView goTop;
    @Bind(R.id.ban_title)
    TextView banTitle;
    @Bind(R.id.item_title)
    TextView itemTitle;
    @Bind(R.id.xinpin_text)
    RelativeLayout xinpinText;


    /**
     * Holds the banner page views. fatch appends to it and a refresh clears it first, so pages
     * don't pile up across reloads.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * The same list object is given to newproductAdapter. fresh appends each page to it and a
     * refresh empties it, so the grid shows every page loaded since the last refresh.
     */
    private List<NpItemEntity.NpItemPage.NpProduct> list;
    /**
     * Holds the last product response, whose data.totalPages caps load-more. It stays null until
     * the first fresh call.
     */
    private NpItemEntity entity;
    private Myrefreshview newproductfresh;
    private int menuid;
    /**
     * Holds the page number for product requests, starting at 1 and exposed through getPage.
     */
    private int Page = 1;
    /**
     * Holds the "source" intent extra. Every presenter choice below tests this value for
     * blankness.
     */
    private String source = "";
    private int screenWidth;
    private int screenHeight;
    private int now_src;
    private ViewPager vp;
    /**
     * Holds the banner items from the latest fatch. Banner click positions index into this list.
     */
    private ArrayList<VpbanEntity.VpbanSection.VpbanPicItem> data1;
    private NpBanPresenter nPvppresenter;
    private ImportVpAdapter adapter;
    private NpItemPostPresenter npitemPresenter; //新品商品
    private NewproductAdapter newproductAdapter;
    /**
     * Created only when source is non-blank; otherwise npitemPresenter is created. Each load call
     * picks between them by the same test.
     */
    NpItemGetPresenter shareItemPresenter;

    @Override
    protected void onDestroy() {
        // Drops pending messages, such as the load-more end posted 500 ms ahead, so none of them
        // reach views after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Message 0 clears both lists and reloads the banner and the products, then ends refreshing.
     * Message 1 loads the current page and ends load-more. Message 2 only ends load-more.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    viewList.clear();
                    list.clear();
                    // Uses the same 1600 test as initBanner, so the banner is not requested for
                    // that menu id.
                    if (getMenuid() != 1600) {
                        nPvppresenter.getNpbanData(false);
                    }
                    if (!StringUtils.isBlank(getShareFrom())) {//分享
                        shareItemPresenter.getNpItemData(false);
                    } else {
                        npitemPresenter.getNpItemData(false);
                    }
                    // Ends the indicator right after issuing the requests, not when the data
                    // arrives.
                    newProductRefreshLayout.endRefreshing();
                    break;
                case 1:
                    if (!StringUtils.isBlank(getShareFrom())) {//分享
                        shareItemPresenter.getNpItemData(false);
                    } else {
                        npitemPresenter.getNpItemData(false);
                    }
                    newProductRefreshLayout.endLoadingMore();
                    break;
                case 2:
                    newProductRefreshLayout.endLoadingMore();
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because initBanner looks up the pager by id.
        setContentView(R.layout.activity_new_product);
        source = getIntent().getStringExtra("source");
        screenWidth = ScreenUtils.getScreenWidth(this);
        // screenHeight later serves as the scroll offset at which the go-top button appears.
        screenHeight = ScreenUtils.getScreenHeight(this);

        newProductScrollw.setOnScrollListener(this);

        // The first loads in initBanner and initRecycler pass true; refresh, load-more and the
        // handler pass false.
        initBanner();
        initRecycler();
    }

    public String getShareFrom() {
        return source;
    }

    private void initBanner() {
        // 数据加载
        vp = (ViewPager) findViewById(R.id.new_product_viewpager);

        // MVP构造
        nPvppresenter = new NpBanPresenter();
        nPvppresenter.setModelView(new PostModel<>(), new VpbanPresenter(NewProductActivity.this));
        // For menu id 1600 the banner area and its heading are hidden and never requested.
        if (getMenuid() == 1600) {
            xinpinLayout.setVisibility(View.GONE);
            xinpinText.setVisibility(View.GONE);

        } else {
            nPvppresenter.getNpbanData(true);
        }
    }

    private void initRecycler() {
        // 本地list集合的初始化
        list = new ArrayList<>();

        // Lays products out two per row, scrolling vertically.
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        recycler.setLayoutManager(manager);

        //adapter的初始化
        newproductAdapter = new NewproductAdapter(this, list);
        // The adapter receives the source only when it is non-blank, matching the presenter choice
        // below.
        if (!StringUtils.isBlank(source))
            newproductAdapter.setSource(source);
        recycler.setAdapter(newproductAdapter);

        if (!StringUtils.isBlank(getShareFrom())) {//分享新品页跳转

            // MVP构造
            shareItemPresenter = new NpItemGetPresenter();
            shareItemPresenter.setModelView(new GetModel<>(), new ShareItemViewImpl(NewProductActivity.this));
            shareItemPresenter.getNpItemData(true);
        } else {

            //MVP构造----商品
            npitemPresenter = new NpItemPostPresenter();
            npitemPresenter.setModelView(new PostModel<>(), new NpItemViewImpl(NewProductActivity.this));
            npitemPresenter.getNpItemData(true);
        }

        //刷新控件

        newProductRefreshLayout.setDelegate(this);
        // This view holder supplies the load-more text and image that the refresh and load-more
        // callbacks switch.
        newproductfresh = new Myrefreshview(this, true, true);
        newProductRefreshLayout.setRefreshViewHolder(newproductfresh);
    }


    @Override
    public View getTitleBar() {
        // The title comes from the "name" intent extra.
        return createHomeTitleBar().setTitle(getIntent().getStringExtra("name"));
    }

    @Override
    protected BasePresenter getPresenter() {
        // The screen keeps its presenters in its own fields, so none is handed to the base class.
        return null;
    }

    @Override
    public void onScroll(int scrollY) {
        // The button shows once the offset reaches one screen height. For example, on a 1920-pixel
        // screen it shows at scrollY 1920 and above and hides below that. At exactly 1920 the
        // first branch wins.
        now_src = scrollY;
        if (scrollY >= screenHeight) {
            goTop.setVisibility(View.VISIBLE);
        } else if (scrollY <= screenHeight) {
            goTop.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.go_top)
    public void onClick() {
        // The nested post places the scroll behind anything queued on the view's thread up to the
        // time the outer runnable runs.
        newProductScrollw.post(new Runnable() {
            @Override
            public void run() {
                newProductScrollw.post(new Runnable() {
                    @Override
                    public void run() {
                        newProductScrollw.fullScroll(ScrollView.FOCUS_UP);
                        goTop.setVisibility(View.GONE);
                        newProductScrollw.setFocusable(false);
                        newProductScrollw.requestDisallowInterceptTouchEvent(false);
                    }
                });
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restores the footer text and image that load-more swaps for "no more data" at the last
        // page.
        newproductfresh.updateLoadingMoreText("加载更多......");
        newproductfresh.showLoadingMoreImg();
        // Page is reset before the requests, so getPage reports 1 for them.
        Page = 1;
        viewList.clear();
        list.clear();
        // Both adapters are notified right after clearing, so the views don't show items their
        // lists no longer hold.
        newproductAdapter.notifyDataSetChanged();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (getMenuid() != 1600) {
            nPvppresenter.getNpbanData(false);
        }
        if (!StringUtils.isBlank(getShareFrom())) {//分享
            shareItemPresenter.getNpItemData(false);
        } else {
            npitemPresenter.getNpItemData(false);
        }


    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // Stops at the last response's totalPages. With totalPages 3 and Page 3, the footer shows
        // "no more data" and message 2 ends loading after 500 ms. With Page 2, Page becomes 3 and
        // that page is requested. Before any response, entity is null and Page always advances.
        if (entity != null && (Page >= entity.data.totalPages)) {
            newproductfresh.updateLoadingMoreText("没有更多数据");
            newproductfresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        } else {
            Page++;
            if (!StringUtils.isBlank(getShareFrom())) {//分享
                shareItemPresenter.getNpItemData(false);
            } else {
                npitemPresenter.getNpItemData(false);
            }
        }
        // Returning true tells the refresh layout that loading is in progress; it ends through
        // fresh, loadError or message 2.
        return true;
    }

    public int getPage() {
        return Page;
    }

    public int getMenuid() {
        // Re-read from the intent on every call. It returns -1 when the extra is absent, which is
        // not 1600, so the banner loads.
        menuid = getIntent().getIntExtra("menuid", -1);
        return menuid;
    }

    //banner图的获取更新
    public void fatch(VpbanEntity mVpbaneEntity) {
        // Guards against a null response and a missing picList. An empty list then hides the
        // banner area and stops.
        if (mVpbaneEntity != null && mVpbaneEntity.data.picList != null) {
            if (mVpbaneEntity.data.picList.size() <= 0) {
                xinpinLayout.setVisibility(View.GONE);
                xinpinText.setVisibility(View.GONE);
                return;
            } else if (mVpbaneEntity.data.picList.size() > 0) {
                banTitle.setText(mVpbaneEntity.data.title1);
                itemTitle.setText(mVpbaneEntity.data.title2);
            }

            // The negative margin makes neighbouring cards overlap the current one, and the pager
            // keeps up to three pages on each side alive.
            vp.setPageMargin(-30);//卡片间距
            vp.setOffscreenPageLimit(3);//最大缓存页面
            data1 = mVpbaneEntity.data.picList;

            if (mVpbaneEntity != null) {
                // 创建View集合
                viewList.addAll(nPvppresenter.getNpBanView(data1));
                // Adapter的创建
                adapter = new ImportVpAdapter(viewList);
                // A new adapter is built over viewList on each load. The list was cleared by a
                // refresh first, so pages are not repeated.
                vp.setAdapter(adapter);
                vp.setPageTransformer(false, new ScaleTransformer());
                // Opens on the middle card, so a five-card banner starts at index 2 with cards on
                // both sides.
                vp.setCurrentItem(viewList.size() / 2);
            }

            // Positions index into data1, the items the views were built from, so each card opens
            // the goods screen with its own prodid and storeid.
            adapter.setListener(new ImportVpAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    //跳转商品详情
                    Intent intent = new Intent(NewProductActivity.this, GoodsActivity.class);
                    intent.putExtra("prodid", data1.get(position).prodId);
                    intent.putExtra("storeid", data1.get(position).storeId);
                    startActivity(intent);
                }
            });
        }
    }


    /**
     * A failed load ends its indicators; a failed load-more gives its page back.
     */
    public void loadError() {
        // Both indicators are ended whichever one was active. For example, a failure while Page is
        // 3 leaves it at 2, while Page 1 stays 1.
        newProductRefreshLayout.endRefreshing();
        newProductRefreshLayout.endLoadingMore();
        if (Page > 1) {
            Page--;
        }
    }

    //商品信息的懒加载
    public void fresh(NpItemEntity entity) {
        // Kept so the next load-more can compare Page with its totalPages.
        this.entity = entity;
        newProductRefreshLayout.endRefreshing();
        newProductRefreshLayout.endLoadingMore();

        // Appends rather than replaces, which is why a refresh clears list first. A null content
        // adds nothing, but the adapter is still notified.
        if (entity.data.content != null) {
            list.addAll(entity.data.content);
        }
        newproductAdapter.notifyDataSetChanged();
        recycler.setFocusable(false);
    }
}
