/*
 * Shows product search results in a two-column grid with pull-to-refresh and load-more paging.
 * Requests go through SresultPresenter, which is built with a ProductSearchImpl that is given this
 * fragment. Results come back through getSearchData and failures through loadError. mPage and
 * mIsRefresh are the shared paging state. A new search or a refresh resets the page to 1 and sets
 * the flag, so the next result replaces the list; load-more raises the page and clears the flag,
 * so the next result is appended.
 */
package cn.lanmevel.elmsc.home.searchgoods.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.searchresult.adapter.SearchResultAdapter;
import cn.lanmevel.elmsc.home.searchresult.model.SresultApiImpl;
import cn.lanmevel.elmsc.home.searchresult.presenter.SresultPresenter;
import cn.lanmevel.elmsc.home.searchresult.baen.SresultEntity;
import cn.lanmevel.elmsc.home.searchresult.request.ProductSearchImpl;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.moselin.rmlib.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsResultFragment extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.rvSearchGoods)
    RecyclerView mRvSearchGoods;
    @Bind(R.id.bgaRlSearchGoods)
    BGARefreshLayout mBgaRlSearchGoods;
    @Bind(R.id.ivGoTop)
    ImageView mIvGoTop;
    private SresultPresenter seSultPresenter;
    private SearchResultAdapter mAdapter;
    private List<SresultEntity.ResultPage.ResultProduct> mSearchGoodsList;
    /**
     * True while the pending request should replace the list, false while it should append a page.
     * getSearchData and loadError both branch on it to decide which animation to end.
     */
    private boolean mIsRefresh = false;
    private int mPage = 1;//加载更多功能需要的
    private String mKeyWord;//关键字
    private String mStroeId;
    /**
     * The last response received. Load-more reads its totalPages and numberOfElements to decide
     * whether another page is requested.
     */
    private SresultEntity mSresultEntity;
    /**
     * Defaults to 2 until setType changes it; this class only stores and returns it.
     */
    private int type = 2;
    private String keyId;
    @Bind(R.id.llEmptyView)
    LinearLayout mLlEmptyView;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the layout file's root are not applied.
        View view = inflater.inflate(R.layout.fragment_search_goods_result, null);
        // Binding happens here, before onViewCreated runs initViews, because initViews uses the
        // bound fields.
        ButterKnife.bind(this, view);

        return view;
    }

    public int getPage() {
        return mPage;
    }

    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    public void setStroeId(String stroeId) {
        mStroeId = stroeId;
    }

    public String getKeyWord() {
        return mKeyWord;
    }

    public String getStroeId() {
        return mStroeId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Views are set up before the presenter, because initPresenter starts a request at once
        // and its result needs the adapter, list and refresh layout to exist.
        super.onViewCreated(view, savedInstanceState);

        //初始化相关控件
        initViews();
        //初始化presenter
        initPresenter();
    }

    private void initViews() {

        // The fragment itself handles the refresh and load-more events.
        mBgaRlSearchGoods.setDelegate(this);
        // The refresh header uses BGANormalRefreshViewHolder; the true argument goes to its constructor.
        mBgaRlSearchGoods.setRefreshViewHolder(new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), true));

        // GridLayoutManager extends LinearLayoutManager, so the cast in the scroll listener below
        // holds.
        mRvSearchGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The list is created once and handed to the adapter. getSearchData clears and fills this
        // same object and never assigns a new list to the field.
        mSearchGoodsList = new ArrayList<>();
        mAdapter = new SearchResultAdapter(getActivity(), mSearchGoodsList);
        mRvSearchGoods.setAdapter(mAdapter);

        mRvSearchGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                Logger.e("lastVisibleItem:" + lastVisibleItemPosition + " dy:" + dy);

                // Only these exact positions toggle the button. For example, scrolling down (dy >
                // 0) with item 7 last visible shows it, and scrolling up (dy < 0) with item 5 last
                // visible hides it. Any other position leaves the visibility as it was.
                if (lastVisibleItemPosition == 7) {
                    if (dy > 0) {
                        //需要回到顶部
                        mIvGoTop.setVisibility(View.VISIBLE);
                    }
                }
                if (lastVisibleItemPosition == 5) {

                    if (dy < 0) {
                        //不需要回到顶部
                        mIvGoTop.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initPresenter() {
        seSultPresenter = new SresultPresenter();
        seSultPresenter.setModelView(new SresultApiImpl(), new ProductSearchImpl(this));
        // The first search runs with mPage at 1 and mIsRefresh still false, so its results are
        // appended to the empty list and endLoadingMore is called rather than endRefreshing.
        seSultPresenter.getItemData(true);

    }

    /**
     * 开始搜索
     *
     * @param queryString
     */
    public void startSearch(String queryString) {
        mKeyWord = queryString;
        // 以下2个变量方便进行加载更多时使用
        mPage = 1;
        // With page 1 and the flag set, getSearchData clears the previous keyword's results before
        // adding the new ones.
        mIsRefresh = true;
        seSultPresenter.getItemData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released before ButterKnife nulls the bound views that getSearchData
        // and loadError use.
        seSultPresenter.unRegistRx();
        ButterKnife.unbind(this);
    }

    /**
     * 提供执行后的界面刷新数据
     *
     * @param sresultEntity
     */
    public void getSearchData(SresultEntity sresultEntity) {
        mSresultEntity = sresultEntity;
        // A refresh drops the old rows first, while a load-more keeps them and only appends.
        if (mIsRefresh) {
            mSearchGoodsList.clear();
            mBgaRlSearchGoods.endRefreshing();
        } else {
            mBgaRlSearchGoods.endLoadingMore();
        }
        // A null response, null data, null content or an empty page adds nothing. The animation is
        // still ended and the empty-view state is still updated.
        if (mSresultEntity != null && mSresultEntity.data != null && mSresultEntity.data.content != null && mSresultEntity.data.content.size() > 0) {
            mSearchGoodsList.addAll(mSresultEntity.data.content);
        }
        mAdapter.notifyDataSetChanged();

        // For example, a refresh that returns an empty page clears the list and adds nothing, so
        // the size of 0 shows the empty view. Otherwise the empty view is made INVISIBLE, not
        // GONE, so it keeps its space in the layout.
        if (mSearchGoodsList.size() == 0) {
            mLlEmptyView.setVisibility(View.VISIBLE);
        }else{
            mLlEmptyView.setVisibility(View.INVISIBLE);
        }
    }

    public void loadError() {
        // Ends the animation; the list is kept, and a failed load-more page is given back to mPage.
        if (mIsRefresh) {
            mBgaRlSearchGoods.endRefreshing();
        } else {
            mBgaRlSearchGoods.endLoadingMore();
            // For example, load-more raised mPage from 2 to 3 and then failed; the page drops back
            // to 2, so the next attempt asks for page 3 again. The floor of 1 keeps the page from
            // going below the first.
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down resets to page 1 in replace mode before requesting data.
        mIsRefresh = true;
        mPage = 1;
        seSultPresenter.getItemData(false);
    }

    /**
     * Returns true only when a request is started, and false when the layout should not stay in
     * the loading-more state. Paging stops when mPage equals totalPages or the last response had
     * numberOfElements 0. For example, with totalPages 3 and mPage 3 a toast appears and nothing
     * is sent; with mPage 2 the page becomes 3 and a request starts. Before the first response
     * mSresultEntity is null, so a request is always made.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //有更多数据并且没有达到最大页数，就可以进行加载更多操作
        if (mSresultEntity != null && mSresultEntity.data != null && mPage == mSresultEntity.data.totalPages) {
            //没有更多数据可以加载
            ToastUtils.showShort(getActivity(), "没有更多数据");
        } else if (mSresultEntity != null && mSresultEntity.data != null && mSresultEntity.data.numberOfElements == 0) {

            //没有更多数据可以加载
            ToastUtils.showShort(getActivity(), "没有更多数据");
        } else {
            //还有更多数据可以加载
            mPage++;
            // Clearing the flag makes getSearchData append this page and end the load-more
            // animation.
            mIsRefresh = false;
            seSultPresenter.getItemData(false);
            return true;
        }
        return false;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }
    //快速返回顶部
    @OnClick(R.id.ivGoTop)
    public void onViewClicked() {
        // Smooth-scrolls to the first row. The scroll listener hides the button again once item 5
        // is the last visible item while moving up.
        mRvSearchGoods.smoothScrollToPosition(0);
    }
}
