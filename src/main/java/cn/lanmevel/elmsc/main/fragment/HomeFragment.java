/*
 * Home screen showing a banner carousel, a four-column menu, a system-message marquee, an activity
 * list and a paged two-column product feed, all inside a pull-to-refresh scroll view. The
 * presenters built in onCreateView fetch data and call back the public methods here, which refill
 * the lists given to the adapters in onCreate and notify those adapters. Page and isRefresh are
 * shared between the refresh listener and the feed callbacks. A refresh resets the feed to page 1
 * and replaces it, a load-more appends the next page, and a failed load-more rolls Page back.
 * Scroll position drives the go-top button and the title bar's tint.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.home.businessdistrict.BusinessDistrictActivity;
import cn.lanmevel.elmsc.home.consignment.PanicBuyActivity;
import cn.lanmevel.elmsc.home.fuelcard.FuelCardEntranceActivity;
import cn.lanmevel.elmsc.home.fuelcard.view.RefuseRequest;
import cn.lanmevel.elmsc.home.fuelcard.m.FuelCardResponseEntity;
import cn.lanmevel.elmsc.home.fuelcard.presenter.RefuseDataPresenter;
import cn.lanmevel.elmsc.home.homebottom.adapter.HomeBelowAdapter;
import cn.lanmevel.elmsc.home.homebottom.bean.HomeRecyEntity;
import cn.lanmevel.elmsc.home.homebottom.model.HomeBelowModelImpl;
import cn.lanmevel.elmsc.home.homebottom.presenter.HomeBelowPresenter;
import cn.lanmevel.elmsc.home.homebottom.view.HomeBelowViewImpl;
import cn.lanmevel.elmsc.home.homeface.adapter.HomeTopAdapter;
import cn.lanmevel.elmsc.home.homeface.bean.BannnerEntity;
import cn.lanmevel.elmsc.home.homeface.widget.BannerItemView;
import cn.lanmevel.elmsc.home.homepage.SysMessageActivity;
import cn.lanmevel.elmsc.home.homepage.TowLevelPageActivity;
import cn.lanmevel.elmsc.home.homepage.adapter.HomeBottomAdapter;
import cn.lanmevel.elmsc.home.homepage.adapter.HomeGridAdapter;
import cn.lanmevel.elmsc.home.homepage.adapter.HomeMenuAdapter;
import cn.lanmevel.elmsc.home.homepage.m.AdCarouselEntity;
import cn.lanmevel.elmsc.home.homepage.m.HomeActivityEntity;
import cn.lanmevel.elmsc.home.homepage.m.MenuEntity;
import cn.lanmevel.elmsc.home.homepage.m.SystemNewestEntity;
import cn.lanmevel.elmsc.home.homepage.presenter.HomeRegionPresenter;
import cn.lanmevel.elmsc.home.homepage.request.HomeDataRequestImpl;
import cn.lanmevel.elmsc.home.searchgoods.v.SearchGoodsActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mine.message.MessageCenterActivity;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.RecyclerLinearSpacesItemDecoration;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.MarqueeView;
import cn.lanmevel.elmsc.widget.ad.AdBannerView;
import cn.lanmevel.elmsc.widget.dialog.FuelCardGuideDialog;
import cn.lanmevel.elmsc.widget.dialog.QrCodeGuideDialog;

import com.lorsalix.apllo.Apollo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements NestedScrollView.OnScrollChangeListener,
        HomeMenuAdapter.MenuItemClickListener {

    private static final int REQUEST_CODE = 1;
    /**
     * Items of the bottom product feed, handed to bottomAdapter. freshData clears it on refresh or
     * appends to it on load-more, then notifies the adapter.
     */
    private List<HomeRecyEntity.HomeRecyPage.HomeRecyProduct> zhilist = new ArrayList<>();
    HomeBottomAdapter bottomAdapter;//为你臻选
    RecyclerLinearSpacesItemDecoration spacesDecoration;
    @Bind(R.id.home_search) TextView homeSearch;

    @Bind(R.id.home_message) ImageView homeMessage;  //首页轮播图上面的消息小黄标

    @Bind(R.id.home_banner) AdBannerView homeBanner; //首页轮播图

    @Bind(R.id.rvMenuLayout) RecyclerView rvMenuLayout;//首页栏目目录

    @Bind(R.id.marqueeView)
    MarqueeView mMarqueeView;   //首页广播

    @Bind(R.id.llMarqueeView) LinearLayout llMarqueeView; //广播背影

    @Bind(R.id.home_scrollw) NestedScrollView homeScrollw;  //引用控件

    @Bind(R.id.srlRefresh) SmartRefreshLayout srlRefresh;   //引用控件

    @Bind(R.id.home_title_layout) RelativeLayout homeTitleLayout;  //引用控件

    @Bind(R.id.index_top_hei) LinearLayout index_top_hei; //引用控件

    @Bind(R.id.home_go_top) ImageView homeGoTop;              //引用控件
    @Bind(R.id.rvGrid) RecyclerView rvGrid;              //引用控件
    @Bind(R.id.home_recycler_bottom) RecyclerView recyclerBottom;  //引用控件
    @Bind(R.id.tvRecommend) TextView tvRecommend; //引用控件
    /**
     * One BannerItemView per carousel entry, kept in the same order as adCarouselList so a clicked
     * banner position picks the matching entry.
     */
    private ArrayList<View> mAdCarouseViews = new ArrayList<>();

    private ArrayList<AdCarouselEntity.AdCarouselItem> adCarouselList = new ArrayList<>();
    private boolean isLast;
    /**
     * One-based page number of the bottom feed, readable through getPage.
     */
    private int Page = 1;
    /**
     * Screen height in pixels, used as the scroll distance at which the go-top button appears.
     */
    private int height;
    private int width;
    private List<BannnerEntity.BannerData.BannerProduct> homeTopAdapterEntity = new ArrayList<>();
    Handler handler = new Handler();
    List<HomeActivityEntity.ActivityBlock> activityList = new ArrayList<>();
    private HomeTopAdapter homeTopAdapter;
    private BannnerEntity entity;                  //轮播商品完整的对象

    /**
     * True while the latest feed request is a full refresh, false for a load-more. It decides
     * whether freshData replaces or appends, and which refresh-layout finish call is made.
     */
    private boolean isRefresh = true;
    private HomeMenuAdapter homeMenuAdapter;

    private List<MenuEntity.MenuItem> menuList = new ArrayList<>();
    private HomeGridAdapter homeGridAdapter;
    private QrCodeGuideDialog mQrCodeGuideDialog;
    private RefuseDataPresenter fuelCardRefusePresenter;
    private FuelCardGuideDialog mFuelCardGuideDialog;
    private HomeBelowAdapter mHomeBelowAdapter;
    private HomeRecyEntity homeRecyEntity;
    private HomeRegionPresenter mHomePagePresenter;              //首页MVP
    private HomeBelowPresenter homeRecyPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeTopAdapter = new HomeTopAdapter(getActivity(),
                homeTopAdapterEntity);
        bottomAdapter = new HomeBottomAdapter(getActivity(), zhilist);
        homeMenuAdapter = new HomeMenuAdapter(getActivity(), menuList, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is passed, so the root's layout params are not resolved against the container.
        View v = inflater.inflate(R.layout.fragment_home, null);                                     //加载布局
        ButterKnife.bind(this, v);                                                                   //注解比对
        // Pads the title bar by the status bar height so its content starts below the status bar.
        index_top_hei.setPadding(0, ScreenUtils.getStatusHeight(getContext()), 0, 10);
        // Presenters must exist before initRecyclerViews, because that method ends with
        // autoRefresh, whose listener calls them.
        initPresenter();                                                                             //加载引用
        initRecyclerViews();
        initFuelCardPresenter();
        return v;
    }

    /**
     * Each presenter gets a model and a view object that wraps this fragment; results reach the
     * fragment through those view objects.
     */
    public void initPresenter() {
        mHomePagePresenter = new HomeRegionPresenter();
        mHomePagePresenter.setModelView(new HttpRequestModel(), new
                HomeDataRequestImpl(this));

        homeRecyPresenter = new HomeBelowPresenter();
        homeRecyPresenter.setModelView(new HomeBelowModelImpl(), new HomeBelowViewImpl
                (getActivity(), this));
    }

    /**
     * The fuel-card presenter gets a GET model and a RefuseRequest view holding this fragment.
     */
    private void initFuelCardPresenter() {
        fuelCardRefusePresenter = new RefuseDataPresenter();

        fuelCardRefusePresenter = new RefuseDataPresenter();
        fuelCardRefusePresenter.setModelView(new GetModel<>(), new
                RefuseRequest(getActivity(), this));
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initRecyclerViews() {
        // Two spans with orientation 1 (vertical) give the two-column staggered product feed.
        recyclerBottom.setLayoutManager(new StaggeredGridLayoutManager(2, 1));                     //网格布局管理器
        recyclerBottom.setAdapter(bottomAdapter);                                                  //设置适配器

        // Four columns, orientation 1 (vertical), not reversed.
        rvMenuLayout.setLayoutManager(new GridLayoutManager(getActivity(), 4, 1, false));
        rvMenuLayout.setAdapter(homeMenuAdapter);

        // Five dp converted to pixels is the spacing between activity rows.
        spacesDecoration = new RecyclerLinearSpacesItemDecoration(ScreenUtils.dip2px(5.0F));                           //间隔？
        homeGridAdapter = new HomeGridAdapter(getActivity(), activityList);
        rvGrid.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGrid.removeItemDecoration(spacesDecoration);
        rvGrid.addItemDecoration(spacesDecoration);
        rvGrid.setAdapter(homeGridAdapter);

        height = ScreenUtils.getScreenHeight(getContext());                                           //获取屏幕高度
        width = ScreenUtils.getScreenWidth(getContext());

        homeScrollw.setOnScrollChangeListener(this);                                               //监听上下滑动事件的位置
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {                 //刷新的监听
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and sets isRefresh so freshData clears the old
                // feed. The title bar stays hidden until freshData shows it again 800 ms after the
                // data arrives.
                isRefresh = true;
                Page = 1;
                index_top_hei.setVisibility(View.GONE);                                           //刷新的时候隐瞒顶部
                //网络请求
                mHomePagePresenter.getMenuRegion();
                mHomePagePresenter.getAdCarouse();
                mHomePagePresenter.getSystemMessage();
                mHomePagePresenter.getActivityRegion();
                homeRecyPresenter.getRecyclerData(true);
                // Sends this event name through Apollo to whatever subscribes to it.
                Apollo.get().send("checkout_reward_list");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // While more pages remain, asks for the next page in append mode; otherwise the
                // footer shows that there is no more data.
                if (!isLast) {
                    isRefresh = false;
                    // Page is raised before the request, so getPage returns the new page while it
                    // is pending; onBottomRvError lowers it again if the request fails.
                    Page++;
                    homeRecyPresenter.getRecyclerData(false);
                } else {
                    srlRefresh.finishLoadmoreWithNoMoreData();
                }
            }
        });

        homeBanner.setOnImageClick(new AdBannerView.OnImageClick() {
            @Override
            public void onImageClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("prodid", adCarouselList.get(position).skuId);
                intent.putExtra("storeid", adCarouselList.get(position).shopId);
                intent.setClass(getActivity(), GoodsActivity.class);
                startActivity(intent);
            }
        });
        // Starts the first load by triggering the onRefresh above.
        srlRefresh.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            boolean firstEnterHome = SpUtils.getBoolean(App.getInstance(), "first_enter_home", true);
            int versionCode = SpUtils.getInt(App.getInstance(), "version_code", 0);
            if (firstEnterHome || (versionCode != 88)) {
                SpUtils.putBoolean(App.getInstance(), "first_enter_home", false);
                SpUtils.putInt(App.getInstance(), "version_code", 88);
            }
        }
    }

    @OnClick({R.id.home_title_layout, R.id.home_message, R.id.home_go_top})
    public void onClick(View v) {
        Intent i = new Intent();
        switch (v.getId()) {
            case R.id.home_title_layout:
                startActivity(new Intent(getActivity(), SearchGoodsActivity.class));
                break;
            case R.id.home_message:
                if (LoginManager.isLogin()) {
                    startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                } else {
                    LoginManager.startLogin(getActivity());
                }
                break;
            case R.id.home_go_top:
                // The nested posts run the scroll only after two passes through the view's message
                // queue, so work queued before the tap runs first.
                homeScrollw.post(new Runnable() {

                    @Override
                    public void run() {

                        homeScrollw.post(new Runnable() {
                            @Override
                            public void run() {
                                // Jumps to the top and hides the button directly, without waiting
                                // for onScrollChange.
                                homeScrollw.fullScroll(View.FOCUS_UP);
                                homeGoTop.setVisibility(View.GONE);
                                homeScrollw.setFocusable(false);
                                homeScrollw.requestDisallowInterceptTouchEvent(false);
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

    /**
     * On refresh the list is cleared and fully redrawn. On load-more only the new range is
     * announced. For example, with 20 items already shown and 10 new, the list reaches 30 and the
     * insert starts at 30 - 10 = 20 with count 10. data.content must not be null.
     */
    public void freshData(HomeRecyEntity homeRecyEntity) {
        if (isRefresh) {
            zhilist.clear();
        }
        this.homeRecyEntity = homeRecyEntity;
        zhilist.addAll(homeRecyEntity.data.content);
        tvRecommend.setVisibility(View.VISIBLE);
        if (isRefresh) {
            srlRefresh.finishRefresh();
            bottomAdapter.notifyDataSetChanged();
        } else {
            srlRefresh.finishLoadmore();
            bottomAdapter.notifyItemRangeInserted(zhilist.size() - homeRecyEntity.data.content.size(),
                    homeRecyEntity.data.content.size());
        }

        // Shows again the title bar that onRefresh hid. The null check matters because
        // ButterKnife.unbind may have cleared the field during the 800 ms delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (index_top_hei != null) {
                    index_top_hei.setVisibility(View.VISIBLE);
                }
            }
        }, 800);
    }

    /**
     * After a failed refresh both indicators are stopped. After a failed load-more Page is rolled
     * back, so if page 3 fails, Page returns to 2 and the next load-more asks for page 3 again.
     */
    public void onBottomRvError(int errorCode, String msg) {
        if (isRefresh) {
            srlRefresh.finishRefresh();
            srlRefresh.finishLoadmore();
        } else {
            Page--;
            srlRefresh.finishLoadmore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is stopped before unbind, because unbind sets homeBanner to null.
        homeBanner.stopPlay();
        ButterKnife.unbind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls unRegistRx on the feed presenter only when the fragment itself is destroyed, not
        // merely its view.
        homeRecyPresenter.unRegistRx();
    }

    /**
     * The response body is not used; success simply opens the fuel-card entrance.
     */
    public void getRefuseDataCompleted(FuelCardResponseEntity obj) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), FuelCardEntranceActivity.class);
        startActivity(intent);
    }

    public void getRefuseDataError(int errorCode, String msg) {
        // Error code 0 only shows the message as a toast; any other code still opens the fuel-card
        // entrance.
        if (errorCode == 0) {
            ToastUtils.showShort(getContext(), msg);
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), FuelCardEntranceActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {      //首页标题change事件
        if (scrollY >= height) {
            homeGoTop.setVisibility(View.VISIBLE);
        } else if (scrollY <= height) {
            homeGoTop.setVisibility(View.GONE);
        }
        if (scrollY < 50) {
            index_top_hei.setBackgroundColor(Color.argb((int) (255 * (scrollY / (float) 50)),
                    255, 249, 249));
            homeMessage.setImageResource(R.mipmap.home_button_news);
        } else {
            index_top_hei.setBackgroundColor(getResources().getColor(R.color
                    .color_title_faf9f9));
            homeMessage.setImageResource(R.mipmap.icon_message_black);
        }
    }

    public void refreshMenuGrid(MenuEntity entity) {
        // Clearing before adding means a null or empty result leaves the menu empty.
        menuList.clear();
        if (entity.resultObject != null && entity.resultObject.size() > 0) {
            menuList.addAll(entity.resultObject);
        }
        homeMenuAdapter.notifyDataSetChanged();
    }


    @Override
    public void OnMenuItemClick(int position, MenuEntity.MenuItem menuItem) {
        if (menuItem.type == 2) {
            try {
                if (!StringUtils.isBlank(menuItem.skipUrl)) {
                    Intent intent = new Intent(getActivity(),
                            TowLevelPageActivity.class);
                    intent.putExtra("activityMainId",
                            Integer.parseInt(menuItem.skipUrl));
                    intent.putExtra("skipPosition",
                            30002);
                    intent.putExtra("activityName", menuItem.name);
                    startActivity(intent);
                }
            } catch (NumberFormatException e) {

            }

        } else {
            try {
                if (menuItem.skipUrl.equals("10001")) {
                    Intent intent = new Intent(getActivity(),
                            BusinessDistrictActivity.class);
                    intent.putExtra("activityMainId",
                            Integer.parseInt(menuItem.skipUrl));
                    intent.putExtra("skipPosition",
                            30001);
                    intent.putExtra("activityName", menuItem.name);
                    startActivity(intent);
                } else if (menuItem.skipUrl.equals("10002")) {
                    Intent intent = new Intent(getActivity(),
                            PanicBuyActivity.class);
                    intent.putExtra("activityMainId",
                            Integer.parseInt(menuItem.skipUrl));
                    intent.putExtra("skipPosition",
                            30001);
                    intent.putExtra("activityName", menuItem.name);
                    startActivity(intent);
                }
            } catch (NumberFormatException e) {

            }

        }


    }

    public void refreshAdCarouse(AdCarouselEntity entity) {

        // Only a non-empty result replaces the carousel, so an empty one keeps the banners already
        // shown. The views and the items are rebuilt together so their positions stay aligned.
        if (entity != null && entity.resultObject.size() > 0) {
            adCarouselList.clear();
            mAdCarouseViews.clear();
            for (int i = 0; i < entity.resultObject.size(); i++) {
                BannerItemView view = new BannerItemView(getActivity());
                view.setBannerImage(entity.resultObject.get(i).imgUrl);
                mAdCarouseViews.add(view);
            }
            adCarouselList.addAll(entity.resultObject);
            homeBanner.setBanners(mAdCarouseViews);
            homeBanner.startPlay();
        }
    }

    public void onSystemNewestCompleted(SystemNewestEntity entity) {
        List<String> infos = new ArrayList<String>();
        // A null or empty result hides the marquee strip; otherwise the titles scroll in result
        // order.
        if (entity.resultObject == null || entity.resultObject.size() == 0) {

            llMarqueeView.setVisibility(View.GONE);

        } else {
            llMarqueeView.setVisibility(View.VISIBLE);

            for (int i = 0; i < entity.resultObject.size(); i++) {
                infos.add(entity.resultObject.get(i).title);
            }
            mMarqueeView.startWithList(infos, R.anim.anim_bottom_in, R.anim.anim_top_out);
            mMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    startActivity(new Intent(getActivity(), SysMessageActivity.class)
                            .putExtra("message_type", 0));
                }
            });
        }
    }

    public void onActivityCompleted(HomeActivityEntity entity) {
        // Cleared first, so a null or empty result empties the activity list.
        activityList.clear();
        if (entity != null && entity.resultObject.size() > 0) {
            activityList.addAll(entity.resultObject);
        }
        homeGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMarqueeView != null) {
            mMarqueeView.stopFlipping();
        }
        if (isRefresh) {
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        if (homeBanner != null) {
            homeBanner.stopPlay();
        }
    }

    @Override
    public void onStart() {
        // Restarts the marquee flipping that onStop stopped.
        super.onStart();
        if (mMarqueeView != null) {
            mMarqueeView.startFlipping();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner restarts only with more than one item, so a single banner stays still.
        if (homeBanner != null && adCarouselList.size() > 1) {
            homeBanner.startPlay();
        }
    }
}
