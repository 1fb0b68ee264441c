/*
 * Screen for choosing a service branch. It either takes one device fix through the AMap location
 * client or lets the user pick a province, city and district, then asks filteridpresenter for
 * branch data and shows it in a RecyclerView inside a pull-to-refresh scroll view. Replies land in
 * GetNetBranchCompleted, which appends to mNetBranchData, so the refresh and picker paths clear
 * that list first. Region data for the picker comes from RegionCache when present, otherwise from
 * handpresenter, and is split into three aligned lists on a background thread. Tapping a branch,
 * or the title bar's back button, returns the launching intent with RESULT_OK and the shown
 * location text.
 */
package cn.lanmevel.elmsc.home.selectsite;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.gdmap.LocationFormatter;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import cn.lanmevel.elmsc.gdmap.gdyun.GaodeQuery;
import cn.lanmevel.elmsc.home.comfrimorder.presenter.BranchDataPresenter;
import cn.lanmevel.elmsc.home.selectsite.adapter.SiteAdapter;
import cn.lanmevel.elmsc.home.selectsite.presenter.ProvincePresenter;
import cn.lanmevel.elmsc.home.selectsite.presenter.SitePresenter;
import cn.lanmevel.elmsc.home.selectsite.view.BranchRequest;
import cn.lanmevel.elmsc.home.selectsite.view.ProvinceView;
import cn.lanmevel.elmsc.home.selectsite.view.SiteSearchCallback;
import cn.lanmevel.elmsc.home.selectsite.m.FilterIdEntity;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;
import cn.lanmevel.elmsc.third.pickerview.view.OptionsPickerView;
import cn.lanmevel.elmsc.utils.PermissionUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 选择网点：定位或手动选择地区后加载网点列表
 */
public class SelectsiteActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener {
    AMapLocationClient locationClient;
    private Myrefreshview combrefresh;
    private SiteAdapter adapter;
    /**
     * Page number of the current list. It starts at 1, is reset to 1 on pull-down refresh, rises
     * before each load-more and is lowered by loadError, but never below 1.
     */
    private int Page = 1;
    /**
     * Used by onScroll: the go-top button shows once the scroll offset reaches one screen height.
     */
    private int screenHeight;
    /**
     * The launching intent itself. It is filled with the result extras and handed to setResult, so
     * any extras it arrived with, such as prod, go back to the caller too.
     */
    private Intent intent;
    /**
     * 网点列表
     */
    private List<FilterIdEntity.BranchInfo> mNetBranchData = new ArrayList<>();

    private GaodeBean entity;
    /**
     * Position from the last successful fix, as the decimal text of the doubles (e.g. 116.397128).
     * It is null until a fix succeeds.
     */
    private String longitude;
    private String latitude;
    private SitePresenter sitepresenter;
    private String cityname;
    /**
     * Chooses the load-more request in handler case 1: 1 asks sitepresenter for city data, 2 for
     * site data. It stays 0 until a picker selection sets it to 1.
     */
    private int sitetype;
    private OptionsPickerView pvOptions;
    /**
     * Picker columns built from the region data: item1 holds the provinces, item2.get(i) the
     * cities of province i, and item3.get(i).get(j) the districts of that province's city j.
     * Because of this layout, the three indices the picker reports index all three lists directly.
     */
    private ArrayList<RegionInfo.Province> item1;
    private ArrayList<ArrayList<RegionInfo.City>> item2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<RegionInfo.District>>> item3 = new ArrayList<>();
    private BranchDataPresenter filteridpresenter;
    private String areaId;
    private String provinceId;
    private String cityId;
    private String prod;
    private String ids;

    @Bind(R.id.tv_location_state)
    TextView tvLocationState;
    @Bind(R.id.location_popu)
    TextView locationPopu;
    @Bind(R.id.location_recycler)
    RecyclerView locationRecycler;
    @Bind(R.id.go_top)
    ImageView goTop;
    @Bind(R.id.location_scrollw)
    MyScrollView locationScrollw;
    @Bind(R.id.recommend_refresh)
    BGARefreshLayout recommendRefresh;
    private ProvincePresenter handpresenter;
    @Bind(R.id.null_layout)
    LinearLayout mNullLayout;


    /**
     * Created on the main thread, so its messages run there. The refresh callbacks send what 0 or
     * 1 with a 500 ms delay instead of loading inline.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Page was reset to 1 before this message was sent, and the list is emptied
                // because GetNetBranchCompleted appends to it.
                case 0:
                    /* 下拉刷新操作 */
                    mNetBranchData.clear();
                    // The emptied list shows at once, before any reply arrives. The pull-down
                    // spinner is ended right after the request is sent, not when the request
                    // completes.
                    adapter.notifyDataSetChanged();
                    filteridpresenter.getBranchData();
                    recommendRefresh.endRefreshing();
                    break;
                case 1:
                    // With sitetype 0, no request goes out and only the load-more indicator is
                    // closed.
                    if (getSitetype() == 1) {
                        sitepresenter.getCityData(false);
                    } else if (getSitetype() == 2) {
                        sitepresenter.getsiteData(false);
                    }
                    /* 拉加载更多操作。 */
                    recommendRefresh.endLoadingMore();
                    break;
                case 2:
                    /* 加载完了，在UI线程调用这行代码 */
                    recommendRefresh.endLoadingMore();
                    break;
            }
        }
    };

    /**
     * 1 until a picker selection sets it to 2; exposed through getType.
     */
    private int mType = 1;

    public int getType() {
        return mType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectsite);
        // Fields annotated with @Bind are null until this call, and initViews uses them right
        // away.
        ButterKnife.bind(this);
        PermissionUtils.requestLocation(this, new Runnable() {
            public void run() {
                startLocation();
            }
        });
        // Stored before initViews installs the item click handler that writes the result into it.
        intent = getIntent();
        initViews();
        initPicker();
    }

    private void initViews() {
        // prod is only set when the launching intent carries it; otherwise it stays null.
        if (getIntent().getStringExtra("prod") != null) {
            prod = getIntent().getStringExtra("prod");
            setProd(prod);
        }
        screenHeight = ScreenUtils.getScreenHeight(this);//屏幕高度
        recommendRefresh.setDelegate(this);
        combrefresh = new Myrefreshview(this, false, true);
        //设置下拉刷新和上拉加载更多的风格
        recommendRefresh.setRefreshViewHolder(combrefresh);
        locationScrollw.setOnScrollListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        locationRecycler.setLayoutManager(linearLayoutManager);
        adapter = new SiteAdapter(this, mNetBranchData);
        locationRecycler.setAdapter(adapter);
        // sitepresenter is used only for load-more pages, in handler case 1.
        sitepresenter = new SitePresenter();
        sitepresenter.setModelView(new GetModel<>(), new SiteSearchCallback(this));
        //条目的点击事件监听
        adapter.setListener(new SiteAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Copies the tapped branch into a PoiItem. _distance is only overwritten when the
                // branch has a non-empty distance, so an empty one leaves the PoiItem's own value.
                GaodeBean.PoiItem item = new GaodeBean.PoiItem();
                item._name = mNetBranchData.get(position).branceName;
                item._address = mNetBranchData.get(position).address;
                item.phone = mNetBranchData.get(position).phone;
                item.hour = mNetBranchData.get(position).hours;
                item._id = mNetBranchData.get(position).id;
                if (!TextUtils.isEmpty(mNetBranchData.get(position).distance)) {
                    item._distance = mNetBranchData.get(position).distance;
                }

                // The result carries the current location text under location and the branch under
                // site, both returned with RESULT_OK.
                intent.putExtra("location", tvLocationState.getText());
                Bundle bundle = new Bundle();
                bundle.putSerializable("site", item);
                intent.putExtras(bundle);
                SelectsiteActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initPicker() {
        // handpresenter must exist before getRegiondata, which calls it when RegionCache is empty.
        handpresenter = new ProvincePresenter();
        handpresenter.setModelView(new GetModel<>(), new ProvinceView(this));
        getRegiondata();
        // Used by the location callback, the picker selection and pull-down refresh to load
        // branches.
        filteridpresenter = new BranchDataPresenter();
        filteridpresenter.setModelView(new PostModel<>(), new BranchRequest(this));
        // pvOptions gets its data later, through setPicker, once the region lists are built.
        pvOptions = new OptionsPickerView<RegionInfo.Province>(this);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = null;
                // When the chosen city has no districts, only the province and city names are
                // joined, e.g. names A and B give AB. Otherwise the district name is appended as
                // well, with no separator.
                if (item3.get(options1).get(option2).size() > 0) {
                    tx = item1.get(options1).getPickerViewText()
                            + item2.get(options1).get(option2).getPickerViewText()
                            + item3.get(options1).get(option2).get(options3).getPickerViewText();

                } else {
                    tx = item1.get(options1).getPickerViewText()
                            + item2.get(options1).get(option2).getPickerViewText();
                }
                // Only the province and city ids are stored from the selection; the district
                // choice affects only the text.
                provinceId = item1.get(options1).id;
                cityId = item2.get(options1).get(option2).id;
                tvLocationState.setText(tx);
                // cityname receives the whole joined text, which GetsitySign and Getcityparams
                // later pass to GaodeQuery.
                setCityname(tx);
                setSitetype(1);
                // Clearing before the request keeps the new area's branches from being appended to
                // the old list. mType becomes 2 after the first picker choice and stays 2.
                mNetBranchData.clear();
                adapter.notifyDataSetChanged();
                mType = 2;
                filteridpresenter.getBranchData();

            }
        });
    }


    /**
     * Returns null; the presenters this screen uses are created and held in its own fields.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View getTitleBar() {
        return createHomeTitleBar().setTitle("选择网点").setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back still reports RESULT_OK with the location text, but adds no site extra.
                intent.putExtra("location", tvLocationState.getText());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Asks for one high-accuracy fix. With setOnceLocation(true), the client stops after
     * delivering a single result to locationListener.
     */
    private void startLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * Assigned in a field initializer, so it is already set when startLocation hands it to the
     * client.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amappoilocation) {
            // A null location and any error code other than LOCATION_SUCCESS are both treated as
            // failure.
            if (amappoilocation == null || amappoilocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                tvLocationState.setText("定位失败");
                // Posting through handler builds the dialog on the main thread after the current
                // callback returns.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        final NormalDialog dialog = new NormalDialog(SelectsiteActivity.this);
                        dialog.setTitle("定位失败");
                        dialog.setMsg("尚未开通定位功能，请到手机设置中授权定位或手动选择城市信息");
                        dialog.setLeftText("立即设置");
                        dialog.setRightText("手动选择");
                        dialog.show();
                        dialog.setButtonClick(new OnDialogButtonClick() {
                            @Override
                            public void onLeftButtonClick() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                try {
                                    startActivity(intent);

                                } catch (ActivityNotFoundException ex) {
                                    // If no screen handles the location settings action, the same
                                    // intent is retried with the general settings action. A second
                                    // failure is swallowed and nothing opens.
                                    intent.setAction(Settings.ACTION_SETTINGS);

                                    try {
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        // 没有可用的设置页面，忽略
                                    }
                                }
                            }

                            @Override
                            public void onRightButtonClick() {
                                // Hides the keyboard, then opens the same region picker that the
                                // location_popu label opens.
                                ScreenUtils.HideKeyboard(getContentView());
                                pvOptions.show();
                            }
                        });
                    }
                });

            } else {
                // Stores the coordinates as text for GetCenter. The formatted address replaces the
                // status text, and the branch request for this position follows.
                longitude = amappoilocation.getLongitude() + "";
                latitude = amappoilocation.getLatitude() + "";
                String address = LocationFormatter.getLocationStr(amappoilocation);
                tvLocationState.setText(address);
                filteridpresenter.getBranchData();
            }
        }
    };

    public String getLocatedCenter() {
        return GetCenter(longitude, latitude);
    }

    /**
     * Joins two strings as longitude,latitude, e.g. 116.4 and 39.9 give 116.4,39.9. Before any
     * successful fix both are null, and StringBuilder writes null,null.
     */
    public String GetCenter(String longitude, String latitude) {
        StringBuilder sb = new StringBuilder();
        sb.append(longitude);
        sb.append(",");
        sb.append(latitude);
        return sb.toString();
    }

    public int getPage() {
        return Page;
    }


    /**
     * Sign and params use the same center and the current page. Getparams computes the sign itself
     * through GetSign, so Page must already hold the requested page when either is called.
     */
    public String GetSign() {
        return GaodeQuery.getsign(GetCenter(longitude, latitude), getPage());
    }

    public String Getparams() {
        return GaodeQuery.getparams(GetCenter(longitude, latitude), getPage(), GetSign());
    }

    /**
     * City variants of the two methods above, keyed by cityname (the full picker text) instead of
     * coordinates.
     */
    public String GetsitySign() {
        return GaodeQuery.getCitysign(getCityname(), getPage());
    }

    public String Getcityparams() {
        return GaodeQuery.getCityparams(getCityname(), getPage(), GetsitySign());
    }

    public int getSitetype() {
        return sitetype;
    }

    public void setSitetype(int sitetype) {
        this.sitetype = sitetype;
    }

    @Override
    protected void onDestroy() {
        // Dropping queued messages stops a refresh or load-more still waiting out its 500 ms delay
        // from running after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // locationClient stays null when startLocation never ran, hence the check.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;

    }

    @OnClick({R.id.go_top, R.id.location_popu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.location_popu:
                pvOptions.show();
                break;
            case R.id.go_top:
                // The scroll runs two main-thread passes later, after the runnables already queued
                // on the scroll view have run.
                locationScrollw.post(new Runnable() {
                    @Override
                    public void run() {
                        locationScrollw.post(new Runnable() {
                            @Override
                            public void run() {
                                locationScrollw.fullScroll(View.FOCUS_UP);
                                goTop.setVisibility(View.GONE);//设置按钮隐藏
                                // After scrolling up, the scroll view gives up focus and lets its
                                // parents intercept touches again. The refresh layout takes focus
                                // and asks its parents not to intercept.
                                locationScrollw.setFocusable(false);
                                locationScrollw.requestDisallowInterceptTouchEvent(false);
                                recommendRefresh.setFocusable(true);
                                recommendRefresh.requestDisallowInterceptTouchEvent(true);

                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * 将网点数据追加到列表，并根据是否有数据切换空布局
     *
     * @param entity
     */
    public void GetNetBranchCompleted(FilterIdEntity entity) {
        // Appends, so a new search must clear mNetBranchData first; handler case 0 and the picker
        // selection do this. The empty layout shows only when the whole list is still empty after
        // the append.
        mNetBranchData.addAll(entity.data);
        adapter.notifyDataSetChanged();
        if (mNetBranchData.size() > 0) {
            mNullLayout.setVisibility(View.GONE);
            locationRecycler.setVisibility(View.VISIBLE);
            locationRecycler.setFocusable(false);
        } else {
            mNullLayout.setVisibility(View.VISIBLE);
            locationRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * 缓存地区数据，并在后台线程整理出省市区三级选择器的数据
     */
    public void resfrshsite(RegionInfo entity1) {
        // Each call replaces the shared cache, but the picker lists are built only the first time,
        // while item1 is still null. Later calls leave the lists as they are.
        RegionCache.setEntity(entity1);
        if (item1 == null) {
            item1 = entity1.data;
            // item2 and item3 are filled off the main thread. setPicker, setCyclic and
            // setSelectOptions then run on the UI thread, only after both lists are complete.
            Observable.just(item1).subscribeOn(Schedulers.newThread()).subscribe(new Action1<ArrayList<RegionInfo.Province>>() {
                @Override
                public void call(ArrayList<RegionInfo.Province> entities) {
                    for (RegionInfo.Province entity : entities) {
                        item2.add(entity.list);
                    }

                    // item3 is built from item2 in the same order, so item3.get(i).get(j) belongs
                    // to item2.get(i).get(j). For example, two provinces with three cities and one
                    // city give item3 entries of sizes 3 and 1.
                    for (ArrayList<RegionInfo.City> entity1 : item2) {
                        ArrayList<ArrayList<RegionInfo.District>> entity3 = new ArrayList<>();
                        for (RegionInfo.City entity2 : entity1) {
                            entity3.add(entity2.list);
                        }
                        item3.add(entity3);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pvOptions.setPicker(item1, item2, item3, true);
                            pvOptions.setCyclic(false, false, false);
                            // Selection starts at the first province, its first city and that
                            // city's first district.
                            pvOptions.setSelectOptions(0, 0, 0);
                        }
                    });
                }
            });
        }
    }

    /**
     * Requests provinces from handpresenter only when RegionCache is empty. With a RegionInfo
     * cached from an earlier visit, it builds the picker lists the same way resfrshsite does,
     * without a request. When item1 is already set, neither branch runs.
     */
    public void getRegiondata() {
        if (RegionCache.getEntity() == null) {
            handpresenter.getProvince();
        } else if (RegionCache.getEntity() != null && item1 == null) {
            item1 = RegionCache.getEntity().data;
            Observable.just(item1).subscribeOn(Schedulers.newThread()).subscribe(new Action1<ArrayList<RegionInfo.Province>>() {
                @Override
                public void call(ArrayList<RegionInfo.Province> entities) {
                    for (RegionInfo.Province entity : entities) {
                        item2.add(entity.list);
                    }

                    for (ArrayList<RegionInfo.City> entity1 : item2) {
                        ArrayList<ArrayList<RegionInfo.District>> entity3 = new ArrayList<>();
                        for (RegionInfo.City entity2 : entity1) {
                            entity3.add(entity2.list);
                        }
                        item3.add(entity3);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pvOptions.setPicker(item1, item2, item3, true);
                            pvOptions.setCyclic(false, false, false);
                            pvOptions.setSelectOptions(0, 0, 0);
                        }
                    });
                }
            });
        }
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    /**
     * ScrollView滚动的监听事件
     * y scrollView滚动的Y轴坐标
     */
    @Override
    public void onScroll(int y) {
        // Equality counts as scrolled past: with screenHeight 1920, y of 1920 or 2000 shows the
        // button and y of 1000 hides it.
        if (y >= screenHeight) {
            goTop.setVisibility(View.VISIBLE);
        } else if (y <= screenHeight) {
            goTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Page goes back to 1 before the delayed message, so the reload starts from the first
        // page.
        Page = 1;
        // 在这里切换页码
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * A failed load-more gives its page back, so the next one asks for it again.
     */
    public void loadError() {
        // For example, Page 3 fails and drops to 2, and the next load-more raises it to 3 again.
        if (Page > 1) {
            Page--;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Page rises before the message is sent, so the request in handler case 1 reads the new
        // page through getPage. Returning true tells BGARefreshLayout that a load is in progress
        // until endLoadingMore is called.
        Page++;
        // 在这里切换页码
        handler.sendEmptyMessageDelayed(1, 500);
        return true;
    }

    public String getProd() {
        return prod;
    }

    public void setProd(String prod) {
        this.prod = prod;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

}
