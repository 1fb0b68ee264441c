/*
 * Shows a two-column product grid under a horizontal strip of store categories, with
 * pull-to-refresh, paged load-more and a back-to-top button. initViews wires the views and starts
 * two presenters, one for product pages and one for categories. fresh appends a received product
 * page and loadError undoes a failed one. Page is shared state: refresh and category clicks reset
 * it to 1, load-more raises it, loadError lowers it, and fresh and loadError use it to choose
 * which indicator to end. entity keeps the latest page, whose totalPages caps load-more.
 */
package cn.lanmevel.elmsc.home.easytobuy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.easytobuy.m.StoretypeEntity;
import cn.lanmevel.elmsc.home.easytobuy.presenter.EasyTobuyPresenter;
import cn.lanmevel.elmsc.home.easytobuy.presenter.StoreTypePresenter;
import cn.lanmevel.elmsc.home.easytobuy.v.ProductListPresenter;
import cn.lanmevel.elmsc.home.easytobuy.v.StoreTypeHolder;
import cn.lanmevel.elmsc.home.easytobuy.v.StoreTypeViewImpl;
import cn.lanmevel.elmsc.home.newproduct.newproitem.adapter.NewproductAdapter;
import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.home.widget.MyScrollView;
import cn.lanmevel.elmsc.widget.adapter.BaseViewHolder;
import cn.lanmevel.elmsc.widget.adapter.CommonRecycleViewAdapter;
import cn.lanmevel.elmsc.widget.adapter.RecycleAdapter;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EasyTobuyActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, MyScrollView.OnScrollListener, CommonRecycleViewAdapter.AdapterTemplate {

    @Bind(R.id.Comb_recycler)
    RecyclerView recycler;
    private NewproductAdapter newproductAdapter;
    /**
     * 1-based number of the product page last requested, exposed through getPage.
     */
    private int Page=1;
    private  List<NpItemEntity.NpItemPage.NpProduct> list1;
    @Bind(R.id.Comb_scrollw)
    MyScrollView CombScrollw;
    private EasyTobuyPresenter easytobuyPresenter;
    @Bind(R.id.Comb_refresh)
    BGARefreshLayout CombRefreshlayout;
    private Myrefreshview combrefresh;
    //返回顶部
    @Bind(R.id.go_top)
    ImageView goTop;
    //屏幕高度
    private int screenHeight;
    @Bind(R.id.store_type_recycler)
    RecyclerView storeTypeRecycler;
    private List<StoretypeEntity.StoreTypeData.StoreTypeItem> data;
    private RecycleAdapter adapter;
    private StoreTypePresenter storetypePresenter;
    private int zhongType;
    /**
     * Latest product page received; it stays null until fresh first runs, and load-more is refused
     * while it is null.
     */
    private NpItemEntity entity;
    private int menuid;
    @Bind(R.id.null_layout)
    LinearLayout mNullLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_to_buy);
        ButterKnife.bind(this);
        initViews();
    }
    /**
     * Message 2 ends the load-more indicator, so it can be sent with a delay when no page is left
     * to load.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //延时结束加载更多
                case 2:
                    CombRefreshlayout.endLoadingMore();
                    break;
            }
        }
    };
    @Override
    public View getTitleBar() {
        return createHomeTitleBar().setTitle("中易购");
    }

    /**
     * No presenter is handed to the base class; both presenters are built and wired by hand in
     * initViews.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    private void initViews() {
        //初始化屏幕高度
        screenHeight = ScreenUtils.getScreenHeight(this);
        //刷新布局
        CombRefreshlayout.setDelegate(this);
        //为refresh视图设置样式
        combrefresh = new Myrefreshview(this, true, true);
        //设置刷新视图的样式
        CombRefreshlayout.setRefreshViewHolder(combrefresh);
        //滚动视图滚动监听
        CombScrollw.setOnScrollListener(this);
        //初始化商品信息
        list1=new ArrayList<>();
        //设置网格管理者
        GridLayoutManager manager = new GridLayoutManager(this,2);
        //设置滚动平滑
        manager.setSmoothScrollbarEnabled(true);
        recycler.setLayoutManager(manager);
        //实例化商品适配器
        newproductAdapter = new NewproductAdapter(this,list1);
        recycler.setAdapter(newproductAdapter);
        //实例化店铺分类信息
        data = new ArrayList<>();
        //实例化线性管理者
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        //设置横向滚动
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        //添加线性管理者
        storeTypeRecycler.setLayoutManager(manager2 );
        //实例化店铺分类适配器
        adapter = new RecycleAdapter(this, data,this);
        storeTypeRecycler.setAdapter(adapter);
        easytobuyPresenter = new EasyTobuyPresenter();
        // Products are fetched with a POST model; true shows the loading dialog on first entry,
        // while refresh and load-more pass false.
        easytobuyPresenter.setModelView(new PostModel<NpItemEntity>(),new ProductListPresenter(this));
        //第一次进入加载进度框
        easytobuyPresenter.getEasyTobuyData(true);
        storetypePresenter = new StoreTypePresenter();
        //网络请求店铺分类信息
        storetypePresenter.setModelView(new GetModel<StoretypeEntity>(),new StoreTypeViewImpl(this));
        storetypePresenter.getStoretypeData();
        //店铺分类item点击
        adapter.setClick(new RecycleAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                //获取中类id
                setZhongType(data.get(position).id);
                // Page and list are reset before the request, so fresh treats the response as page
                // 1, ends the refresh indicator and fills an empty list.
                Page=1;
                list1.clear();
                newproductAdapter.notifyDataSetChanged();
                //重新请求网络加载商品信息
                easytobuyPresenter.getEasyTobuyData(true);
                //点击的item设置选中
                for (StoretypeEntity.StoreTypeData.StoreTypeItem item:data){
                    item.check=false;
                }
                data.get(position).check=true;
                //刷新店铺分类适配
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    @OnClick({R.id.go_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_top:
                // The scroll is posted twice, so it runs only after work already queued on the
                // view, plus anything queued while the outer task ran.
                CombScrollw.post(new Runnable() {
                    @Override
                    public void run() {
                        CombScrollw.post(new Runnable() {
                            @Override
                            public void run() {
                                CombScrollw.fullScroll(View.FOCUS_UP);
                                goTop.setVisibility(View.GONE);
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
    public int getPage() {
        return Page;
    }
    public int getMenuid() {
        // The extra is read again on every call, and -1 comes back when the launching intent has
        // no "menuid".
        menuid = getIntent().getIntExtra("menuid", -1);
        return menuid;
    }

    public int getZhongType() {
        return zhongType;
    }
    public void setZhongType(int zhongType) {
        this.zhongType = zhongType;
    }
    public void getStoretype(StoretypeEntity entity) {
        // Categories are appended, so a second call adds to the entries already present. A null
        // list leaves the strip unchanged, and the first item is marked only when the list is
        // non-empty.
        if (entity.data.list!=null){
            data.addAll(entity.data.list);
            if (data.size()>0){
                //第一个设置默认选中
                data.get(0).check=true;
                //刷新适配器
                adapter.notifyDataSetChanged();
            }
        }
    }
    public void fresh(NpItemEntity entity){
        this.entity=entity;
        // The indicator ended matches the request: page 1 ends the refresh, any later page ends
        // load-more.
        if(getPage()==1){
            CombRefreshlayout.endRefreshing();
        }else {
            CombRefreshlayout.endLoadingMore();
        }
        // Null content leaves the list and the empty-state views as they were.
        if(entity.data.content!=null){
            //列表已有数据时追加
            if (list1.size()!=0){
                //数据增加
                list1.addAll(entity.data.content);
                // For example, 10 shown items plus 10 new ones give size 20, so positions 10 to 19
                // are reported as inserted.
                newproductAdapter.notifyItemRangeInserted(list1.size() - entity.data.content.size(), entity.data.content.size());
            }else {
                list1.addAll(entity.data.content);
                newproductAdapter.notifyDataSetChanged();
            }
            // A page 1 with empty content leaves list1 empty, so the empty-state layout replaces
            // the grid.
            if (list1.size()>0){
                mNullLayout.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
                recycler.setFocusable(false);
            }else {
                mNullLayout.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
            }
        }
    }
    /**
     * A failed load ends its indicator; a failed load-more gives its page back.
     */
    public void loadError() {
        // For example, load-more raised Page from 2 to 3; on failure it drops back to 2, so the
        // next load-more asks for page 3 again.
        if (getPage() == 1) {
            CombRefreshlayout.endRefreshing();
        } else {
            CombRefreshlayout.endLoadingMore();
            Page--;
        }
    }
    //下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Restores the loading text and image that an earlier "no more data" state may have
        // replaced, then reloads from page 1 without the dialog.
        combrefresh.updateLoadingMoreText("加载更多......");
        combrefresh.showLoadingMoreImg();
        Page=1;
        list1.clear();
        newproductAdapter.notifyDataSetChanged();
        easytobuyPresenter.getEasyTobuyData(false);

    }
    //上啦加载
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Load-more is declined until a first page has arrived.
        if (entity == null) {
            return false;
        }
        // For example, with totalPages 3: at Page 3 no request is sent, the text reads "no more"
        // and the indicator ends 500 ms later; at Page 2 it moves to 3 and a request is sent.
        if (Page>=entity.data.totalPages){
            combrefresh.updateLoadingMoreText("没有更多数据");
            combrefresh.hideLoadingMoreImg();
            handler.sendEmptyMessageDelayed(2, 500);
        }else {
            Page++;
            easytobuyPresenter.getEasyTobuyData(false);
        }
        return true;
    }
    @Override
    public void onScroll(int scrollY) {
        // The button shows once the view has scrolled at least one screen height and hides below
        // that.
        if (scrollY >= screenHeight) {
            goTop.setVisibility(View.VISIBLE);
        } else if (scrollY <= screenHeight) {
            goTop.setVisibility(View.GONE);
        }
    }
    //适配器回调方法
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // These two maps form a chain for the category adapter: item class to layout id, then
        // layout id to holder class.
        HashMap<Class<?>, Integer> map = new HashMap<>();
        map.put(StoretypeEntity.StoreTypeData.StoreTypeItem.class, R.layout.item_store_type);
        return map;
    }

    @Override
    public SparseArray<Class<? extends BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_store_type, StoreTypeHolder.class);
        return array;
    }
}
