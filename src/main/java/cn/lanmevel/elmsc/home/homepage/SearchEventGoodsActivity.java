/*
 * Runs a keyword search over the products of one activity, whose id arrives in the intent as
 * activityMainId, and shows the hits in a two-column staggered grid. The right-hand text also
 * serves as a mode flag. With an empty search box it reads 取消 and closes the screen. With text it
 * reads 搜索, starts a search, and enables pull refresh and load-more. onProductCompleted and
 * onProductError apply each response using the page and isRefresh values set before the
 * getProducts call.
 */
package cn.lanmevel.elmsc.home.homepage;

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
import cn.lanmevel.elmsc.home.homepage.adapter.TowLevelProductAdapter;
import cn.lanmevel.elmsc.home.homepage.m.TowLevelProductEntity;
import cn.lanmevel.elmsc.home.homepage.presenter.TowLevelPresenter;
import cn.lanmevel.elmsc.home.homepage.request.TowLevelRequestImpl;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ScreenUtils;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

/**
 * 活动商品搜索列表
 */

public class SearchEventGoodsActivity extends BaseNewActivity {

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
     * page starts at 1, is raised before each load-more request and is lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * isRefresh tells the response handlers to replace the list (true) or append to it (false).
     */
    private boolean isRefresh = true;
    /**
     * Copied from each response that has a product list; once true, load-more makes no further
     * requests.
     */
    private boolean isLast;
    private int activityMainId;
    /**
     * Shared with the adapter by reference, so it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private ArrayList<TowLevelProductEntity.ProductPage.ProductItem> productList = new ArrayList<>();
    private TowLevelProductAdapter productAdapter;

    /**
     * Each call builds a new presenter through createPresenter and stores it in the inherited
     * presenter field.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the id (0 when the extra is missing) is already set while
        // the base class's onCreate runs.
        activityMainId = getIntent().getIntExtra("activityMainId", 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_eventgoods);
        initView();
    }

    private void initView() {
        // Refresh and load-more stay off until afterTextChanged sees text in the search box.
        srlRefresh.setEnableLoadmore(false);
        srlRefresh.setEnableRefresh(false);
        // Top padding equal to the status bar height keeps the title content below the status bar.
        rlTitleLayout.setPadding(0, ScreenUtils.getStatusHeight(this), 0, 10);
        productAdapter = new TowLevelProductAdapter(this, productList);
        rvList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvList.setAdapter(productAdapter);
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                ((TowLevelPresenter) presenter).getProducts();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // After the last page has loaded, no request is made and the footer reports that
                // there is no more data.
                if (!isLast) {
                    isRefresh = false;
                    // Raised before the request, so getPage already returns the next page while it
                    // runs.
                    page++;
                    ((TowLevelPresenter) presenter).getProducts();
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
                // Only the switch from 取消 to 搜索 changes the layout, and further typing leaves it
                // as it is; clearing the box always restores 取消 and disables both gestures.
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
    }

    public int getActivityMainId() {
        return activityMainId;
    }

    public int getPage() {
        return page;
    }

    public String getProductName() {
        return etSearch.getText().toString();
    }

    @Override
    public View getTitleBar() {
        return null;
    }

    protected TowLevelPresenter createPresenter() {
        presenter = new TowLevelPresenter();
        ((TowLevelPresenter) presenter).setModelView(new HttpRequestModel(), new TowLevelRequestImpl(this));
        return (TowLevelPresenter) presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((TowLevelPresenter) presenter).unRegistRx();
    }

    @OnClick({R.id.ivBack, R.id.tvRight})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.tvRight:
                // 取消 closes the screen; 搜索 starts a new search from page 1 whose results replace
                // the list.
                if (tvRight.getText().toString().equals("取消")) {
                    finish();
                } else {
                    isRefresh = true;
                    page = 1;
                    ((TowLevelPresenter) presenter).getProducts();
                }
                break;
        }
    }

    public void onProductCompleted(TowLevelProductEntity entity) {

        // A refresh clears the old results before the response is checked, so a refresh with a
        // null entity ends with an empty list and the empty view.
        if (isRefresh) {
            productList.clear();
            productAdapter.notifyDataSetChanged();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        // With 20 results loaded, a load-more page of 0 items keeps the list visible, while a
        // refresh that returns 0 items leaves the list empty and shows the empty view.
        if (entity != null && entity.resultObject.productList != null) {
            isLast = entity.resultObject.last;
            // An empty page shows the empty view only when no results are loaded.
            if (entity.resultObject.productList.size() > 0) {
                productList.addAll(entity.resultObject.productList);
                showEmptyView(false);
                productAdapter.notifyDataSetChanged();
            } else {
                showEmptyView(productList.isEmpty());
            }
        } else {
            showEmptyView(true);
        }
    }

    /**
     * 显示空view
     */
    public void showEmptyView(boolean isEmpty) {
        // The refresh layout and the empty view swap visibility, so exactly one of them is shown.
        if (isEmpty) {
            srlRefresh.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
            srlRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failed load-more steps the page back, so the next attempt asks for the same page again;
     * after either kind of failure the list is hidden behind the empty view.
     */
    public void onProductError(int code, String message) {
        if (isRefresh) {
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
            page--;
        }
        showEmptyView(true);

    }
}
