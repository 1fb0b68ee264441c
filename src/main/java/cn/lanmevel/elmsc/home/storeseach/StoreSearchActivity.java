/*
 * Search results screen that shows store products in a two-column grid with pull-to-refresh and
 * load-more. initViews builds the grid, the popup, the refresh header and the presenter, then
 * requests the first page. getPage, getKey and getId expose the current page and the intent's key
 * and id extras. frash appends a result page to data. Refresh and load-more only adjust Page and
 * post a delayed message; the handler then clears data or fetches, and ends the layout's
 * animation.
 */
package cn.lanmevel.elmsc.home.storeseach;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.home.storeseach.presenter.StoreSearchPresenter;
import cn.lanmevel.elmsc.home.storeseach.adapter.StoreSearchAdapter;
import cn.lanmevel.elmsc.home.storeseach.view.StoreSearchViewImpl;
import cn.lanmevel.elmsc.home.storeseach.m.StoreSearchentity;
import cn.lanmevel.elmsc.home.widget.HomePopu;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import java.util.ArrayList;
import java.util.List;

public class StoreSearchActivity extends AppCompatActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.store_search_return)
    ImageView storeSearchReturn;
    @Bind(R.id.store_search_more)
    ImageView storeSearchMore;
    @Bind(R.id.store_search_recycler)
    RecyclerView storeSearchRecycler;
    @Bind(R.id.store_search_scrollw)
    MyScrollView storeSearchScrollw;
    @Bind(R.id.store_search_refresh)
    BGARefreshLayout storeSearchRefreshlayout;
    @Bind(R.id.store_search_text)
    TextView storeSearchText;
    private int Page = 1;
    private int Id;
    private String key;
    private HomePopu homepopu;
    private Myrefreshview searchrefresh;
    private StoreSearchPresenter storeSearchPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_search);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // data must exist before any result arrives, because both frash and the handler's refresh
        // case use it.
        data = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
        storeSearchRecycler.setLayoutManager(manager);
        homepopu = new HomePopu(this);
        storeSearchRefreshlayout.setDelegate(this);
        searchrefresh = new Myrefreshview(this, true, true);
        storeSearchRefreshlayout.setRefreshViewHolder(searchrefresh);
        storeSearchPresenter = new StoreSearchPresenter();
        storeSearchPresenter.setModelView(new PostModel<>(), new StoreSearchViewImpl(this));
        // The first request passes true; every later request, made from the handler, passes false.
        storeSearchPresenter.getStoregoodData(true);
        // The more icon switches to its selected image on click and goes back to normal here
        // whenever the popup closes.
        homepopu.setDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                storeSearchMore.setImageResource(R.mipmap.icon_more_normal);
            }
        });
    }

    public int getPage() {
        return Page;
    }

    /**
     * Reads the key extra on every call and also shows it in the search text. It returns null when
     * the intent has no key.
     */
    public String getKey() {
        key = getIntent().getStringExtra("key");
        storeSearchText.setText(key);
        return key;
    }

    public int getId() {
        Id = getIntent().getIntExtra("id", 1);
        return Id;
    }

    @OnClick({R.id.store_search_return, R.id.store_search_text, R.id.store_search_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_search_return:
                finish();
                break;
            case R.id.store_search_text:
                finish();
                break;
            case R.id.store_search_more:
                storeSearchMore.setImageResource(R.mipmap.icon_more_selected);
                homepopu.show(storeSearchMore);
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        searchrefresh.updateLoadingMoreText("加载更多......");
        searchrefresh.showLoadingMoreImg();
        // A refresh restarts paging at 1, and the reload itself runs half a second later through
        // message 0.
        Page = 1;
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * A failed load-more gives its page back, so the next one asks for it again.
     */
    public void loadError() {
        // The floor of 1 means an error on page 1 leaves Page unchanged; for example, Page 3
        // becomes 2.
        if (Page > 1) {
            Page--;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more stops at page 5. There, the footer text changes, its image hides and message 2
        // only ends the animation. Below page 5, Page rises first, for example from 2 to 3, and
        // message 1 fetches it. Returning true keeps the loading-more state until endLoadingMore
        // is called.
        if (Page == 5) {
            searchrefresh.updateLoadingMoreText("没有更多数据");
            searchrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        } else {
            Page += 1;
            handler.sendEmptyMessageDelayed(1, 500);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages keeps a delayed fetch from running after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        storeSearchPresenter.unRegistRx();
    }

    public void frash(StoreSearchentity storeSearchentity) {
        // Results accumulate across pages, and each call sets a new adapter over the whole list.
        // After a refresh, case 0 has already cleared the list.
        data.addAll(storeSearchentity.data.content);
        StoreSearchAdapter adapter = new StoreSearchAdapter(StoreSearchActivity.this, data);
        storeSearchRecycler.setAdapter(adapter);
    }

    private List<StoreSearchentity.StoreSearchPage.StoreSearchProduct> data;
    /**
     * Created on the main thread, so messages are handled there: 0 means refresh, 1 means load the
     * next page, and 2 means just end loading at the last page.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    data.clear();
                    if (storeSearchRecycler.getAdapter() != null) {
                        storeSearchRecycler.getAdapter().notifyDataSetChanged();
                    }
                    storeSearchPresenter.getStoregoodData(false);
                    // endRefreshing runs right after the fetch call returns, without waiting for
                    // frash.
                    storeSearchRefreshlayout.endRefreshing();
                    break;
                case 1:
                    storeSearchPresenter.getStoregoodData(false);
                    storeSearchRefreshlayout.endLoadingMore();
                    break;
                case 2:
                    storeSearchRefreshlayout.endLoadingMore();
                    break;
            }
        }
    };
}
