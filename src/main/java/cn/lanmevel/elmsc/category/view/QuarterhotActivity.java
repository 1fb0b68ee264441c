/*
 * Shows one category's products in a two-column grid, loaded page by page inside a custom scroll
 * view wrapped by a pull-to-refresh layout. The presenter runs QuarterHotCallback, which reads
 * Page and the intent id and sends results to fatch, which appends them to the list the adapter
 * shows. Pull-down resets Page to 1 and load-more raises it, each acting through a handler message
 * delayed 500 ms, and loadError undoes a failed raise. Scrolling one screen height or more shows a
 * go-to-top button.
 */
package cn.lanmevel.elmsc.category.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.category.adapter.QuarterhotAdapter;
import cn.lanmevel.elmsc.category.m.QuarterHotEntity;
import cn.lanmevel.elmsc.category.presenter.QuarterHotPresenter;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class QuarterhotActivity extends BaseNewActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,MyScrollView.OnScrollListener{
    @Bind(R.id.hot_recycler)
    RecyclerView hotRecycler;
    @Bind(R.id.hot_scrollw)
    MyScrollView hotScrollw;
    @Bind(R.id.hot_refresh)
    BGARefreshLayout hotRefreshlayout;
    @Bind(R.id.go_top)
    ImageView goTop;
    @Bind(R.id.null_layout)
    LinearLayout mNullLayout;
    private QuarterhotAdapter adapter;
    /**
     * Shared with the adapter: fatch appends to it and handler case 0 clears it, each change
     * followed by notifyDataSetChanged.
     */
    private List<QuarterHotEntity.QuarterHotPage.QuarterHotProduct> list;
    private int screenHeight;//手机屏幕高度
    private Myrefreshview hotrefresh;
    /**
     * One-based page number sent as the "page" parameter, changed by refresh, load-more and
     * loadError.
     */
    private int Page = 1;
    private String id;
    /**
     * The last response passed to fatch, used by load-more to compare Page with totalPages; it
     * stays null until the first response arrives.
     */
    private QuarterHotEntity entity;
    @Override
    protected BasePresenter getPresenter() {
        // initView casts the base presenter to QuarterHotPresenter, which holds only because
        // createPresenter builds it here.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quarter_hot);
        ButterKnife.bind(this);

        // initView must run after ButterKnife.bind, because it uses the bound views at once.
        initView();
    }

    private void initView() {
        list = new ArrayList<>();
        screenHeight = ScreenUtils.getScreenHeight(QuarterhotActivity.this);
        GridLayoutManager manager = new GridLayoutManager(this,2);
        hotRecycler.setLayoutManager(manager);
        adapter = new QuarterhotAdapter(this,list);
        hotRecycler.setAdapter(adapter);
        hotScrollw.setOnScrollListener(this);
        hotRefreshlayout.setDelegate(this);
        hotrefresh = new Myrefreshview(this,true,true);
        hotRefreshlayout.setRefreshViewHolder(hotrefresh);
        ((QuarterHotPresenter) presenter).getQuarterData(true);
    }

    @Override
    public View getTitleBar() {
        // The title comes from the "name" intent extra.
        return createHomeTitleBar().setTitle(getIntent().getStringExtra("name"));
    }

    protected QuarterHotPresenter createPresenter() {
        QuarterHotPresenter presenter = new QuarterHotPresenter();
        // The callback is tied to this activity, so responses come back to fatch and errors to
        // loadError.
        presenter.setModelView(new PostModel<>(),new QuarterHotCallback(this));
        return presenter;
    }

    public int getPage() {
        return Page;
    }

    public void fatch(QuarterHotEntity entity){
        // The entity is stored before the null check, so a null response clears it and the next
        // load-more skips the totalPages check and simply raises Page.
        this.entity = entity;
        if(entity!=null){
            // Appends rather than replaces, so refresh depends on handler case 0 clearing the list
            // first; for example, two pages of 20 give 40 items.
            list.addAll(entity.data.content);
            adapter.notifyDataSetChanged();
            // The empty view shows only when nothing at all has been loaded, such as a first page
            // whose content list is empty.
            if(list.size() > 0){
                mNullLayout.setVisibility(View.GONE);
                hotRecycler.setVisibility(View.VISIBLE);
            } else {
                mNullLayout.setVisibility(View.VISIBLE);
                hotRecycler.setVisibility(View.GONE);
            }
        }

    }

    /**
     * A failed load-more gives its page back, so the next load-more asks for it again.
     */
    public void loadError() {
        // Page never drops below 1 here, so a failed first load or refresh leaves it at 1.
        if (Page > 1) {
            Page--;
        }
    }

    public String getId() {
        // Reads the "id" extra again on each call and caches it in the id field.
        id = getIntent().getStringExtra("id");
        return id;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        hotrefresh.updateLoadingMoreText("加载更多......");
        hotrefresh.showLoadingMoreImg();
        // Page is reset before the delayed message so that the reload in case 0 asks for page 1.
        Page = 1;
        handler.sendEmptyMessageDelayed(0,500);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // For example, with totalPages 3 and Page 3 the footer says there is no more and the
        // loading state just ends. With Page 2, Page becomes 3 and a request follows. Both
        // branches return true, so the layout stays in its loading-more state until the handler
        // ends it.
        if(entity!=null && Page >= entity.data.totalPages){
            hotrefresh.updateLoadingMoreText("没有更多数据");
            hotrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2,500);
        } else {
            Page++;
            handler.sendEmptyMessageDelayed(1,500);
        }
        return true;
    }

    /**
     * Message 0 reloads after a refresh, 1 loads the next page, and 2 only ends load-more. Each is
     * posted 500 ms after the gesture, and the handler uses the looper of the thread that creates
     * the activity.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    // Clearing first makes fatch's append start from an empty list.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    ((QuarterHotPresenter) presenter).getQuarterData(false);
                    // endRefreshing is called as soon as getQuarterData returns, not from the
                    // response callback; the same holds for endLoadingMore in case 1.
                    hotRefreshlayout.endRefreshing();
                    break;
                case 1:
                    ((QuarterHotPresenter) presenter).getQuarterData(false);
                    hotRefreshlayout.endLoadingMore();
                    break;
                case 2:
                    hotRefreshlayout.endLoadingMore();
                    break;
            }
        }
    };

    @OnClick(R.id.go_top)
    public void onClick() {
        // The scroll runs two message-queue turns later, after work already queued on the scroll
        // view.
        hotScrollw.post(new Runnable() {
            @Override
            public void run() {
                hotScrollw.post(new Runnable() {
                    @Override
                    public void run() {
                        hotScrollw.fullScroll(View.FOCUS_UP);
                        goTop.setVisibility(View.GONE);
                        hotScrollw.setFocusable(false);//这里的代码让焦点不在scrollview上，而是在刷新布局上
                        hotScrollw.requestDisallowInterceptTouchEvent(false);
                        hotRefreshlayout.setFocusable(true);
                        hotRefreshlayout.requestDisallowInterceptTouchEvent(true);
                    }
                });
            }
        });
    }

    @Override
    public void onScroll(int h) {
        // For example, with screenHeight 1920, an h of 1920 or more shows the button and anything
        // less hides it; at exactly 1920 the first branch wins.
        if(h >= screenHeight){
            goTop.setVisibility(View.VISIBLE);
        }else if(h <= screenHeight){
            goTop.setVisibility(View.GONE);
        }
    }
}
