/*
 * Shows a paged list of shops near the user, located by a one-shot AMap fix or by a city and
 * district picked in CityListActivity. onCreate reads intent extras, sets up the views and the
 * location manager, then starts locating behind a progress dialog. A location fix fetches page 1
 * by coordinates, while a city pick fetches by the "city+district" string with coordinates zeroed.
 * The presenter reports back through onBusinessDistrictCompleted and onBusinessDistrictError.
 * These use the shared isRefresh and Page fields to decide whether to replace or append shopList
 * and which panel to show: the list, the empty view or the location error.
 */
package cn.lanmevel.elmsc.home.businessdistrict;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.CheckAMapPermissionsNewActivity;
import cn.lanmevel.elmsc.gdmap.AMapLocationManager;
import cn.lanmevel.elmsc.gdmap.LocationFormatter;
import cn.lanmevel.elmsc.home.businessdistrict.adapter.BusinessDistrictAdapter;
import cn.lanmevel.elmsc.home.businessdistrict.callback.BusinessDistrictViewImpl;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.activity.CityListActivity;
import cn.lanmevel.elmsc.home.businessdistrict.m.BusinessDistrictEntity;
import cn.lanmevel.elmsc.home.businessdistrict.presenter.BusinessDistrictPresenter;
import cn.lanmevel.elmsc.home.homepage.ad.AdPopHelper;
import cn.lanmevel.elmsc.main.callback.AdPopViewImpl;
import cn.lanmevel.elmsc.main.model.AdPopEntity;
import cn.lanmevel.elmsc.main.presenter.AdPopPresenter;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.amap.api.location.AMapLocation;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.utils.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：本地商圈页面
 */
public class BusinessDistrictActivity extends CheckAMapPermissionsNewActivity {

    @Bind(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @Bind(R.id.llLocationErr)
    LinearLayout llLocationErr;
    @Bind(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @Bind(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.rvList)
    RecyclerView rvList;
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    /**
     * The adapter is built over shopList itself, so the list is changed in place and followed by
     * notifyDataSetChanged; reassigning shopList would detach it from the adapter.
     */
    private BusinessDistrictAdapter businessDistrictAdapter;
    private List<BusinessDistrictEntity.ShopPage.Shop> shopList = new ArrayList<>();
    private String currentCity = "";// 当前城市
    private String currentDistrict = "";// 当前地区
    /**
     * Empty while searching by coordinates, and city plus district after a city pick; it is sent
     * with every list request.
     */
    private String address = "";// 当前地区
    /**
     * Latitude and longitude both 0 serve as "no coordinates": they are set so after a city pick
     * or a location failure, and the list callback then hides distances.
     */
    private double mLatitude = 0;// 当前位置纬度
    private double mLongitude = 0;// 当前位置经度

    private AMapLocationManager mAMapLocationManager;// 定位管理类
    /**
     * Updated only when a non-empty page arrives, as Page == totalPages; for example, Page 3 with
     * totalPages 3 sets it true and stops further load-more requests.
     */
    private boolean isLast;// 是否为最后一页
    /**
     * Page number of the latest request: onRefresh resets it to 1, onLoadmore increments it before
     * requesting, and a load-more error steps it back.
     */
    private int Page = 1;// 第几页
    /**
     * Tells the list callbacks whether the pending response replaces shopList (true) or is
     * appended to it (false).
     */
    private boolean isRefresh = true;// 是否刷新

    private AdPopPresenter mainAdPopPresenter;

    private String activityName ;
    private int activityMainId ;
    private int skipPosition ;

    /**
     * Each call builds a new presenter through createPresenter, which also stores it in the
     * inherited presenter field that the rest of this class casts.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //商圈名称，默认：本地商圈
        activityName = getIntent().getStringExtra("activityName");
       // A missing or empty "activityName" extra falls back to the default title.
       if(StringUtils.isEmpty(activityName)){
           activityName = "本地商圈";
       }
        //首页入口编号
        activityMainId = getIntent().getIntExtra("activityMainId",0);
        //跳转类型
        skipPosition = getIntent().getIntExtra("skipPosition",0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_businessdistrict);
        initViews();
        // initLocation must run before startLocation because it creates mAMapLocationManager; the
        // dialog shown next is dismissed by the location error paths or by the list callbacks.
        initLocation(this);
        ProgressDialogUtils.showProgressDialog(this);
        mAMapLocationManager.startLocation();
    }

    private void initViews() {
        tvTitle.setText(activityName);
        // The title bar is pushed down by the status bar height.
        rlTitleLayout.setPadding(0,ScreenUtils.getStatusHeight(this),0,0);

        businessDistrictAdapter = new BusinessDistrictAdapter(this, shopList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(businessDistrictAdapter);
        mainAdPopPresenter = new AdPopPresenter();
        mainAdPopPresenter.setModelView(new HttpRequestModel(), new AdPopViewImpl(this,10001));
        // The ad popup is requested only when both entry extras are non-zero; with their default
        // of 0 nothing is fetched.
        if(activityMainId!=0 && skipPosition!=0){
            mainAdPopPresenter.getAdPop(activityMainId,skipPosition);
        }
        srlRefresh.setOnRefreshLoadmoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                Page = 1;
                ((BusinessDistrictPresenter) presenter).getBusinessDistrictList(Page, mLatitude, mLongitude, address);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Once isLast is set, load-more ends with the no-more-data state instead of
                // sending a request.
                if (!isLast) {
                    isRefresh = false;
                    Page++;
                    ((BusinessDistrictPresenter) presenter).getBusinessDistrictList(Page, mLatitude, mLongitude, address);
                }else {
                    srlRefresh.finishLoadmoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    public View getTitleBar() {
        return null;
    }

    /**
     * The presenter is wired to an HttpRequestModel and a view implementation given this activity.
     */
    protected BusinessDistrictPresenter createPresenter() {
        presenter = new BusinessDistrictPresenter();
        ((BusinessDistrictPresenter) presenter).setModelView(new HttpRequestModel(), new BusinessDistrictViewImpl(this));
        return (BusinessDistrictPresenter) presenter;
    }

    @OnClick({R.id.ivBack, R.id.tvAddress, R.id.againLocation})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvAddress:
                // 选择城市
                Intent cityListIntent = new Intent(this, CityListActivity.class);
                // The current city and district go out as extras; the chosen values return through
                // onActivityResult with result code 10002.
                cityListIntent.putExtra("currentCity", currentCity);
                cityListIntent.putExtra("currentDistrict", currentDistrict);
                startActivityForResult(cityListIntent, 10001);
                break;
            case R.id.againLocation:
                // 重新定位
                mAMapLocationManager.startLocation();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择城市
        if (resultCode == 10002) {
            String resultCity = data.getStringExtra("resultCity");
            String resultDistrict = data.getStringExtra("resultDistrict");
            Logger.i("---------选择城市返回=   " + resultCity + "   " + resultDistrict);
            tvAddress.setText(resultCity + resultDistrict);
            currentCity = resultCity;
            currentDistrict = resultDistrict;
            mLatitude = 0;// 当前位置纬度
            mLongitude = 0;// 当前位置经度
            isRefresh = true;
            Page = 1;
            address = currentCity + currentDistrict;
            ((BusinessDistrictPresenter) presenter).getBusinessDistrictList(Page, mLatitude, mLongitude, address);
        }
    }

    private void initLocation(Context aContext) {
        mAMapLocationManager = new AMapLocationManager.Builder()
                .setOnceLocation(true)// 仅定位一次
                .setOnLocationChangeListener(new AMapLocationManager.LocationChangeListener() {
                    @Override
                    public void onSucceed(AMapLocation amapLocation) {
                        // AMap reports a usable fix with error code 0; any other code takes the
                        // same path as onFailed.
                        if (amapLocation.getErrorCode() == 0) {
                            currentCity = amapLocation.getCity();
                            currentDistrict = amapLocation.getDistrict();
                            mLatitude = amapLocation.getLatitude();
                            mLongitude = amapLocation.getLongitude();
                            address = "";
                            ((BusinessDistrictPresenter) presenter).getBusinessDistrictList(1, mLatitude, mLongitude, "");
                            Logger.i("----------定位成功= " + LocationFormatter.getLocationStr(amapLocation) + "     Lat= " + amapLocation.getLatitude() + "   Long=" + amapLocation.getLongitude());
                            // The fallback label is used only when both city and district are
                            // empty; otherwise the two are shown joined.
                            if (StringUtils.isEmpty(currentCity) && StringUtils.isEmpty(currentDistrict)) {
                                tvAddress.setText("无法获取位置");
                            } else {
                                tvAddress.setText(amapLocation.getCity() + amapLocation.getDistrict());
                            }
                        } else {
                            currentCity = "";
                            currentDistrict = "";
                            address = "";
                            mLatitude = 0;// 当前位置纬度
                            mLongitude = 0;// 当前位置经度
                            llEmptyView.setVisibility(View.GONE);
                            llLocationErr.setVisibility(View.VISIBLE);
                            srlRefresh.setVisibility(View.GONE);
                            tvAddress.setText("无法获取位置");
                            ProgressDialogUtils.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onFailed() {
                        // Clears all location state so later refresh requests carry no coordinates
                        // or address, and shows the location error panel in place of the list and
                        // empty view.
                        currentCity = "";
                        currentDistrict = "";
                        address = "";
                        mLatitude = 0;// 当前位置纬度
                        mLongitude = 0;// 当前位置经度
                        llEmptyView.setVisibility(View.GONE);
                        llLocationErr.setVisibility(View.VISIBLE);
                        srlRefresh.setVisibility(View.GONE);
                        tvAddress.setText("无法获取位置");
                        ProgressDialogUtils.dismissProgressDialog();
                    }
                }).build(aContext);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers a stop before initLocation has built the manager; locating is
        // stopped whenever the activity is no longer visible.
        if (null != mAMapLocationManager) {
            mAMapLocationManager.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mAMapLocationManager) {
            mAMapLocationManager.destroyLocation();
        }
        ((BusinessDistrictPresenter) presenter).unRegistRx();
    }

    /**
     * 本地商圈 获取店铺列表的回调
     *
     * @param businessDistrictEntity
     */
    public void onBusinessDistrictCompleted(BusinessDistrictEntity businessDistrictEntity) {
        // A refresh empties shopList before the new page is added, while load-more keeps earlier
        // pages and appends.
        if (isRefresh) {
            shopList.clear();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        llLocationErr.setVisibility(View.VISIBLE);
        // Only a non-null result with at least one shop shows the list; null or zero shops show
        // the empty view, including on load-more.
        if (businessDistrictEntity != null && businessDistrictEntity.resultObject.content.size() > 0) {
            isLast = Page == businessDistrictEntity.resultObject.totalPages;
            llEmptyView.setVisibility(View.GONE);
            llLocationErr.setVisibility(View.GONE);
            srlRefresh.setVisibility(View.VISIBLE);
            shopList.addAll(businessDistrictEntity.resultObject.content);
        } else {
            llEmptyView.setVisibility(View.VISIBLE);
            llLocationErr.setVisibility(View.GONE);
            srlRefresh.setVisibility(View.GONE);
        }
        // Distances are hidden when both coordinates are 0.
        if (mLatitude == 0 && mLongitude == 0) {
            businessDistrictAdapter.showDistance(false);
        }
        businessDistrictAdapter.notifyDataSetChanged();
        // Closes the dialog opened in onCreate once the first response arrives.
        ProgressDialogUtils.dismissProgressDialog();
    }

    /**
     * 本地商圈 获取店铺列表失败的回调
     * @param code
     * @param s
     */
    public void onBusinessDistrictError(int code, String s) {
        // A load-more error keeps the loaded shops, ends the load-more spinner and steps Page
        // back. Any other list error replaces the list area with the empty view.
        if (!isRefresh) {
            srlRefresh.finishLoadmore();
            Page--;
        } else {
            llEmptyView.setVisibility(View.VISIBLE);
            llLocationErr.setVisibility(View.GONE);
            srlRefresh.setVisibility(View.GONE);
        }
        ProgressDialogUtils.dismissProgressDialog();
    }

    /**
     * 获取广告icon的回调
     *  @param t
     */
    public void getAdPopCompleted(AdPopEntity t) {
        // Display of the popup is left to AdPopHelper, given this activity.
        AdPopHelper.getAdPopShow(t,this);
    }
}
