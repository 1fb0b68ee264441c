/*
 * Lists recommended stores in a two-column grid inside a scroll view, using the intent's id and
 * name extras, with pull-to-refresh and load-more paging capped at five pages. Pull gestures
 * change Page and post a delayed message; the handler then calls RecommendPresenter's fetch and
 * ends the refresh layout's state. fatch appends each response to the shared list and rebinds the
 * adapter. Scrolling past one screen height shows a go-top button, whose click scrolls back up and
 * hands touch handling back to the refresh layout.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.recommend.adapter.RecommendAdapter;
import cn.lanmevel.elmsc.home.recommend.m.RcomendStoreEntity;
import cn.lanmevel.elmsc.home.recommend.presenter.RecommendPresenter;
import cn.lanmevel.elmsc.home.recommend.view.RecommendViewImpl;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener {

    @Bind(R.id.gift_recycler)
    RecyclerView giftRecycler;
    @Bind(R.id.recommend_scrollw)
    MyScrollView recommendScrollw;
    @Bind(R.id.recommend_refresh)
    BGARefreshLayout recommendRefreshlayout;
    @Bind(R.id.go_top)
    ImageView goTop;
    private Myrefreshview searchrefresh;
    private int Page = 1;
    private int size;
    private int screenWidth;
    private int screenHeight;
    /**
     * Stores from every page since the last refresh; handler case 0 empties it before fetching
     * page 1 again.
     */
    private List<RcomendStoreEntity.RecommendStoreData.RecommendStoreItem> list;
    private int id;
    /**
     * Message codes: 0 refresh, 1 load-more, 2 end a load-more at the page cap; each arrives 500
     * ms after its pull.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    list.clear();
                    if (giftRecycler.getAdapter() != null) giftRecycler.getAdapter().notifyDataSetChanged();
                    ((RecommendPresenter) presenter).getRecoData(false);
                    recommendRefreshlayout.endRefreshing();
                    break;
                case 1:
                    ((RecommendPresenter) presenter).getRecoData(false);
                    recommendRefreshlayout.endLoadingMore();
                    break;
                case 2:
                    recommendRefreshlayout.endLoadingMore();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview);
        ButterKnife.bind(this);
        // The screen height measured here is the scroll distance at which onScroll shows the
        // go-top button.
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        initView();
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(RecommendActivity.this.getApplicationContext(), 2);
        giftRecycler.setLayoutManager(manager);
        list = new ArrayList<>();
        recommendRefreshlayout.setDelegate(this);
        searchrefresh = new Myrefreshview(this, true, true);
        recommendRefreshlayout.setRefreshViewHolder(searchrefresh);
        recommendScrollw.setOnScrollListener(this);
        ((RecommendPresenter) presenter).getRecoData(true);
    }

    @Override
    public View getTitleBar() {
        // The title is the intent's name extra.
        return createHomeTitleBar().setTitle(getIntent().getStringExtra("name"));
    }

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    protected RecommendPresenter createPresenter() {
        RecommendPresenter searchPresenter = new RecommendPresenter();
        searchPresenter.setModelView(new PostModel<>(), new RecommendViewImpl(this));
        return searchPresenter;
    }

    public int getPage() {
        return Page;
    }

    /**
     * Reads the id extra on each call, giving 0 when the intent has none.
     */
    public int getId() {
        id = getIntent().getIntExtra("id", 0);
        return id;

    }

    public int getSize() {
        return size;
    }

    /**
     * Every response rebuilds the adapter over the whole list, so earlier pages stay visible.
     */
    public void fatch(RcomendStoreEntity entity) {
        list.addAll(entity.data.content);
        giftRecycler.setAdapter(new RecommendAdapter(this, list));
    }

    @OnClick(R.id.go_top)
    public void onClick() {
        // The scroll runs only after two trips through the view's message queue, so work already
        // queued on it comes first.
        recommendScrollw.post(new Runnable() {
            @Override
            public void run() {
                recommendScrollw.post(new Runnable() {

                    @Override
                    public void run() {
                        recommendScrollw.fullScroll(ScrollView.FOCUS_UP);
                        goTop.setVisibility(View.GONE);
                        recommendScrollw.setFocusable(false);
                        // Lets the scroll view's parents intercept touches again, then asks the
                        // refresh layout's parents not to, leaving the refresh layout to handle
                        // the next pull.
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
        // Example with screenHeight 1920: scrollY 2000 shows the button and 1000 hides it; exactly
        // 1920 matches the first branch, so it shows.
        if (scrollY >= screenHeight) {
            goTop.setVisibility(View.VISIBLE);
        } else if (scrollY <= screenHeight) {

            goTop.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restores the footer that the page-cap branch below changes.
        searchrefresh.updateLoadingMoreText("加载更多......");
        searchrefresh.showLoadingMoreImg();
        // Reset before the delayed refresh so the request in handler case 0 asks for the first
        // page.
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
        // Pages 2 to 5 are fetched by load-more; once Page is 5 a pull only shows the end text and
        // ends loading. Returning true keeps the layout loading until the handler calls
        // endLoadingMore.
        if (Page == 5) {
            searchrefresh.updateLoadingMoreText("没有更多数据");
            searchrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        } else {
            Page++;
            handler.sendEmptyMessageDelayed(1, 500);
        }
        return true;
    }
}
