/*
 * A search entry screen that shows stored search history, hot keywords fetched through a
 * presenter, and a two-tab selector for the kind of search, and opens SearchResultActivity for any
 * typed, historical or hot keyword. onCreate sets up the views through initViews. Each onResume
 * reopens the history database and reloads its rows into the shared data list that the history
 * adapter displays. The selected tab sets mSearchType, which typed searches pass on, while history
 * and hot-keyword clicks pass the type stored with that keyword.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.search.SearchDbHelper;
import cn.lanmevel.elmsc.home.searchgoods.adapter.SearchbottomgoodsAdapter;
import cn.lanmevel.elmsc.home.searchgoods.adapter.SearchgoodsAdapter;
import cn.lanmevel.elmsc.home.searchgoods.bean.SearchEntity;
import cn.lanmevel.elmsc.home.searchgoods.presenter.SearchPresenter;
import cn.lanmevel.elmsc.utils.AppUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.FlowLayout;
import cn.lanmevel.elmsc.widget.dialog.SearchGuideDialog;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends BaseNewActivity {
    @Bind(R.id.search_return)
    ImageView searchReturn;
    @Bind(R.id.searchgoods_text)
    EditText searchgoodsText;
    @Bind(R.id.searchgoods_entry)
    TextView searchgoodsEntry;
    @Bind(R.id.clear_code)
    TextView clearCode;
    @Bind(R.id.histroy_code)
    RecyclerView histroyCode;
    @Bind(R.id.history_title)
    LinearLayout mHistoryTitle;
    @Bind(R.id.tlSearchType)
    TabLayout mTlSearchType;
    @Bind(R.id.flHotSearch)
    FlowLayout mFlHotSearch;

    private SearchgoodsAdapter adapter;
    private SearchbottomgoodsAdapter badapter;
    private Cursor cursor;
    private SQLiteDatabase db;
    private SearchPresenter presenter;
    /**
     * Hot keywords. refresh appends to this list and then redraws the whole flow layout from it.
     */
    private List<SearchEntity.SearchKeyword> mHotList = new ArrayList<>();
    /**
     * History rows backing the history adapter. loadHistory clears and refills this list in place,
     * so the adapter and click listener read whatever was last loaded.
     */
    private List<SearchEntity.SearchKeyword> data = new ArrayList<>();
    /**
     * A 1-based search type: tab position 0 gives 1 and position 1 gives 2. It stays 1 until a tab
     * is selected.
     */
    private int mSearchType = 1;
    private SearchGuideDialog mSearchGuideDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        initViews();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        initHistory();
    }

    /**
     * Runs on every resume, so the history is reread each time the screen comes back to the front.
     * Any database opened earlier is closed before a new one is opened, and a fresh adapter is
     * attached over the same data list before loadHistory fills it.
     */
    private void initHistory() {
        if (db != null) {
            db.close();
        }
        db = new SearchDbHelper(this).getWritableDatabase();
        badapter = new SearchbottomgoodsAdapter(SearchGoodsActivity.this, data);
        histroyCode.setAdapter(badapter);
        badapter.setListener(new SearchbottomgoodsAdapter.SearchHistoryClickListener() {
            @Override
            public void Onclick(int position) {
                Intent intent = new Intent(SearchGoodsActivity.this, SearchResultActivity.class);
                intent.putExtra("key", data.get(position).keyWord);
                intent.putExtra("searchType", data.get(position).type);
                startActivity(intent);
            }
        });
        loadHistory();
    }

    /**
     * Releases the cursor and database that the resume path opened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cursor.close();
        db.close();
    }

    @Override
    public View getTitleBar() {
        return null;
    }

    /**
     * Reloads every row of the search table into data, inserting each one at index 0, which
     * reverses the order: rows returned as A, B, C are shown as C, B, A. Any previous cursor is
     * closed first, so only one stays open.
     */
    private void loadHistory() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        cursor = db.query("search", null, null, null, null, null, null);
        data.clear();
        while (cursor.moveToNext()) {
            SearchEntity.SearchKeyword keyWord = new SearchEntity.SearchKeyword();
            keyWord.keyWord = cursor.getString(cursor.getColumnIndex("keycode"));
            keyWord.type = cursor.getInt(cursor.getColumnIndex("type"));
            data.add(0, keyWord);
        }
        // The title, clear button and list are shown or hidden together, so an empty history
        // leaves no bare header.
        if (data.size() == 0) {
            mHistoryTitle.setVisibility(View.GONE);
            clearCode.setVisibility(View.GONE);
            histroyCode.setVisibility(View.GONE);
        } else {
            mHistoryTitle.setVisibility(View.VISIBLE);
            clearCode.setVisibility(View.VISIBLE);
            histroyCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the vertical history list, starts the hot-keyword request, adds the two type tabs
     * and installs the keyboard search action.
     */
    private void initViews() {
        LinearLayoutManager linearlayout = new LinearLayoutManager(this);
        linearlayout.setOrientation(LinearLayoutManager.VERTICAL);
        histroyCode.setLayoutManager(linearlayout);
        presenter = new SearchPresenter();
        // The presenter receives a model and a handler wrapping this activity, and getSHotData
        // starts the hot-keyword request.
        presenter.setModelView(new GetModel<>(), new HotSearchHandler(this));
        presenter.getSHotData();
        mTlSearchType.addTab(mTlSearchType.newTab().setText("全部商品"));
        mTlSearchType.addTab(mTlSearchType.newTab().setText("店铺"));
        mTlSearchType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 maps to type 1 and position 1 maps to type 2.
                mSearchType = tab.getPosition() + 1;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mSearchGuideDialog = new SearchGuideDialog(this);
        //软键盘回车键监听
        searchgoodsText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed here. Returning false
                // for any other action leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(searchgoodsText.getText().toString())) {
                        ToastUtils.showShort(SearchGoodsActivity.this, "请输入搜索关键词");
                    } else if (TextUtils.isEmpty(searchgoodsText.getText().toString().trim())) {
                        ToastUtils.showShort(SearchGoodsActivity.this, "请输入搜索关键词");
                    } else {
                        String key = searchgoodsText.getText().toString();
                        Intent intent = new Intent();
                        intent.setClass(SearchGoodsActivity.this, SearchResultActivity.class);
                        intent.putExtra("key", key);
                        intent.putExtra("searchType", mSearchType);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        // A search_key extra prefills the box, moves the cursor to its end and opens the keyboard.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("search_key"))) {
            searchgoodsText.setText(getIntent().getStringExtra("search_key"));
            searchgoodsText.requestFocus();
            searchgoodsText.setSelection(searchgoodsText.getText().length());
            AppUtils.showKeyboard(searchgoodsText);
        }
    }

    @OnClick({R.id.search_return, R.id.searchgoods_entry, R.id.clear_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_return:
                finish();
                break;
            // Uses the same checks and launch as the keyboard search action.
            case R.id.searchgoods_entry:
                if (TextUtils.isEmpty(searchgoodsText.getText().toString())) {
                    ToastUtils.showShort(this, "请输入搜索关键词");
                } else if (TextUtils.isEmpty(searchgoodsText.getText().toString().trim())) {
                    ToastUtils.showShort(this, "请输入搜索关键词");
                } else {
                    String key = searchgoodsText.getText().toString();
                    Intent intent = new Intent();
                    intent.setClass(this, SearchResultActivity.class);
                    intent.putExtra("key", key);
                    intent.putExtra("searchType", mSearchType);
                    startActivity(intent);
                }
                break;
            case R.id.clear_code:
                // Deletes from the search table and removes the buyer.db database. It then empties
                // the in-memory list and notifies the adapter so the rows vanish at once, and
                // hides the history section.
                db.delete("search", "keycode", null);
                deleteDatabase("buyer.db");
                data.clear();
                badapter.notifyDataSetChanged();
                if (data.size() == 0) {
                    mHistoryTitle.setVisibility(View.GONE);
                    clearCode.setVisibility(View.GONE);
                    histroyCode.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Appends the received keywords to mHotList, then removes every keyword view and rebuilds one
     * for each list entry, so after this call the layout matches the list.
     */
    public void refresh(SearchEntity mSearchEntity) {
        mHotList.addAll(mSearchEntity.data);
        mFlHotSearch.removeAllViews();
        for (int i = 0; i < mHotList.size(); i++) {
            addHotKeywordView(mHotList.get(i));
        }
        // Both preference values are rewritten on a first visit or when the stored version code
        // differs. After that, this condition is false until either value changes.
        if (SpUtils.getBoolean(App.getInstance(), "first_enter_search", true) || SpUtils.getInt(App.getInstance(), "version_code", 0) != 88) {
            SpUtils.putBoolean(App.getInstance(), "first_enter_search", false);
            SpUtils.putInt(App.getInstance(), "version_code", 88);
        }
    }

    /**
     * Builds one tappable keyword view with centered 14sp text, 15dp horizontal and 5dp vertical
     * padding, and a 7dp left and 13dp top margin, each dp value converted to pixels with dip2px.
     */
    private void addHotKeywordView(final SearchEntity.SearchKeyword hotKeyword) {
        final TextView keywordView = new TextView(this);
        keywordView.setGravity(Gravity.CENTER);
        keywordView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        keywordView.setTextColor(getResources().getColor(R.color.search_text_color));
        keywordView.setBackgroundResource(R.drawable.search_hot);
        keywordView.setPadding(ScreenUtils.dip2px(15), ScreenUtils.dip2px(5), ScreenUtils.dip2px(15), ScreenUtils.dip2px(5));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(ScreenUtils.dip2px(7), ScreenUtils.dip2px(13), 0, 0);
        keywordView.setLayoutParams(params);
        keywordView.setText(hotKeyword.keyWord);
        // Unlike typed or history searches, a hot keyword also passes its hotId and isHotSearch
        // true, and it sends its own type rather than the selected tab's type.
        keywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchGoodsActivity.this, SearchResultActivity.class);
                intent.putExtra("key", hotKeyword.keyWord);
                intent.putExtra("keyId", hotKeyword.hotId);
                intent.putExtra("searchType", hotKeyword.type);
                intent.putExtra("isHotSearch", true);
                startActivity(intent);
            }
        });
        mFlHotSearch.addView(keywordView);
    }
}
