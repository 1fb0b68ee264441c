/*
 * Shows a city picker. Row 0 holds the current city and district passed in by the caller. An
 * asynchronous map district search adds a row with that city's districts. The remaining rows list
 * every city read from a local SQLite file in NameSort order. Touching a letter in the side bar
 * scrolls to the first city with that key and briefly shows the letter in an overlay. Any pick,
 * including one returned from CitySearchActivity, closes the screen with result code 10002,
 * carrying resultCity and resultDistrict.
 */
package cn.lanmevel.elmsc.home.businessdistrict.citylist.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.adapter.CityListAdapter;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.db.CityDatabase;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.model.CityInfo;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.widget.MyLetterListView;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListActivity extends BaseNewActivity implements DistrictSearch.OnDistrictSearchListener {

    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.llSearchLayout)
    RelativeLayout llSearchLayout;
    @Bind(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @Bind(R.id.rvCityList)
    RecyclerView rvCityList;
    @Bind(R.id.cityLetterListView)
    MyLetterListView letterListView;//A-Z的listView
    CityListAdapter cityListAdapter;
    /**
     * The searched city's own name comes first, followed by its sub-district names, so position 0
     * of this list is the city itself.
     */
    private List<String> districtList = new ArrayList<>();//区县列表
    private List<DistrictItem> districtItemList = new ArrayList<>();
    /**
     * Row 1 is the district row only when the search succeeded, so the first full-list city sits
     * at index 2 or at index 1.
     */
    private List<CityInfo> cityList = new ArrayList<>();//城市列表，第一个位置为当前城市，其后为区县列表和全部城市
    private WindowManager windowManager;
    private TextView overlay;// 对话框首字母textview
    private OverlayHideTask overlayThread;
    private Handler handler;
    private HashMap<String, Integer> alphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置
    private ArrayList<CityInfo> mCityNames;// 城市名list
    private SQLiteDatabase database;
    private TextView citysearch;
    private String currentCity = "";
    private String currentDistrict = "";

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citylist);
        // Top padding equal to the status bar height keeps the title content below the status bar.
        rlTitleLayout.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 0);
        currentCity = getIntent().getStringExtra("currentCity");
        currentDistrict = getIntent().getStringExtra("currentDistrict");
        Logger.i("------------当前城市当前区=" + currentCity +"   " +currentDistrict);
        // Runs after the extras are read, because the first row is built from currentCity plus
        // currentDistrict.
        initCityList();//初始化城市列表（了解本地城市和其区县列表）
        ProgressDialogUtils.showProgressDialog(this);
        searchDistrict(currentCity);//获取区县列表

        alphaIndexer = new HashMap<>();// 存放存在的汉语拼音首字母和与之对应的列表位置
        handler = new Handler();// 字母弹窗控制类
        overlayThread = new OverlayHideTask();
        initOverlay();
        CityDatabase cityDatabase = new CityDatabase(this);
        cityDatabase.openDateBase();
        cityDatabase.closeDatabase();
        String DB_PATH1 = CityDatabase.DB_PATH;
        // onDistrictSearched appends mCityNames and initAlphaIndexer subtracts its size, so both
        // depend on this load having run.
        database = SQLiteDatabase.openOrCreateDatabase(
                DB_PATH1 + "/china_city_name.db", null);

        mCityNames = loadCities();
        database.close();
        letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener());//字母点击控制监听器
    }

    /**
     * 初始化城市列表（了解本地城市和其区县列表）
     */
    private void initCityList() {
        //本地城市和其区县列表数据
        cityList.clear();
        //初始化CityList
        cityListAdapter = new CityListAdapter(this, cityList);
        rvCityList.setLayoutManager(new LinearLayoutManager(this));
        rvCityList.setAdapter(cityListAdapter);

        //在城市列表加第一个数据：就是展示当前城市和其区县列表
        CityInfo cityInfo = new CityInfo();
        cityInfo.setCityName(currentCity + currentDistrict);
        cityList.add(cityInfo);

        //选择列表点击事件（包括当前城市或其区县选择 和 本地城市选择）
        cityListAdapter.setOnItemClickListener(new CityListAdapter.OnCityItemClickListener() {
            @Override
            public void onClickItem(int position, CityInfo cityInfo) {
                setIntentResult(0, cityInfo.getCityName());
            }

            @Override
            public void onClickDistrictItem(int position, String cityName) {
                // Position 0 of the district row is the city itself, so it is returned as a city
                // with an empty district; any other position is a district of currentCity.
                if (position == 0) {
                    setIntentResult(0, cityName);
                } else {
                    setIntentResult(1, cityName);
                }
            }
        });
    }

    /**
     * 行政区查询
     */
    private void searchDistrict(String keywords) {
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(keywords);//传入关键字
        query.setShowBoundary(true);//是否返回边界值
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAnsy();//开始搜索
    }

    /**
     * 区县查询回调接口
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // 获取行政区查询的结果
        // 行政区查询所获取的行政区结果信息
        ProgressDialogUtils.dismissProgressDialog();
        // Error code 1000 is taken as success; the result list must also be non-empty because
        // element 0 is read below.
        if (districtResult.getAMapException().getErrorCode() == 1000
                && !districtResult.getDistrict().isEmpty()) {// 返回成功
            districtList.clear();
            districtItemList.clear();
            //获取当前区县列表
            districtList.add(districtResult.getDistrict().get(0).getName());
            districtItemList.addAll(districtResult.getDistrict().get(0).getSubDistrict());
            for (int i = 0;i<districtItemList.size();i++){
                districtList.add(districtItemList.get(i).getName());
            }
            CityInfo cityInfo = new CityInfo();
            cityInfo.setDistrictList(districtList);
            cityList.add(cityInfo);

            //填充城市列表
            cityList.addAll(mCityNames);
            cityListAdapter.notifyDataSetChanged();
        } else {

            //填充城市列表
            cityList.addAll(mCityNames);
            cityListAdapter.notifyDataSetChanged();
        }
        initAlphaIndexer();

    }

    /**
     * For each distinct NameSort, records the row of its first city. letterIndex is where the
     * cities start: five rows holding three cities gives 5 - 3 = 2. The first city is compared
     * against a blank, so it is always recorded. Each later city is recorded only when its key
     * differs from the row before it. Cities at rows 2, 3 and 4 keyed A, A, B give A→2 and B→4,
     * because equal keys are adjacent.
     */
    public void initAlphaIndexer() {
        alphaIndexer.clear();
        int letterIndex = cityList.size() - mCityNames.size();
        for (int i = letterIndex; i < cityList.size(); i++) {
            String currentNameSort = cityList.get(i).getNameSort();
            String previewStr = " ";
            // Both branches pick out the first city (row 1 without a district row, row 2 with
            // one), so it is never compared with the non-city row above it.
            if (i == 1) {
                previewStr = " ";
            } else if (i == 2 && letterIndex == 2) {
                previewStr = " ";
            } else {
                if (i - 1 >= 0) {
                    previewStr = cityList.get(i - 1).getNameSort();
                }
            }
            if (!previewStr.equals(currentNameSort)) {
                alphaIndexer.put(cityList.get(i).getNameSort(), i);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10003 is the code CitySearchActivity sets when a city is chosen; any other result, such
        // as backing out of the search, leaves this screen open.
        if (resultCode == 10003) {
            String cityName = data.getStringExtra("cityName");//搜索选中的城市
            setIntentResult(0, cityName);
        }
    }

    /**
     * Type 0 returns cityNmae as the city with an empty district, and type 1 returns currentCity
     * with cityNmae as the district. Any other type sends neither extra. In every case the result
     * code is 10002 and the screen finishes.
     */
    public void setIntentResult(int type, String cityNmae) {
        Intent intent = new Intent();
        if (type == 0) {
            //选择城市
            intent.putExtra("resultCity", cityNmae);
            intent.putExtra("resultDistrict", "");
        } else if (type == 1) {
            //选择区县
            intent.putExtra("resultCity", currentCity);
            intent.putExtra("resultDistrict", cityNmae);
        }
        setResult(10002, intent);
        finish();
    }

    /**
     * 隐藏首字母
     */

    private class OverlayHideTask implements Runnable {
        @Override
        public void run() {
            // Posted through handler, so it runs on the main thread 1.5 s after the last letter
            // touch.
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * 加载数据库城市
     */
    private ArrayList<CityInfo> loadCities() {
        ArrayList<CityInfo> cityNames = new ArrayList<>();
        String searchSql = "SELECT * FROM T_City ORDER BY NameSort";
        Cursor cursor = database.rawQuery(searchSql, null);
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            CityInfo cityInfo = new CityInfo();
            cityInfo.setCityName(cursor.getString(cursor.getColumnIndex("CityName")));
            cityInfo.setNameSort(cursor.getString(cursor.getColumnIndex("NameSort")));
            cityNames.add(cityInfo);
        }
        cursor.close();
        return cityNames;
    }

    /**
     * 初始化汉语拼音首字母弹出提示框
     */
    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(this);
        overlay = (TextView) inflater.inflate(R.layout.citylist_overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // The overlay is a separate window that is neither focusable nor touch-modal, so touches
        // outside it still reach the activity and the letter bar.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        // The window is added once here and removed in onDestroy, so it does not outlive the
        // activity.
        windowManager.addView(overlay, lp);
    }

    private class LetterTouchListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            // A letter with no city, meaning it has no key in alphaIndexer, is ignored, and the
            // list and overlay stay unchanged.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                rvCityList.scrollToPosition(position);
                LinearLayoutManager manager = (LinearLayoutManager) rvCityList.getLayoutManager();
                // With offset 0 the target row is placed at the top of the list instead of only
                // being brought into view.
                manager.scrollToPositionWithOffset(position, 0);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                // Removing the pending hide first restarts the 1.5 s countdown, so sliding across
                // letters keeps the overlay visible until touching stops.
                handler.removeCallbacks(overlayThread);
                // 延迟1.5秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 1500);
            }
        }
    }

    @Override
    protected void onDestroy() {
        windowManager.removeView(overlay);// 销毁对话框提示
        super.onDestroy();
    }

    @Override
    public View getTitleBar() {
        return null;
    }

    @OnClick({R.id.ivBack, R.id.llSearchLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack://返回
                finish();
                break;
            case R.id.llSearchLayout:
                Intent intent = new Intent(this, CitySearchActivity.class);
                // The chosen city comes back through onActivityResult with result code 10003.
                startActivityForResult(intent, 10001);
                break;
        }
    }
}
