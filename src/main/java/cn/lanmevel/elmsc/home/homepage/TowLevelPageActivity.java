/*
 * Screen for one activity page. It reads the activity id and title from the launching intent, then
 * asks the presenter for the page info. When that info arrives it fills a carousel banner, a
 * horizontal recommendation list and category tabs, and then starts the first product load.
 * Selecting a tab, pulling to refresh and loading more all share the page, categoryId and
 * isRefresh fields, which the presenter reads back through the getters. The product callbacks use
 * these fields to decide whether to replace or append results. An empty view takes the place of
 * the refresh layout only when every header section is hidden and no products were returned.
 */
package cn.lanmevel.elmsc.home.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.homeface.widget.BannerItemView;
import cn.lanmevel.elmsc.home.homepage.ad.AdPopHelper;
import cn.lanmevel.elmsc.home.homepage.adapter.TowLevelProductAdapter;
import cn.lanmevel.elmsc.home.homepage.adapter.TowLevelRecommendAdapter;
import cn.lanmevel.elmsc.home.homepage.m.TowLevelActivityInfoEntity;
import cn.lanmevel.elmsc.home.homepage.m.TowLevelProductEntity;
import cn.lanmevel.elmsc.home.homepage.presenter.TowLevelPresenter;
import cn.lanmevel.elmsc.home.homepage.request.TowLevelRequestImpl;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.main.callback.AdPopViewImpl;
import cn.lanmevel.elmsc.main.model.AdPopEntity;
import cn.lanmevel.elmsc.main.presenter.AdPopPresenter;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.ad.AdBannerView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

/**
 * @des 二级页面
 */

public class TowLevelPageActivity extends BaseNewActivity {

    @Bind(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    @Bind(R.id.bannerView)
    AdBannerView bannerView;
    @Bind(R.id.rvRecommend)
    RecyclerView rvRecommend;
    @Bind(R.id.rvProduct)
    RecyclerView rvProduct;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @Bind(R.id.llStickyView)
    LinearLayout llStickyView;
    @Bind(R.id.scrollview)
    NestedScrollView scrollview;
    private String activityName;
    private int activityMainId;
    /**
     * Passed with activityMainId to the ad pop request in initViews.
     */
    private int skipPosition;
    /**
     * Stays 0 when the page has no categories, for example after the info request fails.
     */
    private int categoryId = 0;
    /**
     * Built in the same order as adCarouselList, so a banner click position indexes straight into
     * adCarouselList.
     */
    private ArrayList<View> mAdCarouseViews = new ArrayList<>();
    private ArrayList<TowLevelActivityInfoEntity.ActivityInfo.ActivityCarousel> adCarouselList = new ArrayList<>();
    private ArrayList<TowLevelActivityInfoEntity.ActivityInfo.ActivityRecommend> recommendsList = new ArrayList<>();
    private ArrayList<TowLevelActivityInfoEntity.ActivityInfo.ActivityCategory> categorysList = new ArrayList<>();
    private ArrayList<TowLevelProductEntity.ProductPage.ProductItem> productList = new ArrayList<>();
    private TowLevelRecommendAdapter recommendAdapter;
    private TowLevelProductAdapter productAdapter;
    /**
     * One-based product page, reset to 1 on every tab change and refresh and raised by one on each
     * load more.
     */
    private int page = 1;
    /**
     * isLast comes from the last product response and blocks further load more; isRefresh tells
     * onProductCompleted to clear the list before adding results instead of appending.
     */
    private boolean isLast, isRefresh = true;
    private AdPopPresenter mainAdPopPresenter;//广告弹框

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Falls back to the imageName extra when activityName is missing or empty; the result
        // becomes the title bar text.
        activityName = getIntent().getStringExtra("activityName");
        if (StringUtils.isEmpty(activityName))
            activityName = getIntent().getStringExtra("imageName");
        activityMainId = getIntent().getIntExtra("activityMainId", 0);
        skipPosition = getIntent().getIntExtra("skipPosition", 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tow_level_page);
        initViews();
    }

    protected TowLevelPresenter createPresenter() {
        // The request implementation is given this activity, so its callbacks can reach the public
        // on...Completed and on...Error methods below.
        presenter = new TowLevelPresenter();
        ((TowLevelPresenter) presenter).setModelView(new HttpRequestModel(), new TowLevelRequestImpl(this));
        return (TowLevelPresenter) presenter;
    }

    private void initViews() {
        // The dialog is dismissed only in onProductCompleted or onProductError, so it stays up
        // through the info request until the first product response.
        ProgressDialogUtils.showProgressDialog(this);//显示progressdialog
        ((TowLevelPresenter) presenter).getActivityInfo();//获取活动信息
        recommendAdapter = new TowLevelRecommendAdapter(this, recommendsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(TowLevelPageActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommend.setLayoutManager(layoutManager);
        rvRecommend.setAdapter(recommendAdapter);
        productAdapter = new TowLevelProductAdapter(TowLevelPageActivity.this, productList);
        // Products show in two staggered columns.
        rvProduct.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvProduct.setAdapter(productAdapter);
        //广告弹框
        mainAdPopPresenter = new AdPopPresenter();
        mainAdPopPresenter.setModelView(new HttpRequestModel(), new AdPopViewImpl(this, activityMainId));
        // The ad pop result comes back through getAdPopCompleted.
        mainAdPopPresenter.getAdPop(getActivityMainId(), getSkipPosition());//广告弹出
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                productList.clear();
                productAdapter.notifyDataSetChanged();
                isRefresh = true;
                page = 1;
                // Tabs are added in categorysList order, so the tab position picks the matching
                // category; for example, position 2 loads categorysList.get(2).id from page 1.
                categoryId = categorysList.get(tab.getPosition()).id;
                ((TowLevelPresenter) presenter).getProducts();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads page 1 of the currently selected categoryId.
                isRefresh = true;
                page = 1;
                ((TowLevelPresenter) presenter).getProducts();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!isLast) {
                    isRefresh = false;
                    page++;
                    ((TowLevelPresenter) presenter).getProducts();
                } else {
                    // When the last page is already shown, the load more spinner is stopped at
                    // once so no request is made.
                    srlRefresh.finishLoadmore();
                }
            }
        });
        bannerView.setOnImageClick(new AdBannerView.OnImageClick() {
            @Override
            public void onImageClick(int position) {
                Intent intent = new Intent();
                // The click position indexes adCarouselList, whose skuId and storeId are passed to
                // GoodsActivity.
                intent.putExtra("prodid", adCarouselList.get(position).skuId);
                intent.putExtra("storeid", adCarouselList.get(position).storeId);
                intent.setClass(TowLevelPageActivity.this, GoodsActivity.class);
                startActivity(intent);
            }
        });
    }

    public int getActivityMainId() {
        return activityMainId;
    }

    public int getSkipPosition() {
        return skipPosition;
    }

    public int getPage() {
        return page;
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle(activityName).setRightDrawable(R.mipmap.navigationbar_icon_search_dark)
                .setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TowLevelPageActivity.this, SearchEventGoodsActivity.class);
                        intent.putExtra("activityMainId", getActivityMainId());
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Banner auto-play stops while the screen is not visible and resumes in onRestart.
        if (bannerView != null)
            bannerView.stopPlay();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (bannerView != null)
            bannerView.startPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((TowLevelPresenter) presenter).unRegistRx();
        ButterKnife.unbind(this);
    }

    /**
     * 活动信息获取成功
     */
    public void onActivityInfoCompleted(TowLevelActivityInfoEntity activityInfoEntity) {
        // Cleared even when the entity is null, so a null result still falls through to the
        // product load with no categories.
        adCarouselList.clear();
        recommendsList.clear();
        categorysList.clear();
        if (activityInfoEntity != null) {
            //广告列表长度大于0
            if (activityInfoEntity.resultObject.activityCarousels.size() > 0) {
                mAdCarouseViews.clear();
                BannerItemView fImageView;
                for (int i = 0; i < activityInfoEntity.resultObject.activityCarousels.size(); i++) {
                    fImageView = new BannerItemView(this);
                    fImageView.setBannerImage(activityInfoEntity.resultObject.activityCarousels.get(i).image);
                    mAdCarouseViews.add(fImageView);
                }
                adCarouselList.addAll(activityInfoEntity.resultObject.activityCarousels);
                bannerView.setBanners(mAdCarouseViews);
                bannerView.setVisibility(View.VISIBLE);
                bannerView.startPlay();
            } else {
                bannerView.setVisibility(View.GONE);
            }
            if (activityInfoEntity.resultObject.activityRecommends.size() > 0) {
                recommendsList.addAll(activityInfoEntity.resultObject.activityRecommends);
                rvRecommend.setVisibility(View.VISIBLE);
                recommendAdapter.notifyDataSetChanged();
            } else {
                rvRecommend.setVisibility(View.GONE);
            }
            if (activityInfoEntity.resultObject.activityCategorys.size() > 0) {
                // More than four categories, for example five, switch the tabs to scrolling mode
                // instead of fixed width.
                if (activityInfoEntity.resultObject.activityCategorys.size() > 4)
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                categorysList.addAll(activityInfoEntity.resultObject.activityCategorys);
                for (int i = 0; i < categorysList.size(); i++) {
                    tabLayout.addTab(tabLayout.newTab().setText(categorysList.get(i).categoryName));
                }
                llStickyView.setVisibility(View.VISIBLE);
            } else {
                llStickyView.setVisibility(View.GONE);
            }
        }
        // With categories, selecting the first tab goes through the tab listener to load products;
        // with none, getProductList loads with categoryId 0.
        if (categorysList.size() > 0) {
            tabLayout.getTabAt(0).select();
        } else {
            getProductList();
        }
    }

    /**
     * 活动信息获取失败
     */
    public void onActivityInfoError(int errorCode, String errorMessage) {
        // A failed info request still loads products, without a category.
        getProductList();
    }

    /**
     * Resets to page 1 of the first category, or of category 0 when there are none, and clears the
     * current list before requesting.
     */
    public void getProductList() {
        productList.clear();
        productAdapter.notifyDataSetChanged();
        isRefresh = true;
        page = 1;
        if (categorysList.size() > 0) {
            categoryId = categorysList.get(0).id;
        } else
            categoryId = 0;
        ((TowLevelPresenter) presenter).getProducts();
    }

    public void onProductCompleted(TowLevelProductEntity productEntity) {
        ProgressDialogUtils.dismissProgressDialog();//关闭progressdialog
        // A refresh result replaces the list; a load more result is appended after finishing the
        // load more spinner.
        if (isRefresh) {
            productList.clear();
            productAdapter.notifyDataSetChanged();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        // A null entity or product list shows the empty view and leaves isLast as it was.
        if (productEntity == null || productEntity.resultObject.productList == null) {
            showEmptyView(true);
            return;
        }
        isLast = productEntity.resultObject.last;
        if (productEntity.resultObject.productList.size() > 0) {
            productList.addAll(productEntity.resultObject.productList);
            productAdapter.notifyDataSetChanged();
        } else {
            // An empty page shows the empty view only when nothing was loaded before. For example,
            // a load more returning zero items after 20 loaded products passes false, which keeps
            // the list visible.
            showEmptyView(productList.isEmpty());
        }
    }

    public void onProductError(int errorCode, String errorMessage) {
        ProgressDialogUtils.dismissProgressDialog();//关闭progressdialog
        if (isRefresh) {
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
            // Undoes the increment made in onLoadmore so the next load more asks for the same page
            // again; for example, a failed page 2 sets page back to 1, and the retry requests 2.
            page--;
        }
        showEmptyView(true);
    }

    public void showEmptyView(boolean isShowEmptyView) {
        if (isShowEmptyView) {
            // The refresh layout is swapped for the empty view only when the banner,
            // recommendations and tabs are all hidden; otherwise the header sections stay visible.
            if (bannerView.getVisibility() == View.GONE && rvRecommend.getVisibility() == View.GONE && llStickyView.getVisibility() == View.GONE) {
                srlRefresh.setVisibility(View.GONE);
                llEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            llEmptyView.setVisibility(View.GONE);
            srlRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取弹框广告成功
     */
    public void getAdPopCompleted(AdPopEntity entity) {
        // Showing the returned ad pop is left to AdPopHelper with this activity as context.
        AdPopHelper.getAdPopShow(entity, this);//广告弹出
    }
}
