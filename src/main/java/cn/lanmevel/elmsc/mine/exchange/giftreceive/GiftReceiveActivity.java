/*
 * Shows the gifts a user can receive as a paged list inside a scroll view with pull-to-refresh and
 * load-more. Each response passed to fatch appends its items to the list shared with the adapter.
 * getPage and getSize expose the paging state for the request. Refresh and load-more change Page
 * and post handler messages that, after 500 ms, clear the list, request data or end the load-more
 * animation. Scrolling past one screen height reveals a go-to-top button.
 */
package cn.lanmevel.elmsc.mine.exchange.giftreceive;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.mine.exchange.giftreceive.adapter.GiftReceiveAdapter;
import cn.lanmevel.elmsc.mine.exchange.giftreceive.m.GiftReceiveEntity;
import cn.lanmevel.elmsc.mine.exchange.giftreceive.presenter.GiftReceivePresenter;
import cn.lanmevel.elmsc.mine.exchange.giftreceive.view.GiftReceiveViewImpl;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼品领取 界面
 *
 */
public class GiftReceiveActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener {

    @Bind(R.id.gift_recycler)
    RecyclerView giftRecycler;
    @Bind(R.id.recommend_scrollw)
    MyScrollView recommendScrollw;
    @Bind(R.id.recommend_refresh)
    BGARefreshLayout recommendRefreshlayout;
    @Bind(R.id.go_top)
    ImageView goTop;
    @Bind(R.id.tvExchangeTip)
    TextView tvExchangeTip;
    @Bind(R.id.null_layout)
    LinearLayout nullLayout;
    private int screenWidth;
    private int screenHeight;
    private GiftReceiveAdapter adapter;
    private Myrefreshview searchrefresh;
    private int id;
    /**
     * Same list instance the adapter holds, so items added or cleared here appear after
     * notifyDataSetChanged.
     */
    private List<GiftReceiveEntity.GiftReceiveData.GiftReceivePage.GiftReceiveItem> list;
    /**
     * Last response passed to fatch; load-more reads its totalPages, and while it is null
     * load-more always advances the page.
     */
    private GiftReceiveEntity entity;
    /**
     * One-based page for the next request; refresh resets it, load-more raises it, loadError
     * lowers it.
     */
    private int Page = 1;
    private int size;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_receive);
        // Binding must precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        //获取屏幕的宽高
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        giftRecycler.setLayoutManager(linearLayoutManager);
        list = new ArrayList<>();
        adapter = new GiftReceiveAdapter(this, list);
        giftRecycler.setAdapter(adapter);
        recommendRefreshlayout.setDelegate(this);
        searchrefresh = new Myrefreshview(this, true, true);
        recommendRefreshlayout.setRefreshViewHolder(searchrefresh);
        recommendScrollw.setOnScrollListener(this);

        ((GiftReceivePresenter) presenter).getGiftReciveData(true);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setLeftDrawable(R.mipmap.icon_return).setTitle("赠品领取");
    }

    protected GiftReceivePresenter createPresenter() {
        GiftReceivePresenter giftReceivePresenter = new GiftReceivePresenter();
        giftReceivePresenter.setModelView(new PostModel<>(), new GiftReceiveViewImpl(this));
        return giftReceivePresenter;
    }

    public int getPage() {
        return Page;
    }

    public int getSize() {
        return size;
    }


    public void fatch(GiftReceiveEntity entity) {
        this.entity = entity;
        if (entity != null) {
            String expireTip = getString(R.string.tvExchangeTip);
            // The tip string is a format filled with pickable and rendered as HTML.
            tvExchangeTip.setText(Html.fromHtml(String.format(expireTip, entity.data.pickable)));
            // Appends rather than replaces: 10 items shown plus a second page of 10 leaves 20.
            // Refresh empties the list in handler case 0 first.
            list.addAll(entity.data.page.content);
            adapter.notifyDataSetChanged();
            if (list.size() > 0) {
                nullLayout.setVisibility(View.GONE);
                giftRecycler.setVisibility(View.VISIBLE);
                giftRecycler.setFocusable(false);
            } else {
                nullLayout.setVisibility(View.VISIBLE);
                giftRecycler.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.go_top)
    public void onClick() {
        // Posting twice defers the scroll until work already queued on the UI thread, and work
        // queued after the first post, has run.
        recommendScrollw.post(new Runnable() {
            @Override
            public void run() {
                recommendScrollw.post(new Runnable() {
                    @Override
                    public void run() {
                        recommendScrollw.fullScroll(ScrollView.FOCUS_UP);
                        goTop.setVisibility(View.GONE);
                        recommendScrollw.setFocusable(false);
                        // The scroll view lets its parents intercept touches again, while the
                        // refresh layout asks its own parents not to.
                        recommendScrollw.requestDisallowInterceptTouchEvent(false);
                        recommendRefreshlayout.setFocusable(true);
                        recommendRefreshlayout.requestDisallowInterceptTouchEvent(true);
                    }
                });
            }
        });
    }

    @Override
    public void onScroll(int scrollY) {
        // With screenHeight 1920, scrollY 2000 shows the button and 1000 hides it; at exactly 1920
        // the first branch wins.
        if (scrollY >= screenHeight) {
            goTop.setVisibility(View.VISIBLE);
        } else if (scrollY <= screenHeight) {
            goTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        searchrefresh.updateLoadingMoreText("加载更多......");
        searchrefresh.showLoadingMoreImg();
        // Page goes back to 1 before the delayed message, so the refresh requests the first page.
        Page = 1;
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * A failed load-more gives its page back, so the next one asks for it again.
     */
    public void loadError() {
        // Page 3 drops to 2; Page 1 stays 1, so it never goes below the first page.
        if (Page > 1) {
            Page--;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // With totalPages 3, Page 3 stops here, while Page 2 becomes 3 and that page is fetched.
        if (entity != null && Page >= entity.data.page.totalPages) {
            searchrefresh.updateLoadingMoreText("没有更多数据");
            searchrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
            // Both branches return true, so the layout stays in its loading-more state until
            // message 1 or 2 calls endLoadingMore.
            return true;
        } else {
            Page++;
            handler.sendEmptyMessageDelayed(1, 500);
            return true;
        }
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Emptied and notified before the request, so the refreshed page replaces the
                    // old items rather than joining them.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    ((GiftReceivePresenter) presenter).getGiftReciveData(false);
                    // Refreshing ends right after the request is sent, not when its response
                    // arrives; case 1 does the same for load-more.
                    recommendRefreshlayout.endRefreshing();
                    break;//下拉刷新
                case 1:
                    ((GiftReceivePresenter) presenter).getGiftReciveData(false);
                    recommendRefreshlayout.endLoadingMore();
                    break;//上拉加载
                case 2:
                    recommendRefreshlayout.endLoadingMore();
                    break;//上拉加载提示没有更多数据
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops the queued 500 ms messages so no handler case reaches the views or presenter after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
