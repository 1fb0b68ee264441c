/*
 * Shows the user's collected goods as a paged list inside a pull-to-refresh layout, and lets each
 * row be added to the cart, removed, opened in its store or shared. Pull-to-refresh and load-more
 * only move Page and post a delayed message. The handler then clears or keeps datas and asks
 * goodsPresenter for data, and fatch appends each received page. The cart, delete and list
 * presenters are wired with views that receive this fragment, and before each of their requests
 * the fragment sets proid, storeid or type. onDestroyView drops pending messages before the bound
 * views are cleared.
 */
package cn.lanmevel.elmsc.mine.collect.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.store.StoreActivity;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.home.zuhegoods.m.BabycollectEntity;
import cn.lanmevel.elmsc.mine.collect.presenter.BabyCollectPresenter;
import cn.lanmevel.elmsc.mine.collect.presenter.GoodsCollectPresenter;
import cn.lanmevel.elmsc.mine.collect.presenter.InCartStatePresenter;
import cn.lanmevel.elmsc.mine.collect.adapter.GoodsCollectAdapter;
import cn.lanmevel.elmsc.mine.collect.m.GoodsCollectEntity;
import cn.lanmevel.elmsc.mine.collect.view.AddCartPresenter;
import cn.lanmevel.elmsc.mine.collect.widget.CollectPushPopu;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;
import cn.lanmevel.elmsc.wxapi.Sharepopu;

import com.lorsalix.apllo.Apollo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏商品Fragment
 */
public class GoodsCollectFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener, GoodsCollectAdapter.GoodsCollectListener {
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
    private GoodsCollectAdapter adapter;
    private Myrefreshview giftrefresh;
    /**
     * Tab bar looked up in the host activity. It is used as the anchor for the row action popup.
     */
    private TabLayout tabLayout;
    /**
     * Root of the inflated layout; share() anchors its popup here.
     */
    private View view;
    private GoodsCollectPresenter goodsPresenter;
    private InCartStatePresenter incartpresenter;
    /**
     * Last response passed to fatch, and null until the first one. Its totalPages caps load-more.
     */
    private GoodsCollectEntity entity;
    /**
     * Product key for the next cart or delete request. For the cart it is a '^'-joined string (see
     * intCart); for delete it is the bare prodId.
     */
    private String proid;
    private String storeid;
    private int size;
    /**
     * Set to false before each delete request; nothing in this class sets it true.
     */
    private boolean type;
    private BabyCollectPresenter deletepresenter;
    private CollectPushPopu pushpopu;
    /**
     * Current page, starting at 1. Refresh resets it, load-more raises it and loadError lowers it.
     */
    private int Page = 1;
    private List<GoodsCollectEntity.CollectPage.CollectItem> datas = new ArrayList<>();
    /**
     * Runs the delayed pull actions on the looper of the thread that created the fragment. Message
     * 0 is a refresh that empties the list before refetching, 1 fetches the already advanced Page,
     * and 2 only closes the load-more footer when no pages remain.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Clearing here keeps the old rows on screen during the 500 ms delay that
                    // follows the pull.
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    goodsPresenter.getGoodsData(false);
                    collectRefresh.endRefreshing();
                    break;
                case 1:
                    goodsPresenter.getGoodsData(false);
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
        // Inflated without a parent, so the root's XML layout params are not resolved against
        // container.
        view = inflater.inflate(R.layout.shop_collect_fragment, null);
        ButterKnife.bind(this, view);
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tabLayout);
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
        // datas is handed to the adapter, and every later change to it is followed by
        // notifyDataSetChanged.
        adapter = new GoodsCollectAdapter(getActivity(), datas);
        collectRecycler.setAdapter(adapter);
        goodsPresenter = new GoodsCollectPresenter();
        goodsPresenter.setModelView(new PostModel<>(), new cn.lanmevel.elmsc.mine.collect.view.GoodsCollectViewImpl(getActivity(), this));
        // First load, with true; every fetch in the handler passes false instead.
        goodsPresenter.getGoodsData(true);
        incartpresenter = new InCartStatePresenter();
        incartpresenter.setModelView(new PostModel<>(), new AddCartPresenter(getActivity(), this));
        deletepresenter = new BabyCollectPresenter();
        deletepresenter.setModelView(new PostModel<>(), new cn.lanmevel.elmsc.mine.collect.view.ProdCollectPresenter(this, getActivity()));
        // Registers this fragment for the adapter's row callbacks, intCart and pushPopu.
        adapter.setListener(this);
        pushpopu = new CollectPushPopu(getActivity());
    }

    /**
     * These getters expose request state and are not called within this class. Each returns the
     * value left by the last refresh, load-more or row action.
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

    public String getProid() {
        return proid;
    }

    /**
     * entity is assigned even when null, which lifts the totalPages cap in load-more; a null
     * entity leaves datas and the empty-state views as they were. Otherwise rows are appended, so
     * a refresh relies on message 0 having cleared datas first. Example: pages of 10 and 4 rows
     * give 14 rows and a visible list, while an empty first page shows nullLayout.
     */
    public void fatch(GoodsCollectEntity entity) {
        this.entity = entity;
        if (entity != null) {
            datas.addAll(entity.data.content);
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

    @Override
    public void intCart(int position) {
        // Builds the cart key as prodId, '^', 1, '^', prodId, so prodId "88" gives "88^1^88".
        proid = datas.get(position).prodId + "^" + 1 + "^" + datas.get(position).prodId;
        storeid = datas.get(position).storeId;
        // proid and storeid must be set before this call, which starts the request.
        incartpresenter.getinCartState();
    }

    public void addCartstate(AddcartEntity entity) {
        // Broadcasts "incart" so the cart tab refreshes, as GoodsFragment.addCartstate does.
        Apollo.get().send("incart");
        ToastUtils.showShort(getActivity(), "加入" + entity.msg);
    }

    public void deletecollection(BabycollectEntity entity) {
        // Only an exact match of msg shows the toast and refreshes the list. adapter.remove
        // already ran in delete() before the request was sent.
        if (entity.msg.equals("取消成功")) {
            ToastUtils.showShort(getContext(), "取消成功");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pushPopu(final int position) {
        // A new listener capturing this position is set on each call.
        pushpopu.show(tabLayout);
        pushpopu.setOnItemlistener(new CollectPushPopu.OnItemlistener() {
            @Override
            public void delete() {
                type = false;
                // Delete sends the bare prodId, unlike the cart key built in intCart.
                proid = datas.get(position).prodId;
                storeid = datas.get(position).storeId;
                // The ids are read before adapter.remove, while position still names the chosen
                // row, and the request is sent after the row is gone.
                adapter.remove(position);
                deletepresenter.BabyDelete();
            }

            @Override
            public void entrystore() {
                Intent intent = new Intent();
                intent.setClass(getActivity(), StoreActivity.class);
                intent.putExtra("storeid", datas.get(position).storeId);
                startActivity(intent);
            }

            @Override
            public void share() {
                GoodsCollectEntity.CollectPage.CollectItem item = datas.get(position);
                Sharepopu popu = new Sharepopu(getActivity());
                popu.setShareImage(item.picUrl)
                        .setTextContent(item.name)
                        .setTargetUrl("elmsc://goods.app/openwith?prod_id=" + item.prodId)
                        .showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes delayed refresh and load-more messages, so none of them runs after unbind has
        // set the bound views to null.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restores the footer text and image that the no-more-data branch of load-more changed.
        giftrefresh.updateLoadingMoreText("加载更多......");
        giftrefresh.showLoadingMoreImg();
        // Page goes back to 1 now, but the list is emptied and refetched only when message 0
        // arrives 500 ms later.
        Page = 1;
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
        // Paging stops once Page reaches totalPages. With totalPages 3, pulls load pages 2 and 3,
        // and the next pull shows "没有更多数据". Before the first response (entity null) it always
        // advances.
        if (entity != null && (Page >= entity.data.totalPages)) {
            giftrefresh.updateLoadingMoreText("没有更多数据");
            giftrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        } else {
            Page = Page + 1;
            // The fetch for the new Page starts when message 1 is handled 500 ms later.
            handler.sendEmptyMessageDelayed(1, 500);
        }
        return true;
    }

    @OnClick(R.id.go_top)
    public void onClick() {
        // The two nested posts run the scroll only after two passes through the view's message
        // queue, behind work queued before the click.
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
        // goTop appears once the scroll offset reaches one screen height. With a 1920 px screen, y
        // 2000 shows it and y 1000 hides it; at y equal to the height the first branch wins, and
        // the else-if is true whenever it is reached.
        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        if (y >= screenHeight) {
            goTop.setVisibility(View.VISIBLE);
        } else if (y <= screenHeight) {
            goTop.setVisibility(View.GONE);
        }
    }

}
