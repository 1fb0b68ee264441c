/*
 * Shows a flash-sale screen: a two-column staggered grid of goods with pull-to-refresh and paging,
 * a banner image, a scrolling marquee of buyer names and a rules link. PanicBuyPresenter is built
 * with an HttpRequestModel and a ProductPresenter wrapping this activity, and loads both goods and
 * carousel data. onProductCompleted, onProductError and onPanicBuyGoodsCarouselCompleted are the
 * result handlers. The isRefresh flag and the Page counter are set by the refresh listener, read
 * back in those handlers and exposed through getPage. A separate AdPopPresenter may request a
 * pop-up ad, whose result is passed on in getAdPopCompleted.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.consignment.adapter.PanicBuyProductAdapter;
import cn.lanmevel.elmsc.home.consignment.view.ProductPresenter;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyEntity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyGoodsCarouselEntity;
import cn.lanmevel.elmsc.home.consignment.presenter.PanicBuyPresenter;
import cn.lanmevel.elmsc.home.homepage.ad.AdPopHelper;
import cn.lanmevel.elmsc.main.callback.AdPopViewImpl;
import cn.lanmevel.elmsc.main.model.AdPopEntity;
import cn.lanmevel.elmsc.main.presenter.AdPopPresenter;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ImageLoadUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.widget.MarqueeView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class PanicBuyActivity extends BaseNewActivity {

    @Bind(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @Bind(R.id.banner_image)
    SimpleDraweeView banner_image;
    @Bind(R.id.rvProduct)
    RecyclerView rvProduct;
    @Bind(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    @Bind(R.id.llEmptyView)
    LinearLayout llEmptyView;

    PanicBuyProductAdapter productAdapter;
    /**
     * The same list instance is passed to the adapter, so it is cleared and appended to in place,
     * followed by notifyDataSetChanged.
     */
    private ArrayList<PanicBuyEntity.PanicBuyData.PanicBuyGoods> productList = new ArrayList<>();
    List<String> buyerNames = new ArrayList<>();
    /**
     * True when the pending product request should replace the list, false when it appends; it
     * starts true so the first load acts as a refresh.
     */
    private boolean isRefresh = true;
    /**
     * One-based page of the latest product request, raised before each load-more and lowered again
     * if that request fails.
     */
    private int Page = 1;
    /**
     * Taken from the response's last field; once true, load-more sends no request and marks the
     * list finished.
     */
    private boolean isLast;
    /**
     * Filled from the carousel response; until then tapping the rules link does nothing.
     */
    private String consignQgRulesUrl;

    //接收活动名称
    private String activityName;
    //接收主贴ID
    private int activityMainId;
    //接收跳转类型
    private int skipPosition;
    /**
     * Pop-up ad presenter whose view is built with this activity and the fixed value 10002.
     */
    private AdPopPresenter mainAdPopPresenter;

    @Override
    protected BasePresenter getPresenter() {
        // createPresenter also stores the instance in the inherited presenter field, which the
        // rest of the class casts back to PanicBuyPresenter.
        return createPresenter();
    }

    @Override
    public View getTitleBar() {
        return createTitleBar()
                .setTitleDrawable(R.mipmap.navigationbar_image_title)
                .setRightDrawable(R.mipmap.navigationbar_icon_search_dark)
                .setRightListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(PanicBuyActivity.this, PanicBuySearchGoodsActivity.class);
                        startActivity(intent);
                    }
                });
    }

    protected PanicBuyPresenter createPresenter() {
        presenter = new PanicBuyPresenter();
        ((PanicBuyPresenter) presenter).setModelView(new HttpRequestModel(), new ProductPresenter(this));
        return (PanicBuyPresenter) presenter;
    }


    @OnClick(R.id.tvRule)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tvRule:
                if (!StringUtils.isEmpty(consignQgRulesUrl)) {
                    startActivity(new Intent(PanicBuyActivity.this, WebViewActivity.class).putExtra("rulesUrl", consignQgRulesUrl));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent extras are read before super.onCreate; an absent or empty name falls back to a
        // default title, and missing ids become 0.
        activityName = getIntent().getStringExtra("activityName");
        if (StringUtils.isEmpty(activityName))
            activityName = "抢购专区";

        activityMainId = getIntent().getIntExtra("activityMainId", 0);
        skipPosition = getIntent().getIntExtra("skipPosition", 0);

        // initViews uses rvProduct and srlRefresh, so the layout has to be set first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panicbuying);

        initViews();
    }

    private void initViews() {

        mainAdPopPresenter = new AdPopPresenter();
        mainAdPopPresenter.setModelView(new HttpRequestModel(), new AdPopViewImpl(this, 10002));
        // Requests the ad only when both extras are non-zero; for example, activityMainId 12 with
        // skipPosition 0 sends no request.
        if (activityMainId != 0 && skipPosition !=0) {
            mainAdPopPresenter.getAdPop(activityMainId, skipPosition);
        }

        productAdapter = new PanicBuyProductAdapter(this, productList);
        rvProduct.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvProduct.setAdapter(productAdapter);

        //初始化数据
        ((PanicBuyPresenter) presenter).getProductList();
        ((PanicBuyPresenter) presenter).getCarousel();

        //刷新
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh goes back to page 1 and flags the result to replace the list.
                isRefresh = true;
                Page = 1;
                ((PanicBuyPresenter) presenter).getProductList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // With more pages, Page advances before the request, so after page 2 the request
                // is made with getPage returning 3; after the last page the footer shows no more
                // data.
                if (!isLast) {
                    isRefresh = false;
                    Page++;
                    ((PanicBuyPresenter) presenter).getProductList();
                } else {
                    srlRefresh.finishLoadmoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Shows only the first carousel image, replaces the marquee names and keeps the rules URL;
     * resultObject, carouselImage and buyerList must be non-null.
     */
    public void onPanicBuyGoodsCarouselCompleted(PanicBuyGoodsCarouselEntity entity) {
        buyerNames.clear();
        if (entity.resultObject.carouselImage.size() > 0) {
            ImageLoadUtils.showImage(entity.resultObject.carouselImage.get(0).imageUrl, banner_image);
        }
        for (int i = 0; i < entity.resultObject.buyerList.size(); i++) {
            buyerNames.add(entity.resultObject.buyerList.get(i));
        }
        mMarqueeView.startWithList(buyerNames, R.anim.anim_right_in, R.anim.anim_left_out);
        consignQgRulesUrl = entity.resultObject.consignQgRulesUrl;
    }

    public void onProductCompleted(PanicBuyEntity entity) {
        // The matching indicator is stopped before the data is checked, so it ends even for a null
        // or empty response.
        if (isRefresh) {
            productList.clear();
            productAdapter.notifyDataSetChanged();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        if (entity != null && entity.resultObject.goodsList != null) {
            // Any non-zero last marks the final page, e.g. 1 blocks further load-more and 0 allows
            // it.
            isLast = entity.resultObject.last != 0;
            if (entity.resultObject.goodsList.size() > 0) {
                productList.addAll(entity.resultObject.goodsList);
                productAdapter.notifyDataSetChanged();
            } else {
                showEmptyView(true);
            }
        } else {
            showEmptyView(true);
        }
    }

    public void showEmptyView(boolean isEmptyView) {
    }

    /**
     * A failed load-more steps Page back, so if page 3 fails, Page returns to 2 and the next
     * attempt asks for 3 again.
     */
    public void onProductError(int code, String msg) {
        if (isRefresh) {
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
            Page--;
        }
    }

    public int getPage() {
        return Page;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 获取弹窗信息的返回方法
     *
     * @param entity
     */
    public void getAdPopCompleted(AdPopEntity entity) {
        // Passes the ad response, with this activity, to AdPopHelper.getAdPopShow.
        AdPopHelper.getAdPopShow(entity, this);
    }

}
