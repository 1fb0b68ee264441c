/*
 * Shows a paged list of products with five filter tabs, pull-to-refresh, load-more and a
 * back-to-top button. Fetches go through CombinationPresenter, and results come back through
 * fatch, which appends a page to the shared list and switches between the recycler and an empty
 * layout. Page and promoType hold the paging and filter state: refresh and tab clicks reset Page
 * to 1, load-more raises it and loadError lowers it. The refresh and load-more callbacks don't
 * fetch themselves; they post delayed messages to handler, which fetches and ends the layout's
 * animation.
 */
package cn.lanmevel.elmsc.home.zuhegoods.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.home.zuhegoods.presenter.CombinationPresenter;
import cn.lanmevel.elmsc.home.zuhegoods.adapter.CombinationAdapter;
import cn.lanmevel.elmsc.home.zuhegoods.m.CombEntity;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CombinationActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener {

    @Bind(R.id.Comb_recycler)
    RecyclerView CombRecycler;
    @Bind(R.id.Comb_scrollw)
    MyScrollView CombScrollw;
    @Bind(R.id.Comb_refresh)
    BGARefreshLayout CombRefreshlayout;
    @Bind(R.id.all_goods)
    TextView allGoods;
    @Bind(R.id.sell_tow)
    TextView sellTow;
    @Bind(R.id.second_half)
    TextView secondHalf;
    @Bind(R.id.give_gift)
    TextView giveGift;
    @Bind(R.id.zuhe_goods)
    TextView zuheGoods;
    @Bind(R.id.go_top)
    ImageView goTop;

    /**
     * The no-more branch of load-more switches this holder's text and image, and a refresh
     * switches them back.
     */
    private Myrefreshview combrefresh;
    private CombinationAdapter adapter;
    private int screenWidth;
    private int screenHeight;
    /**
     * The list is handed to the adapter at construction. fatch appends to it, and it is emptied on
     * refresh and on tab changes.
     */
    private List<CombEntity.Page.Product> list;
    private int now_src;

    /**
     * Page is 1-based: load-more raises it only while it is below totalPages, and loadError never
     * takes it below 1.
     */
    private int Page = 1;
    /**
     * The value -1 belongs to the all-goods tab; the other four tabs set 1 through 4.
     */
    private int promoType = -1;
    @Bind(R.id.null_layout)
    LinearLayout mNullLayout;
    /**
     * Holds the last response given to fatch, null included; load-more reads its totalPages.
     */
    private CombEntity entity;

    @Override
    protected BasePresenter getPresenter() {
        return buildPresenter();
    }

    // 0 刷新，1 加载下一页，2 没有更多数据
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The list is emptied before fetching with false, so the refetched first page
                    // replaces the rows instead of extending them. endRefreshing runs as soon as
                    // the call returns.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    ((CombinationPresenter) presenter).getComData(false);
                    CombRefreshlayout.endRefreshing();
                    break;
                case 1:
                    ((CombinationPresenter) presenter).getComData(false);
                    CombRefreshlayout.endLoadingMore();
                    break;
                case 2:
                    CombRefreshlayout.endLoadingMore();
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combination);
        // Binding must follow setContentView so the views exist, and initView must follow binding
        // because it uses the bound fields.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);

        list = new ArrayList<>();
        //初始化刷新
        CombRefreshlayout.setDelegate(this);
        combrefresh = new Myrefreshview(this, true, true);
        CombRefreshlayout.setRefreshViewHolder(combrefresh);
        //初始化recycler
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        CombRecycler.setLayoutManager(linearLayoutManager);
        ((CombinationPresenter) presenter).getComData(true);

        adapter = new CombinationAdapter(this, list);
        CombRecycler.setAdapter(adapter);
        CombScrollw.setOnScrollListener(this);

    }

    @Override
    public View getTitleBar() {
        return createHomeTitleBar().setTitle("组合区");
    }

    protected CombinationPresenter buildPresenter() {
        CombinationPresenter presenter = new CombinationPresenter();
        // Pairs a PostModel typed to CombEntity with a CombinationView that wraps this activity.
        presenter.setModelView(new PostModel<CombEntity>(), new CombinationView(this));
        return presenter;
    }

    public int getPage() {
        return Page;
    }

    public int getPromoType() {
        return promoType;
    }

    public void setPromoType(int promoType) {
        this.promoType = promoType;
    }

    public void fatch(CombEntity entity) {
        // The entity is stored even when null, which sends the next load-more to the branch that
        // only ends the animation.
        this.entity = entity;
        if (entity != null) {
            // Pages are appended, not replaced. For example, two loads of 10 items each give 20
            // rows unless a caller cleared the list in between.
            list.addAll(entity.data.content);
            adapter.notifyDataSetChanged();
            // The check runs after appending, so the empty layout shows only when nothing has
            // loaded since the last clear.
            if (list.size() > 0) {
                mNullLayout.setVisibility(View.GONE);
                CombRecycler.setVisibility(View.VISIBLE);
            } else {
                mNullLayout.setVisibility(View.VISIBLE);
                CombRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Restores the loading text and image that the no-more branch replaced, so paging shows
        // progress again after a refresh.
        combrefresh.updateLoadingMoreText("加载更多......");
        combrefresh.showLoadingMoreImg();
        Page = 1;
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * A failed load-more gives its page back, so the next one asks for it again.
     */
    public void loadError() {
        // A failed load of page 3 sets Page back to 2, and a failure on page 1 leaves it at 1.
        if (Page > 1) {
            Page--;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Without a stored entity only the load-more animation ends. Page at or past totalPages
        // means the last page is already shown. For example, with totalPages 3, loads go 1→2→3,
        // and the next pull only shows the no-more text.
        if (entity == null) {
            handler.sendEmptyMessageDelayed(2, 500);
        } else if (Page >= entity.data.totalPages) {
            combrefresh.updateLoadingMoreText("没有更多数据");
            combrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        } else {
            Page++;
            handler.sendEmptyMessageDelayed(1, 500);
        }
        // Every branch returns true and sends message 1 or 2, and both of those call
        // endLoadingMore, so the footer animation always ends.
        return true;
    }

    @OnClick({R.id.all_goods, R.id.sell_tow, R.id.second_half, R.id.give_gift, R.id.zuhe_goods, R.id.go_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_goods:
                // resetTextColors also clears the list and notifies the adapter, so the old tab's
                // rows vanish before the new fetch.
                resetTextColors();
                allGoods.setTextColor(getResources().getColor(R.color.color_a20200));
                setPromoType(-1);
                Page = 1;
                list.clear();
                ((CombinationPresenter) presenter).getComData(true);
                break;
            case R.id.sell_tow:
                resetTextColors();
                sellTow.setTextColor(getResources().getColor(R.color.color_a20200));
                setPromoType(1);
                Page = 1;
                list.clear();
                ((CombinationPresenter) presenter).getComData(true);
                break;
            case R.id.second_half:
                resetTextColors();
                secondHalf.setTextColor(getResources().getColor(R.color.color_a20200));
                setPromoType(2);
                Page = 1;
                list.clear();
                ((CombinationPresenter) presenter).getComData(true);
                break;
            case R.id.give_gift:
                resetTextColors();
                giveGift.setTextColor(getResources().getColor(R.color.color_a20200));
                setPromoType(3);
                Page = 1;
                list.clear();
                ((CombinationPresenter) presenter).getComData(true);
                break;
            case R.id.zuhe_goods:
                resetTextColors();
                zuheGoods.setTextColor(getResources().getColor(R.color.color_a20200));
                setPromoType(4);
                Page = 1;
                list.clear();
                ((CombinationPresenter) presenter).getComData(true);
                break;
            case R.id.go_top:
                // Posting twice delays the scroll until the scroll view's queue has run work
                // queued ahead of both posts.
                CombScrollw.post(new Runnable() {
                    @Override
                    public void run() {
                        CombScrollw.post(new Runnable() {
                            public void run() {
                                CombScrollw.fullScroll(View.FOCUS_UP);
                                goTop.setVisibility(View.GONE);
                                // After the scroll, the scroll view gives up focus and lets its
                                // parents intercept touches, while the refresh layout takes focus
                                // and keeps its parents from intercepting.
                                CombScrollw.setFocusable(false);
                                CombScrollw.requestDisallowInterceptTouchEvent(false);
                                CombRefreshlayout.setFocusable(true);
                                CombRefreshlayout.requestDisallowInterceptTouchEvent(true);

                            }
                        });
                    }
                });
                break;
        }


    }

    private void resetTextColors() {
        list.clear();
        adapter.notifyDataSetChanged();
        allGoods.setTextColor(getResources().getColor(R.color.home_good_name));
        sellTow.setTextColor(getResources().getColor(R.color.home_good_name));
        secondHalf.setTextColor(getResources().getColor(R.color.home_good_name));
        giveGift.setTextColor(getResources().getColor(R.color.home_good_name));
        zuheGoods.setTextColor(getResources().getColor(R.color.home_good_name));
    }


    @Override
    public void onScroll(int scrollY) {
        // At exactly screenHeight the first branch wins, and the else-if is true whenever it is
        // reached. With a 1920 px screen, scrollY 1920 shows the button and 1919 hides it.
        if (scrollY >= screenHeight) {

            goTop.setVisibility(View.VISIBLE);
        } else if (scrollY <= screenHeight) {
            goTop.setVisibility(View.GONE);

        }
    }
}
