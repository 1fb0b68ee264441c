/*
 * Shows search results for a keyword from the starting Intent in a pager, and records non-hot
 * keywords in the local SQLite "search" table. The Intent extras "isHotSearch", "searchType",
 * "storeid", "key" and "keyId" decide the pages. A hot search shows one page with the tabs hidden.
 * A search with a store id shows only goods. Any other search shows goods and shop tabs. onCreate
 * runs initView before initDatabase because getKey, called in initView, fills the key field that
 * initDatabase saves. New searches typed into the field go only to the goods page and are saved as
 * well.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.search.SearchDbHelper;
import cn.lanmevel.elmsc.home.searchgoods.fragment.SearchGoodsResultFragment;
import cn.lanmevel.elmsc.home.searchgoods.fragment.SearchShopResultFragment;
import cn.lanmevel.elmsc.home.widget.HomePopu;
import cn.lanmevel.elmsc.main.widget.MainViewPager;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseNewActivity {
    private HomePopu homepopu;
    /**
     * Cached by getKey. It is still null until initView has run.
     */
    private String key;
    private String keyId;
    private String ID;
    /**
     * 搜索键
     */
    @Bind(R.id.etSearchKey)
    EditText mEtSearchKey;
    /**
     * 搜索类型，商品 或者店铺
     */
    @Bind(R.id.tlSearchResultType)
    TabLayout mTlSearchResultType;
    @Bind(R.id.mvpSearchResult)
    MainViewPager mVpSearchResult;
    @Bind(R.id.tvSearchAgain)
    TextView mTvSearchAgain;
    @Bind(R.id.search_return)
    ImageView searchReturn;
    @Bind(R.id.result_more)
    ImageView resultMore;
    /**
     * viewpager 对应的页面 商品 店铺
     */
    private SearchGoodsResultFragment mGoodsResultFragment;
    private SearchShopResultFragment mShopResultFragment;
    /**
     * This field and the next one only hold the last value their getters read from the Intent.
     */
    private int mSearchType = 0;
    private boolean mIsHotSearch = false;
    /**
     * Opened in initDatabase and closed in onDestroy. saveSearchKey needs it open.
     */
    private SQLiteDatabase db;
    private Cursor cursor;
    private boolean isNewKeyword = true;

    /**
     * The pager's pages in tab order: goods at position 0, and shop at position 1 when it is
     * added.
     */
    private List<Fragment> mResultFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        initView();
        initDatabase();
    }

    //连接数据库
    private void initDatabase() {
        SearchDbHelper mhelper = new SearchDbHelper(SearchResultActivity.this);
        db = mhelper.getWritableDatabase();
        // Hot-word searches are not recorded; the saved keyword is the key that getKey stored
        // during initView.
        if (!getIsHotSearch()) {// 非静态热词搜索需要记录
            saveSearchKey(key, getSearchType());
        }
    }

    // 在数据库中保存历史搜索记录
    private void saveSearchKey(String keyword, int type) {
        ContentValues values = new ContentValues();
        values.put("keycode", keyword);
        values.put("type", type);
        // Reset on each call, so a result from an earlier save cannot block this one.
        isNewKeyword = true;
        // 遍历数据库原table中是否存在此数据
        cursor = db.query("search", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            // The keyword is dereferenced for each row, so it must be non-null once the table has
            // any row.
            if (keyword.equals(cursor.getString(cursor.getColumnIndex("keycode")))) {
                isNewKeyword = false;
                break;
            }
        }
        cursor.close();
        // 若不存在则保存，若存在则不做操作
        if (isNewKeyword) {
            db.insert("search", null, values);
        }
    }

    private void initView() {
        homepopu = new HomePopu(this);
        /**
         * viewpager 对应 商品 店铺
         */
        mGoodsResultFragment = new SearchGoodsResultFragment();
        mShopResultFragment = new SearchShopResultFragment();
        // Hot searches give the fragment type 1 and keyword searches give type 2. searchType 1
        // picks the goods page, and any other value picks the shop page.
        if (getIsHotSearch()) {
            mTlSearchResultType.setVisibility(View.GONE);
            // 静态热词搜索
            if (getSearchType() == 1) {
                mGoodsResultFragment.setKeyWord(getKey());
                mGoodsResultFragment.setType(1);
                mGoodsResultFragment.setKeyId(getKeyId());
                mResultFragments.add(mGoodsResultFragment);
            } else {
                mShopResultFragment.setKeyword(getKey());
                mShopResultFragment.setType(1);
                mShopResultFragment.setKeyId(getKeyId());
                mResultFragments.add(mShopResultFragment);
            }
            /**
             *      添加fragment
             */
            mVpSearchResult.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mResultFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mResultFragments.size();
                }
            });
        } else {
            // 普通关键词搜索
            mGoodsResultFragment.setKeyWord(getKey());
            // getID is null when no "storeid" extra was passed.
            mGoodsResultFragment.setStroeId(getID());
            mGoodsResultFragment.setType(2);
            // 一开始加入商品的fragment
            mResultFragments.add(mGoodsResultFragment);
            // With a store id only the goods page exists, so the tabs are hidden.
            if (!TextUtils.isEmpty(getID())) {//单个店铺的搜索结果不需要显示店铺的tab
                mTlSearchResultType.setVisibility(View.GONE);
            } else {
                mTlSearchResultType.setVisibility(View.VISIBLE);
                mShopResultFragment.setKeyword(getKey());
                mShopResultFragment.setType(2);
                mResultFragments.add(mShopResultFragment);
            }
            /**
             *      添加fragment
             */
            mVpSearchResult.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mResultFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mResultFragments.size();
                }
            });
            // Only a tab selection moves the pager; nothing here moves the tab when the pager
            // changes.
            mTlSearchResultType.addTab(mTlSearchResultType.newTab().setText("全部商品"));
            mTlSearchResultType.addTab(mTlSearchResultType.newTab().setText("店铺"));
            mTlSearchResultType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    mVpSearchResult.setCurrentItem(tab.getPosition(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // searchType 2 selects the shop tab, and its listener then turns the pager to page 1.
            if (getSearchType() == 2) {
                mTlSearchResultType.getTabAt(1).select();
            }
        }
        // In a store search the field keeps focus for typing: focus shows "search again" and hides
        // the more button. Otherwise the field cannot take focus, so tapping it reaches onClick
        // instead.
        if (!TextUtils.isEmpty(getID())) {//单个店铺搜索
            mEtSearchKey.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean isOnFocus) {
                    if (isOnFocus) {
                        mTvSearchAgain.setVisibility(View.VISIBLE);
                        resultMore.setVisibility(View.GONE);
                    } else {
                        mTvSearchAgain.setVisibility(View.GONE);
                        resultMore.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mEtSearchKey.setFocusable(false);
        }
        // Handles the keyboard's search key. Empty text and blank text such as "  " both give a
        // toast. Returning true consumes only the search action.
        mEtSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
                    if (TextUtils.isEmpty(mEtSearchKey.getText().toString())) {
                        ToastUtils.showShort(SearchResultActivity.this, "请输入搜索关键词");
                    } else if(TextUtils.isEmpty(mEtSearchKey.getText().toString().trim())){
                        ToastUtils.showShort(SearchResultActivity.this, "请输入搜索关键词");
                    } else {
                        // Only the goods page gets the new keyword; the shop page keeps the first
                        // one.
                        mGoodsResultFragment.startSearch(mEtSearchKey.getText().toString());
                        saveSearchKey(mEtSearchKey.getText().toString(), getSearchType());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.search_return, R.id.result_more, R.id.tvSearchAgain, R.id.etSearchKey})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_return:
                this.finish();
                break;
            case R.id.result_more:
                homepopu.show(resultMore);
                break;
            case R.id.etSearchKey:
                // Only outside a store search: opens the search page and passes the current text
                // as "search_key" when it is not blank.
                if (TextUtils.isEmpty(getID())) {
                    Intent intent = new Intent();
                    intent.setClass(SearchResultActivity.this, SearchGoodsActivity.class);
                    if (!TextUtils.isEmpty(mEtSearchKey.getText().toString()) && !TextUtils.isEmpty(mEtSearchKey.getText().toString().trim())) {
                        intent.putExtra("search_key", mEtSearchKey.getText().toString());
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tvSearchAgain:
                if (TextUtils.isEmpty(mEtSearchKey.getText().toString())) {
                    ToastUtils.showShort(this, "请输入搜索关键词");
                } else if(TextUtils.isEmpty(mEtSearchKey.getText().toString().trim())){
                    ToastUtils.showShort(this, "请输入搜索关键词");
                } else {
                    // The same checks and steps as the keyboard search action.
                    mGoodsResultFragment.startSearch(mEtSearchKey.getText().toString());
                    saveSearchKey(mEtSearchKey.getText().toString(), getSearchType());
                }
                break;
        }
    }

    /**
     * Writes the Intent key back into the field on every call. Calling it after the user types
     * would overwrite the text.
     */
    public String getKey() {
        key = getIntent().getStringExtra("key");
        mEtSearchKey.setText(key);
        return key;
    }

    /**
     * Returns the "storeid" extra, or null when it is absent.
     */
    public String getID() {

        ID = getIntent().getStringExtra("storeid");
        if (ID != null)
            return ID;
        else
            return null;
    }


    public String getKeyId() {

        keyId = getIntent().getStringExtra("keyId");
        if (keyId != null)
            return keyId;
        else
            return null;
    }

    /**
     * 获取搜索类型：商品 、店铺
     */
    public int getSearchType() {
        // Defaults to 1 (goods) when the extra is absent.
        mSearchType = getIntent().getIntExtra("searchType", 1);
        return mSearchType;
    }

    /**
     * 是否是热词搜索
     */
    public boolean getIsHotSearch() {
        // Defaults to false when the extra is absent.
        mIsHotSearch = getIntent().getBooleanExtra("isHotSearch", false);
        return mIsHotSearch;
    }


    @Override
    protected void onDestroy() {
        // The null check covers the case where the database was never opened.
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public View getTitleBar() {
        return null;
    }
}
