/*
 * Shows the user's collected stores as a paged list in a pull-to-refresh layout, with a delete
 * action on each row. Refresh and load-more only change Page and post a delayed message; the
 * handler then clears datas or not and asks shopColpresenter for data. fatch appends each received
 * page and switches between the list and the empty layout. Deleting reads the row's id into
 * storeid and calls deletepresenter, and deletecollection reacts to its result.
 */
package cn.lanmevel.elmsc.mine.collect.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.home.store.m.StoreCollectEntity;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.mine.collect.presenter.StoreCollectPresenter;
import cn.lanmevel.elmsc.mine.collect.presenter.ShopCollectPresenter;
import cn.lanmevel.elmsc.mine.collect.adapter.ShopCollectAdapter;
import cn.lanmevel.elmsc.mine.collect.m.ShopCollectEntity;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏商店Fragment
 */
public class ShopCollectFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener {
    @Bind(R.id.collect_recycler)
    RecyclerView collectRecycler;
    @Bind(R.id.collect_scrollw)
    MyScrollView collectScrollw;
    @Bind(R.id.collect_refresh)
    BGARefreshLayout collectRefresh;
    @Bind(R.id.go_top)
    ImageView goTop;
    @Bind(R.id.null_layout)
    LinearLayout nullLayout;
    private ShopCollectAdapter adapter;
    private Myrefreshview giftrefresh;
    private ShopCollectPresenter shopColpresenter;
    /**
     * Last page passed to fatch, and null until then. Its totalPages caps load-more.
     */
    private ShopCollectEntity shopCollectEntity;
    /**
     * Id of the store to remove from the collection, set in the delete callback just before the
     * request.
     */
    private String storeid;
    private int size;
    /**
     * Set false before each delete request and never true in this class.
     */
    private boolean type;
    private StoreCollectPresenter deletepresenter;
    private List<ShopCollectEntity.ShopCollectData.ShopCollectItem> datas = new ArrayList<>();
    /**
     * Current page, starting at 1. It is reset by refresh, raised by load-more and lowered by
     * loadError.
     */
    private int Page = 1;
    /**
     * Handles the delayed pull actions. Message 0 empties the list and refetches from page 1, 1
     * fetches the already advanced Page, and 2 only closes the footer.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    shopColpresenter.getShopData(false);
                    collectRefresh.endRefreshing();
                    break;
                case 1:
                    shopColpresenter.getShopData(false);
                    collectRefresh.endLoadingMore();
                    break;
                case 2:
                    collectRefresh.endLoadingMore();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_collect_fragment, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        collectRefresh.setDelegate(this);
        giftrefresh = new Myrefreshview(getActivity(), true, true);
        collectRefresh.setRefreshViewHolder(giftrefresh);
        collectScrollw.setOnScrollListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        collectRecycler.setLayoutManager(linearLayoutManager);
        adapter = new ShopCollectAdapter(getActivity(), datas);
        collectRecycler.setAdapter(adapter);
        shopColpresenter = new ShopCollectPresenter();
        shopColpresenter.setModelView(new PostModel<>(), new cn.lanmevel.elmsc.mine.collect.view.ShopCollectViewImpl(getActivity(), this));
        // First fetch, with true; every fetch in the handler passes false.
        shopColpresenter.getShopData(true);
        deletepresenter = new StoreCollectPresenter();
        deletepresenter.setModelView(new PostModel<>(), new cn.lanmevel.elmsc.mine.collect.view.StoreCollectViewImpl(this, getActivity()));
        // The adapter's delete callback supplies the position of the row.
        adapter.setListener(new ShopCollectAdapter.ShopCollectListener() {
            @Override
            public void delete(int position) {
                // The id is read from the shown list before the row leaves it, and the row is
                // removed before the request is sent.
                storeid = datas.get(position).id;
                adapter.remove(position);
                type = false;
                deletepresenter.getDeleteCollection();
            }
        });
    }

    /**
     * Getters for request state; none of them is called within this class.
     */
    public int getPage() {
        return Page;
    }

    public int getSize() {
        return size;
    }

    public String getStoreid() {
        return storeid;
    }

    public boolean getType() {
        return type;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels delayed messages, so no handler case reaches collectRefresh or the adapter after
        // unbind has nulled the views.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    /**
     * The field is overwritten even by null, which lets load-more advance without limit; only a
     * non-null page changes datas. Rows are appended, so a refresh depends on message 0 clearing
     * them first. Example: pages of 10 and 0 rows leave 10 rows and a visible list, while a first
     * page of 0 rows shows nullLayout.
     */
    public void fatch(ShopCollectEntity shopCollectEntity) {
        this.shopCollectEntity = shopCollectEntity;
        if (shopCollectEntity != null) {
            datas.addAll(shopCollectEntity.data.content);
            adapter.notifyDataSetChanged();
            if (datas.size() > 0) {
                nullLayout.setVisibility(View.GONE);
                collectRecycler.setVisibility(View.VISIBLE);
            } else {
                nullLayout.setVisibility(View.VISIBLE);
                collectRecycler.setVisibility(View.GONE);
            }
        }
    }


    public void deletecollection(StoreCollectEntity entity) {
        // Only an exact msg match shows the toast and refreshes the list. adapter.remove already
        // ran before the request was sent.
        if (entity.msg.equals("取消成功")) {
            ToastUtils.showShort(getContext(), "取消成功");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resets the footer text and image that the no-more-data branch rewrote and hid.
        giftrefresh.updateLoadingMoreText("加载更多......");
        giftrefresh.showLoadingMoreImg();
        Page = 1;
        // Data for page 1 is requested only when message 0 runs 500 ms later.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * A failed load-more gives its page back, so the next one asks for it again.
     */
    public void loadError() {
        if (Page > 1) {
            Page--;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Stops once Page reaches totalPages. With totalPages 2, one load-more fetches page 2, and
        // the next shows "没有更多数据". A null entity always advances.
        if (shopCollectEntity != null && (Page >= shopCollectEntity.data.totalPages)) {
            giftrefresh.updateLoadingMoreText("没有更多数据");
            giftrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        } else {
            // Page rises now, and the fetch follows when message 1 is handled.
            Page = Page + 1;
            handler.sendEmptyMessageDelayed(1, 500);
        }
        return true;
    }

    @OnClick(R.id.go_top)
    public void onClick() {
        // Two nested posts delay the scroll until two passes through the view's queue, behind work
        // queued before the click.
        collectScrollw.post(new Runnable() {
            @Override
            public void run() {
                collectScrollw.post(new Runnable() {
                    @Override
                    public void run() {
                        collectScrollw.fullScroll(ScrollView.FOCUS_UP);
                        goTop.setVisibility(View.GONE);
                        collectScrollw.setFocusable(false);
                        collectScrollw.requestDisallowInterceptTouchEvent(false);
                        collectRefresh.setFocusable(true);
                        collectRefresh.requestDisallowInterceptTouchEvent(true);
                    }
                });
            }
        });
    }

    @Override
    public void onScroll(int y) {
        // The threshold is one screen height. On a 1280 px screen, y 1300 shows goTop and y 600
        // hides it; y equal to 1280 shows it, since the first branch is checked first.
        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        if (y >= screenHeight) {
            goTop.setVisibility(View.VISIBLE);
        } else if (y <= screenHeight) {
            goTop.setVisibility(View.GONE);
        }
    }
}
