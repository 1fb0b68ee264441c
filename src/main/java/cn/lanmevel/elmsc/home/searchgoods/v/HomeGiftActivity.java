/*
 * Shows gift items in a two-column grid with pull-to-refresh and load-more paging capped at five
 * pages. Pull gestures set Page and post a delayed message. The handler then clears the list on
 * refresh, asks GiftPresenter for data and ends the layout's refresh or load-more state. Results
 * arrive in fatch, which appends them to the shared list and rebinds the adapter, while loadError
 * steps Page back after a failed request.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.homegift.GiftAdapter;
import cn.lanmevel.elmsc.home.homegift.presenter.GiftPresenter;
import cn.lanmevel.elmsc.home.homegift.view.GiftViewImpl;
import cn.lanmevel.elmsc.home.homegift.m.GiftEntity;
import cn.lanmevel.elmsc.home.widget.HomePopu;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeGiftActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @Bind(R.id.gift_recycler)
    RecyclerView giftRecycler;
    @Bind(R.id.gift_refresh)
    BGARefreshLayout giftRefreshlayout;
    private Myrefreshview giftrefresh;
    /**
     * Items from every page loaded since the last refresh; fatch appends to it and handler case 0
     * empties it.
     */
    private List<GiftEntity.GiftResult.GiftItem> data;
    /**
     * Current page: 1 after a refresh, and never raised past 5 by load-more.
     */
    private int Page = 1;
    private HomePopu homepopu;
    /**
     * Built with the constructing thread's looper, 500 ms after a pull; what 0 is refresh, 1 is
     * load-more, 2 only ends a load-more that hit the page cap.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Clearing before the request keeps the fresh page-1 results from being
                    // appended after the old pages.
                    data.clear();
                    if (giftRecycler.getAdapter() != null) giftRecycler.getAdapter().notifyDataSetChanged();
                    ((GiftPresenter) presenter).getGiftData(false);
                    giftRefreshlayout.endRefreshing();
                    break;
                case 1:
                    ((GiftPresenter) presenter).getGiftData(false);
                    giftRefreshlayout.endLoadingMore();
                    break;
                case 2:
                    giftRefreshlayout.endLoadingMore();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_gift);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        data = new ArrayList<>();
        homepopu = new HomePopu(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        giftRecycler.setLayoutManager(gridLayoutManager);
        ((GiftPresenter) presenter).getGiftData(true);
        homepopu = new HomePopu(this);
        giftRefreshlayout.setDelegate(this);
        giftrefresh = new Myrefreshview(this,true,true);
        giftRefreshlayout.setRefreshViewHolder(giftrefresh);
    }

    @Override
    public View getTitleBar() {
        return createHomeTitleBar().setTitle("赠品区");
    }

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }


    protected GiftPresenter createPresenter() {
        GiftPresenter presenter = new GiftPresenter();
        presenter.setModelView(new PostModel<>(), new GiftViewImpl(this));
        return presenter;
    }

    public int getPage() {
        return Page;
    }

    /**
     * A new GiftAdapter is built over the same list on every response, so the grid shows all pages
     * loaded so far, not just the latest one.
     */
    public void fatch(GiftEntity entity) {
        data.addAll(entity.data.content);
        giftRecycler.setAdapter(new GiftAdapter(this, data));
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh restores the load-more footer text and image that the page-cap branch below
        // replaces.
        giftrefresh.updateLoadingMoreText("加载更多......");
        giftrefresh.showLoadingMoreImg();
        // Reset to 1 before the delayed fetch so the request made in handler case 0 starts over
        // from the first page.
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
        // Example: with Page at 4 a pull raises it to 5 and fetches; the next pull sees 5, shows
        // the end text and fetches nothing. Returning true keeps the layout loading until the
        // handler calls endLoadingMore.
        if (Page == 5) {
            giftrefresh.updateLoadingMoreText("没有更多数据");
            giftrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        } else {
            Page++;
            handler.sendEmptyMessageDelayed(1, 500);
        }
        return true;
    }
}
