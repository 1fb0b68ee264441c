/*
 * Shows a product's comments one page at a time, in a RecyclerView inside a scroll view wrapped by
 * a pull-to-refresh layout. initView sets up an EvaluatePresenter with a CommentListPresenter,
 * which reads getID, getStoreid and getPage as request parameters and reports back through fatch
 * or loadError. Pull-to-refresh resets page to 1, and load-more raises it. Both then post a
 * delayed handler message, and that message clears the list for a refresh and issues the request.
 * page, list and entity are shared across these paths. The host activity must be a GoodsActivity.
 */
package cn.lanmevel.elmsc.home.zuhegoods.pingfragment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.presenter.EvaluatePresenter;
import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.adapter.EvaluateAdapter;
import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.b.CommentListPresenter;
import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.m.EvaluateEntity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import java.util.ArrayList;
import java.util.List;

public class ItemFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener {
    @Bind(R.id.ping_recycler)
    RecyclerView pingRecycler;

    @Bind(R.id.ping_scrollw)
    MyScrollView pingScrollw;

    @Bind(R.id.ping_refresh)
    BGARefreshLayout pingRefresh;

    @Bind(R.id.go_top)
    ImageView goTop;
    @Bind(R.id.null_layout)
    LinearLayout mNullLayout;

    private GoodsActivity activity;
    private EvaluatePresenter allItemPresenter;

    private EvaluateAdapter adapter;
    /**
     * Backs the adapter directly: fatch appends to it and message 0 empties it.
     */
    private List<EvaluateEntity.EvaluateData.EvaluatePage.EvaluateItem> list;
    private int size;
    private Myrefreshview Refreshview;

    /**
     * One-based page that the next request asks for; it moves only through refresh, load-more and
     * loadError.
     */
    private int page = 1;
    /**
     * The most recent response. Only its totalPages is consulted later, to stop load-more.
     */
    private EvaluateEntity entity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a GoodsActivity; getID and getStoreid
        // depend on this reference.
        activity = ((GoodsActivity) context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_ping_fragmet, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        list = new ArrayList<>();
        pingRefresh.setDelegate(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pingRecycler.setLayoutManager(linearLayoutManager);
        adapter = new EvaluateAdapter(getActivity(), list);
        pingRecycler.setAdapter(adapter);
        Refreshview = new Myrefreshview(getActivity(), true, true);
        pingScrollw.setOnScrollListener(this);
        pingRefresh.setRefreshViewHolder(Refreshview);
        allItemPresenter = new EvaluatePresenter();
        allItemPresenter.setModelView(new PostModel<EvaluateEntity>(), new CommentListPresenter(getActivity(), this));
        // The first load passes true, while every reload from the handler passes false.
        allItemPresenter.getEvaluateData(true);
    }

    public String getID() {
        return activity.getId();
    }

    public String getStoreid() {
        return activity.getStoreid();
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending delayed messages would otherwise run after unbind and use pingRefresh once it is
        // null, so they are dropped before unbinding.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
        allItemPresenter.unRegistRx();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        Refreshview.updateLoadingMoreText("加载更多......");
        Refreshview.showLoadingMoreImg();
        // Resets to the first page now; message 0, about 500 ms later, clears the list and
        // requests it.
        page = 1;
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * A failed load-more gives its page back, so the next one asks for it again.
     */
    public void loadError() {
        // Example: load-more raised page from 2 to 3 and the request failed, so page returns to 2.
        // Page 1 never goes below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // At or past the last page reported by the latest response, no request is sent and message 2 only
        // ends the load-more animation. While entity is still null, the page always advances.
        if (entity != null && page >= entity.data.re.totalPages) {
            Refreshview.updateLoadingMoreText("没有更多数据");
            Refreshview.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);

        } else {
            // Raised before the request so getParameters sends the new value. With totalPages 3
            // and page 2, this requests page 3.
            page++;
            handler.sendEmptyMessageDelayed(1, 500);
        }
        // Both branches return true and both schedule a message that ends the load-more animation.
        return true;
    }

    /**
     * Message 0 runs a refresh, 1 runs a load-more request, and 2 only ends the load-more
     * animation.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Cleared before the request because fatch appends, and old pages would
                    // otherwise stay above page 1.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    allItemPresenter.getEvaluateData(false);
                    // The refresh indicator ends as soon as the request is issued, not when its
                    // response arrives.
                    pingRefresh.endRefreshing();
                    break;
                case 1:
                    allItemPresenter.getEvaluateData(false);
                    // As with refresh, the animation ends when the request starts, not when the
                    // response arrives.
                    pingRefresh.endLoadingMore();
                    break;
                case 2:
                    pingRefresh.endLoadingMore();
                    break;
            }
        }
    };

    public void fatch(EvaluateEntity entity) {
        // Stored even when null; a null entity leaves the list and views unchanged, and the next
        // load-more then advances without a page limit.
        this.entity = entity;
        if (entity != null) {
            // Requires data, re and content to be present. Each page is appended after the
            // previous ones.
            list.addAll(entity.data.re.content);
            adapter.notifyDataSetChanged();
            // The empty layout depends on the whole accumulated list, so it appears only when no
            // page has returned any comment.
            if (list.size() > 0) {
                mNullLayout.setVisibility(View.GONE);
                pingRecycler.setVisibility(View.VISIBLE);
            } else {
                mNullLayout.setVisibility(View.VISIBLE);
                pingRecycler.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.go_top)
    public void onClick() {
        // Two nested posts delay the scroll until work already queued on the view has run; then
        // the button hides and focus and touch handling pass back to the refresh layout.
        pingScrollw.post(new Runnable() {
            @Override
            public void run() {


                pingScrollw.post(new Runnable() {

                    @Override

                    public void run() {
                        pingScrollw.fullScroll(ScrollView.FOCUS_UP);
                        goTop.setVisibility(View.GONE);
                        pingScrollw.setFocusable(false);
                        pingScrollw.requestDisallowInterceptTouchEvent(false);
                        pingRefresh.setFocusable(true);
                        pingRefresh.requestDisallowInterceptTouchEvent(true);
                    }

                });
            }
        });

    }

    @Override
    public void onScroll(int scrollY) {
        int ScreenHeight = ScreenUtils.getScreenHeight(getActivity());
        // Example: with a screen height of 1920, scrollY 1920 shows the button and 1919 hides it.
        // Exact equality falls into this first branch.
        if (scrollY >= ScreenHeight) {
            goTop.setVisibility(View.VISIBLE);
        } else if (scrollY <= ScreenHeight) {
            goTop.setVisibility(View.GONE);
        }

    }
}
