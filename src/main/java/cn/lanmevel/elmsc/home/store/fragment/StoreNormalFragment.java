/*
 * Shows one store's products in a two-column staggered grid that pages with pull-to-refresh and
 * load-more. initViews takes the store id from the hosting StoreActivity and gives a
 * StorePresenter a StoreProductListRequest built on this fragment. That request reads getStoreId
 * and getPage for its parameters and calls back refresh on success or loadError on failure.
 * isRefresh records which gesture started the pending call, so the callbacks know whether to
 * replace or append and which indicator to finish.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.store.adapter.StoreAdapter;
import cn.lanmevel.elmsc.home.store.m.StoreEntity;
import cn.lanmevel.elmsc.home.store.presenter.StorePresenter;
import cn.lanmevel.elmsc.home.store.request.StoreProductListRequest;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

public class StoreNormalFragment extends Fragment {

    /**
     * Set from each successful response: it becomes true once a page comes back with no products,
     * and after that load-more stops asking the server.
     */
    private boolean isLast;
    StoreActivity activity;
    StoreAdapter adapter;

    private StorePresenter storepresenter;
    @Bind(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    @Bind(R.id.store_recycler)
    RecyclerView store_recycler;

    String storeId;
    private ArrayList<StoreEntity.Page.Product> productList = new ArrayList<>();

    private boolean isRefresh = true;
    /**
     * One-based page number sent with each request; a refresh resets it to 1 and a load-more
     * raises it before the call.
     */
    private int Page = 1;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (StoreActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_normal, null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        storeId = activity.getId();
        adapter = new StoreAdapter(getActivity(), productList);
        store_recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        store_recycler.setAdapter(adapter);

        storepresenter = new StorePresenter();
        storepresenter.setModelView(new PostModel<>(), new StoreProductListRequest(this));

        srlRefresh.autoRefresh();
        srlRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                Page = 1;
                storepresenter.getStoreItemData(true);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (!isLast) {
                    isRefresh = false;
                    // Raised before the call because the request reads the page through getPage;
                    // loadError lowers it again if the call fails.
                    Page++;
                    storepresenter.getStoreItemData(false);
                } else {
                    srlRefresh.finishLoadmoreWithNoMoreData();
                }
            }
        });

    }

    public String getStoreId() {
        return storeId;
    }

    public int getPage() {
        return Page;
    }

    /**
     * A failed load stops its indicator; a failed load-more gives its page back.
     */
    public void loadError() {
        if (isRefresh) {
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
            // Example: after pages 1 and 2 a load-more sets Page to 3; if that call fails Page
            // returns to 2, so the next pull asks for 3 again.
            Page--;
        }
    }

    public void refresh(StoreEntity entity) {
        if (isRefresh) {
            // A refresh replaces the list rather than appending, so page 1 is not shown twice.
            productList.clear();
            srlRefresh.finishRefresh();
        } else {
            srlRefresh.finishLoadmore();
        }
        productList.addAll(entity.data.content);
        // An empty page ends paging: if page 4 returns nothing, Page stays at 4 and the next
        // load-more shows the no-more-data footer instead of calling the server.
        isLast = entity.data.content.isEmpty();


        adapter.notifyDataSetChanged();
    }
}
