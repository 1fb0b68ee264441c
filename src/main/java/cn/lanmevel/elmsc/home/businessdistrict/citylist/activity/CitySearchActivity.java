/*
 * Searches cities by name. Each edit of the search box runs a LIKE query on the local city
 * database opened in initViews and shows the matches in a list backed by cityList. Tapping a match
 * returns its name with result code 10003, which CityListActivity treats as a chosen city. The
 * back and right buttons close the screen without a result, and the database stays open until
 * onDestroy.
 */
package cn.lanmevel.elmsc.home.businessdistrict.citylist.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.adapter.CitySearchAdapter;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.db.CityDatabase;
import cn.lanmevel.elmsc.home.businessdistrict.citylist.model.CityInfo;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CitySearchActivity extends BaseNewActivity {

    @Bind(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.rvCitySearch)
    RecyclerView rvCitySearch;
    /**
     * The adapter shares this list and searchCities refills it in place, so the adapter must be
     * notified after each change.
     */
    private List<CityInfo> cityList = new ArrayList<>();
    private SQLiteDatabase database;
    private CitySearchAdapter citySearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_search);
        initViews();
    }

    private void initViews() {
        // Top padding pushes the title below the status bar, with 10 px of padding below it.
        rlTitleLayout.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 10);

        database = SQLiteDatabase.openOrCreateDatabase(CityDatabase.DB_PATH + "/china_city_name.db", null);
        citySearchAdapter = new CitySearchAdapter(this,cityList);
        rvCitySearch.setLayoutManager(new LinearLayoutManager(this));
        rvCitySearch.setAdapter(citySearchAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so input made only of spaces clears the list instead
                // of being searched.
                String text = s.toString().trim();
                if (text.length() > 0) {
                    searchCities(text);
                    citySearchAdapter.notifyDataSetChanged();
                }else{
                    cityList.clear();
                    citySearchAdapter.notifyDataSetChanged();
                }
            }
        });

        //点击城市列表搜索结果
        citySearchAdapter.setOnItemClickListener(new CitySearchAdapter.OnCitySearchClickListener() {
            @Override
            public void onClickItem(int position, String cityName) {
                Intent intent = new Intent();
                intent.putExtra("cityName",cityName);
                // 10003 is the code CityListActivity's onActivityResult checks before returning
                // this city to its own caller.
                setResult(10003, intent);
                finish();
            }
        });
    }

    @Override
    public View getTitleBar() {
        return null;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Every search reuses the connection opened in initViews, so it is closed only here.
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tvRight, R.id.ivBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRight:
                finish();
                break;
        }
    }

    /**
     * Clears cityList, then adds one CityInfo per row whose CityName contains keyword anywhere,
     * sorted by NameSort. For example, "an" matches both "Anqing" and "Xian". Only CityName is set
     * on each entry, and the returned list is cityList itself.
     */
    private List<CityInfo> searchCities(String keyword) {
        cityList.clear();
        // 关键字作为参数绑定，避免拼接进SQL
        String searchSql = "SELECT CityName FROM T_City where CityName like ? ORDER BY NameSort";
        // Wrapping keyword in % on both sides makes it a substring match rather than an exact one.
        Cursor cursor = database.rawQuery(searchSql, new String[]{"%" + keyword + "%"});
        // If no rows match, cityList stays empty and the adapter shows nothing.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            CityInfo userModel = new CityInfo();
            userModel.setCityName(cursor.getString(cursor.getColumnIndex("CityName")));
            cityList.add(userModel);
        }
        cursor.close();
        return cityList;
    }
}
