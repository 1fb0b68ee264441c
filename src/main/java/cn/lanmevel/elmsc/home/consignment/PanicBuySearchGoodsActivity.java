/*
 * Searches the goods of a panic-buy activity by keyword and shows them in a two-column staggered
 * grid with pull-to-refresh and load-more. Refresh, load-more and the right-hand search button
 * each set page and isRefresh and then ask the presenter for a list, while the getters expose the
 * page, the keyword and the store id. Results are handled by onProductCompleted and
 * onProductError. isRefresh decides whether a result replaces productList or is appended to it,
 * and isLast, set from each result, stops further paging. The text watcher enables paging only
 * while the search box holds text.
 */
package cn.lanmevel.elmsc.home.consignment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.consignment.adapter.PanicBuyProductAdapter;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyEntity;
import cn.lanmevel.elmsc.home.consignment.presenter.PanicBuyPresenter;
import cn.lanmevel.elmsc.home.consignment.view.ProductPresenter;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

/**
 * 抢购界面搜索
 */
public class PanicBuySearchGoodsActivity extends BaseNewActivity {
    @Bind(R.id.rvList)
    RecyclerView rvList;
    @Bind(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @Bind(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    /**
     * One-based page number; reset to 1 on every refresh, raised by load-more and stepped back
     * when a load-more fails.
     */
    private int page = 1;
    private boolean isRefresh = true; //是刷新
    private PanicBuyProductAdapter productAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is then
     * notified, so it must not be replaced with a new list.
     */
    private ArrayList<PanicBuyEntity.PanicBuyData.PanicBuyGoods> productList = new ArrayList<>();
    private String keyWord;    //搜索的关键字
    private String storeId;
    /**
     * Starts true and turns false when the intent carries a non-empty key; the adapter receives it
     * once, at creation.
     */
    boolean isNoKeywordSearch = true;// 是否为无关键字的搜索
    private int activityMainId;//活动id
    private boolean isLast;  //是否是最后一页

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    public int getPage() {
        return page;
    }

    public String getKeyWord() {
        // Reads the live text of the search box, not the keyWord field, so edits made after launch
        // are used.
        return etSearch.getText().toString();
    }

    public String getStoreId() {
        // Re-reads the intent extra on each call; null when the extra was not supplied.
        storeId = getIntent().getStringExtra("storeId");
        return storeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_eventgoods);
        initView();
    }

    @Override
    public View getTitleBar() {
        return null;
    }

    private void initView() {
        // isNoKeywordSearch must be settled before the adapter below is built, because the adapter
        // receives it only at construction.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("key"))) isNoKeywordSearch = false;
        srlRefresh.setEnableLoadmore(false);
        srlRefresh.setEnableRefresh(false);
        rlTitleLayout.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 10);
        productAdapter = new PanicBuyProductAdapter(this, productList, isNoKeywordSearch);
        rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvList.setAdapter(productAdapter);
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                ((PanicBuyPresenter) presenter).getProductList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after a result with last 3 for page 3, isLast is true, so load-more
                // ends with no more data instead of requesting page 4.
                if (!isLast) {  // 没有到最后一页
                    isRefresh = false;
                    page++;
                    ((PanicBuyPresenter) presenter).getProductList();
                } else {
                    srlRefresh.finishLoadmoreWithNoMoreData();
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Switches the right button between search (text present) and cancel (empty);
                // paging is turned on only at the empty-to-text switch, detected by the label
                // still reading 取消.
                if (s.length() > 0) {
                    if (tvRight.getText().toString().equals("取消")) {
                        tvRight.setText("搜索");
                        srlRefresh.setEnableLoadmore(true);
                        srlRefresh.setEnableRefresh(true);
                    }
                } else {
                    tvRight.setText("取消");
                    srlRefresh.setEnableLoadmore(false);
                    srlRefresh.setEnableRefresh(false);
                }
            }
        });
        // With a launch keyword, setText fires the watcher first, which enables refresh, so
        // refresh is already enabled when autoRefresh runs to load page 1.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("key"))) {
            keyWord = getIntent().getStringExtra("key");
            etSearch.setText(keyWord);
            srlRefresh.autoRefresh();
        }
    }

    /**
     * 创建presenter
     */
    protected PanicBuyPresenter createPresenter() {
        presenter = new PanicBuyPresenter();
        ((PanicBuyPresenter) presenter).setModelView(new HttpRequestModel(), new ProductPresenter(this));
        return (PanicBuyPresenter) presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((PanicBuyPresenter) presenter).unRegistRx();
    }

    @OnClick({R.id.ivBack, R.id.tvRight})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvRight:
                // The same button cancels when the box is empty and searches from page 1
                // otherwise.
                if (tvRight.getText().toString().equals("取消")) {  //取消
                    finish();
                } else {
                    isRefresh = true;
                    page = 1;
                    ((PanicBuyPresenter) presenter).getProductList();
                }
                break;
        }
    }

    public void onProductCompleted(PanicBuyEntity data) {
        // Both branches stop the matching spinner first, so the layout does not stay in a loading
        // state even when data is missing.
        if (isRefresh) {
            productList.clear();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        // A null result or a null goods list shows the empty view whatever the value of isRefresh.
        if (data == null || data.resultObject.goodsList == null) {
            showEmptyView(true);
            return;
        }
        isLast = data.resultObject.last == page;
        if (data.resultObject.goodsList.size() > 0) {//判断有没有数据
            productList.addAll(data.resultObject.goodsList);
            showEmptyView(false);
            productAdapter.notifyDataSetChanged();
        } else {
            // An empty page after earlier pages keeps the grid; the empty view shows only when the
            // list as a whole is empty.
            showEmptyView(productList.isEmpty());
        }
    }

    /**
     * 是否显示空白view
     */
    public void showEmptyView(boolean isShow) {
        if (isShow) {
            srlRefresh.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
            srlRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A refresh error shows the empty view; a load-more error keeps the loaded items shown and
     * steps the page back.
     */
    public void onProductError(int response, String errorMsg) {
        if (isRefresh) {
            srlRefresh.finishRefresh();
            showEmptyView(true);
        } else {
            srlRefresh.finishLoadmore();
            // Example: a failed request for page 3 returns page to 2, so the next load-more asks
            // for page 3 again.
            page--;
        }
    }
}
