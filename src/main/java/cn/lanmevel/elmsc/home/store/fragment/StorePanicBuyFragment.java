/*
 * Lists a store's flash-sale goods in a two-column staggered grid with pull-to-refresh and
 * load-more, and swaps the list for an empty-state view when there is nothing to show. initViews
 * takes the store id from the hosting StoreActivity and gives a PanicBuyPresenter a
 * ProductPresenter that wraps this fragment. It then asks for the first page at once. Results
 * arrive in onProductCompleted or onProductError, which use isRefresh to choose between replacing
 * and appending and to decide which indicator to finish.
 */
package cn.lanmevel.elmsc.home.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.consignment.view.ProductPresenter;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyEntity;
import cn.lanmevel.elmsc.home.consignment.presenter.PanicBuyPresenter;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.store.adapter.StoreGoodsAdapter;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

public class StorePanicBuyFragment extends Fragment {

    StoreActivity activity;
    String storeId;

    PanicBuyPresenter presenter;

    private StoreGoodsAdapter mAdapter;

    @Bind(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    @Bind(R.id.rvPanicBuy)
    RecyclerView rvPanicBuy;

    @Bind(R.id.llEmptyView)
    LinearLayout llEmptyView;

    private ArrayList<PanicBuyEntity.PanicBuyData.PanicBuyGoods> productList = new ArrayList<>();
    /**
     * One-based page number, read through getPage; a refresh resets it to 1 and a load-more raises
     * it before asking.
     */
    private int page = 1;
    private boolean isRefresh = true;
    /**
     * Taken from the server's last flag on each response that has a goods list; once set,
     * load-more shows the no-more-data footer without a request.
     */
    private boolean isLast;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_panicbuy, null);
        ButterKnife.bind(this,view);
        initViews();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (StoreActivity) context;
    }

    private void initViews(){

        storeId = activity.getId();

        mAdapter = new StoreGoodsAdapter(getActivity(), productList);
        rvPanicBuy.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        rvPanicBuy.setAdapter(mAdapter);

        presenter = new PanicBuyPresenter();
        presenter.setModelView(new HttpRequestModel(), new ProductPresenter(this));
        // The first page is requested directly here, not through a refresh gesture, so isRefresh
        // keeps its initial true and the response replaces the list.
        presenter.getProductList();

        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                page = 1;
                presenter.getProductList();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!isLast) {
                    isRefresh = false;
                    page++;
                    presenter.getProductList();
                } else {
                    srlRefresh.finishLoadmoreWithNoMoreData();
                }
            }
        });

    }

    public int getPage(){
        return page;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * 请求数据成功
     */
    public void onProductCompleted(PanicBuyEntity entity) {
        if (isRefresh) {
            productList.clear();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        // A null entity or a null goods list shows the empty view and returns before the adapter
        // is notified, and isLast keeps its old value.
        if (entity != null && entity.resultObject.goodsList != null){
            // Any nonzero last value marks the final page; for example, last = 1 makes the next
            // load-more finish with no more data.
            isLast = entity.resultObject.last != 0;
            if (entity.resultObject.goodsList.size() > 0) {
                productList.addAll(entity.resultObject.goodsList);
            } else {
                // An empty page shows the empty view only when nothing is loaded, and returns
                // without notifying the adapter.
                showEmptyView(productList.isEmpty());
                return;
            }
            showEmptyView(false);
        } else {
            showEmptyView(true);
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows exactly one of the refresh layout and the empty view. While srlRefresh is GONE it
     * cannot be pulled, so no refresh can start from the empty state.
     */
    public void showEmptyView(boolean show){
        if (show){
            srlRefresh.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
            srlRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求数据失败
     */
    public void onProductError(int errorCode, String errorMsg) {
        // A failure shows the empty view only when nothing is loaded; the code and message are not shown.
        if (isRefresh) {
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
            // Gives back the page a failed load-more took; for example, 3 returns to 2, so the
            // retry asks for 3 again.
            page--;
        }
        showEmptyView(productList.isEmpty());
    }


}
