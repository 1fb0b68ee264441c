/*
 * Shows a two-column product grid filtered by one of six tabs, with pull-to-refresh, page-by-page
 * loading more and a back-to-top button. initView builds the refresh layout, grid and adapter,
 * then asks EnjoybuyItemPresenter for the first page. Results come back through fresh and failures
 * through loadError. Page, youtype and list are shared state: each tab click and pull refresh
 * reset Page to 1 and empty list before requesting, load-more raises Page by one, and fresh
 * appends to list. fresh and loadError read Page to decide which indicator to end.
 */
package cn.lanmevel.elmsc.home.enjoybuy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import cn.lanmevel.elmsc.home.enjoybuy.presenter.EnjoybuyItemPresenter;
import cn.lanmevel.elmsc.home.enjoybuy.view.EnjoybuyItemView;
import cn.lanmevel.elmsc.home.newproduct.newproitem.adapter.NewproductAdapter;
import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.home.widget.FullyGridLayoutManager;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class EnjoybuyActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener {
    @Bind(R.id.enjoy_all)
    TextView enjoyAll;
    @Bind(R.id.enjoy_100)
    TextView enjoy100;
    @Bind(R.id.enjoy_500)
    TextView enjoy500;
    @Bind(R.id.enjoy_1000)
    TextView enjoy1000;
    @Bind(R.id.enjoy_2000)
    TextView enjoy2000;
    @Bind(R.id.enjoy_2000_above)
    TextView enjoy2000Above;
    @Bind(R.id.Comb_recycler)
    RecyclerView recycler;
    @Bind(R.id.Comb_scrollw)
    MyScrollView CombScrollw;
    @Bind(R.id.Comb_refresh)
    BGARefreshLayout CombRefreshlayout;
    @Bind(R.id.go_top)
    ImageView goTop;
    /**
     * One-based page counter. A value above 1 means the latest request was a load-more, which is
     * how fresh and loadError pick the indicator to stop.
     */
    private int Page = 1;

    private EnjoybuyItemPresenter enjoybuyPresenter;

    /**
     * Most recent loaded result. It stays null until the first response arrives, and its
     * data.totalPages caps load-more.
     */
    private NpItemEntity entity;
    /**
     * Overwritten from the intent every time getMenuid is called.
     */
    private   int   menuid;

    public int getYoutype() {
        return youtype;
    }

    public void setYoutype(int youtype) {
        this.youtype = youtype;
    }

    /**
     * Selected tab: 0 for all, then 1 to 5 for enjoy_100, enjoy_500, enjoy_1000, enjoy_2000 and
     * enjoy_2000_above, as set in onClick.
     */
    private int   youtype;

    private NewproductAdapter newproductAdapter;
    /**
     * Rows shown by the grid. It is changed in place, and every change is followed by
     * notifyDataSetChanged.
     */
    private List<NpItemEntity.NpItemPage.NpProduct> list;
    private Myrefreshview combrefresh;

    @Bind(R.id.null_layout)
    LinearLayout mNullLayout;
    //设置当前屏幕的高度
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must follow setContentView so the ids exist, and initView must follow bind because
        // it uses the bound fields.
        setContentView(R.layout.activity_enjoy_buy);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Used by onScroll as the scroll offset at which the back-to-top button appears.
        screenHeight = ScreenUtils.getScreenHeight(this);
        CombRefreshlayout.setDelegate(this);
        combrefresh = new Myrefreshview(this, true, true);
        CombRefreshlayout.setRefreshViewHolder(combrefresh);

        CombScrollw.setOnScrollListener(this);
        list = new ArrayList<>();
        // Two spans, so products fill the grid two per row, scrolling vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2);
        manager.setOrientation(OrientationHelper.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        recycler.setLayoutManager(manager);
        newproductAdapter = new NewproductAdapter(this, list);
        recycler.setAdapter(newproductAdapter);

        // The presenter gets a PostModel and a view wrapping this activity. The first request
        // passes true, as tab clicks do, while pull refresh and load-more pass false.
        enjoybuyPresenter = new EnjoybuyItemPresenter();
        enjoybuyPresenter.setModelView(new PostModel<NpItemEntity>(), new EnjoybuyItemView(this));
        enjoybuyPresenter.getEnjoyItemData(true);
    }


    @Override
    public View getTitleBar() {
        return createHomeTitleBar().setTitle("优享购");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }



    /**
     * Each tab runs the same steps: mark all tabs unselected, highlight the clicked one, store its
     * youtype, reset Page to 1, and empty the grid before requesting. The response is then
     * appended to an empty list instead of mixing with the old tab's rows.
     */
    @OnClick({R.id.go_top, R.id.enjoy_all, R.id.enjoy_100, R.id.enjoy_500, R.id.enjoy_1000, R.id.enjoy_2000, R.id.enjoy_2000_above})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enjoy_all:
                resetTabStyles();
                enjoyAll.setTextColor(getResources().getColor(R.color.white));
                enjoyAll.setBackgroundResource(R.drawable.enjoy_select);
                setYoutype(0);//全部商品
                Page =1;
                list.clear();
                newproductAdapter.notifyDataSetChanged();
                enjoybuyPresenter.getEnjoyItemData(true);
                break;
            case R.id.enjoy_100:
                resetTabStyles();
                enjoy100.setTextColor(getResources().getColor(R.color.white));
                enjoy100.setBackgroundResource(R.drawable.enjoy_select);
                setYoutype(1);
                Page =1;
                list.clear();
                newproductAdapter.notifyDataSetChanged();
                enjoybuyPresenter.getEnjoyItemData(true);
                break;
            case R.id.enjoy_500:
                resetTabStyles();
                enjoy500.setTextColor(getResources().getColor(R.color.white));
                enjoy500.setBackgroundResource(R.drawable.enjoy_select);
                setYoutype(2);
                Page =1;
                list.clear();
                newproductAdapter.notifyDataSetChanged();
                enjoybuyPresenter.getEnjoyItemData(true);
                break;
            case R.id.enjoy_1000:
                resetTabStyles();
                enjoy1000.setTextColor(getResources().getColor(R.color.white));
                enjoy1000.setBackgroundResource(R.drawable.enjoy_select);
                setYoutype(3);
                Page =1;
                list.clear();
                newproductAdapter.notifyDataSetChanged();
                enjoybuyPresenter.getEnjoyItemData(true);
                break;
            case R.id.enjoy_2000:
                resetTabStyles();
                enjoy2000.setTextColor(getResources().getColor(R.color.white));
                enjoy2000.setBackgroundResource(R.drawable.enjoy_select);
                setYoutype(4);
                Page =1;
                list.clear();
                newproductAdapter.notifyDataSetChanged();
                enjoybuyPresenter.getEnjoyItemData(true);
                break;
            case R.id.enjoy_2000_above:
                resetTabStyles();
                enjoy2000Above.setTextColor(getResources().getColor(R.color.white));
                enjoy2000Above.setBackgroundResource(R.drawable.enjoy_select);
                setYoutype(5);
                Page =1;
                list.clear();
                newproductAdapter.notifyDataSetChanged();
                enjoybuyPresenter.getEnjoyItemData(true);
                break;
            case R.id.go_top:
                // The scroll runs inside a second post, so it waits behind UI work that was queued
                // before each post.
                CombScrollw.post(new Runnable() {
                    @Override
                    public void run() {
                        CombScrollw.post(new Runnable() {
                            @Override
                            public void run() {
                                CombScrollw.fullScroll(ScrollView.FOCUS_UP);
                                goTop.setVisibility(View.GONE);
                                CombScrollw.setFocusable(false);
                                // After jumping to the top, the scroll view stops claiming touches
                                // and the refresh layout takes focus, so a downward pull reaches
                                // the refresh gesture.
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
    public int getPage() {
        return Page;
    }

    /**
     * Reads the int extra menuid on every call, giving -1 when the starting intent has none.
     */
    public int getMenuid() {
        menuid = getIntent().getIntExtra("menuid", -1);
        return menuid;
    }

    /**
     * Ends the indicator that matches the request, keeps entity for the page limit, then appends
     * the page. A null content leaves list and visibility as they were. Example: a first page with
     * zero items leaves list empty, so the empty layout shows and the grid hides.
     */
    public void fresh(NpItemEntity entity) {
        if (getPage()==1){
            CombRefreshlayout.endRefreshing();
        }else {
            CombRefreshlayout.endLoadingMore();
        }
        this.entity=entity;
        if (entity.data.content != null) {
            list.addAll(entity.data.content);
            newproductAdapter.notifyDataSetChanged();
            if (list.size() > 0) {
                mNullLayout.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
                recycler.setFocusable(false);
            } else {
                mNullLayout.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
            }
        }
    }


    /**
     * A failed load ends its indicator; a failed load-more gives its page back.
     */
    public void loadError() {
        // Example: loading more from page 2 raises Page to 3. If that request fails, Page drops
        // back to 2, so the next load-more asks for page 3 again.
        if (getPage() == 1) {
            CombRefreshlayout.endRefreshing();
        } else {
            CombRefreshlayout.endLoadingMore();
            Page--;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Restores the footer text and image, which a previous load-more may have switched to the
        // no-more state. Then it restarts from page 1 while keeping the current youtype.
        combrefresh.updateLoadingMoreText("加载更多......");
        combrefresh.showLoadingMoreImg();
        Page = 1;
        list.clear();
        newproductAdapter.notifyDataSetChanged();
        enjoybuyPresenter.getEnjoyItemData(false);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false before any result arrives keeps the layout out of its loading-more
        // state.
        if (entity == null) {
            return false;
        }
        // Example: with totalPages 3 and Page 3, the footer shows that there is no more data and
        // the handler ends loading after 500 ms. With Page 2, Page becomes 3 and a request goes
        // out. Returning true means endLoadingMore must follow, from the handler, fresh or
        // loadError.
        if (Page>=entity.data.totalPages){
            combrefresh.updateLoadingMoreText("没有更多数据");
            combrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        }else {
            Page++;
            enjoybuyPresenter.getEnjoyItemData(false);
        }
        return true;
    }

    @Override
    public void onScroll(int l) {
        // At exactly screenHeight the first branch wins, so the else-if only catches smaller
        // offsets. With a 1920-pixel screen, an offset of 2000 shows the button and 1000 hides it.
        if (l >=screenHeight){
            goTop.setVisibility(View.VISIBLE);
        }else if(l <=screenHeight){
            goTop.setVisibility(View.GONE);
        }
    }

    /**
     * Created when the activity is constructed, on its thread. Message code 2, the only one
     * handled, is the delayed end of the no-more load-more.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    CombRefreshlayout.endLoadingMore();
                    break;
            }
        }
    };

    /**
     * Returns all six tabs to the unselected colour and background. The tab restyled right after
     * this call is then the only one that looks selected.
     */
    private void resetTabStyles() {
        enjoyAll.setTextColor(getResources().getColor(R.color.loginBtColor));
        enjoyAll.setBackgroundResource(R.drawable.enjoy_nomal);
        enjoy100.setTextColor(getResources().getColor(R.color.loginBtColor));
        enjoy100.setBackgroundResource(R.drawable.enjoy_nomal);
        enjoy500.setTextColor(getResources().getColor(R.color.loginBtColor));
        enjoy500.setBackgroundResource(R.drawable.enjoy_nomal);
        enjoy1000.setTextColor(getResources().getColor(R.color.loginBtColor));
        enjoy1000.setBackgroundResource(R.drawable.enjoy_nomal);
        enjoy2000.setTextColor(getResources().getColor(R.color.loginBtColor));
        enjoy2000.setBackgroundResource(R.drawable.enjoy_nomal);
        enjoy2000Above.setTextColor(getResources().getColor(R.color.loginBtColor));
        enjoy2000Above.setBackgroundResource(R.drawable.enjoy_nomal);
    }
}
