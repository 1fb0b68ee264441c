/*
 * Shows a paged, pull-to-refresh list of shops found by a search, with an empty-state view and a
 * back-to-top button. After the view is bound, setupViews wires the refresh layout, the list and a
 * scroll listener. initPresenter then starts the first search through a presenter whose view
 * object is given this fragment. onSearchCompleted takes results and loadError takes failures;
 * both read mIsRefresh to decide whether a refresh or a load-more indicator is ending. Page, type,
 * key id and keyword are held here behind public accessors.
 */
package cn.lanmevel.elmsc.home.searchgoods.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.home.searchresult.adapter.SearchShopResultAdapter;
import cn.lanmevel.elmsc.home.searchresult.presenter.SearchShopPresenter;
import cn.lanmevel.elmsc.home.searchresult.baen.SearchShopEntity;
import cn.lanmevel.elmsc.home.searchresult.request.ShopSearchImpl;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.moselin.rmlib.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchShopResultFragment extends Fragment implements BGARefreshLayout
                                                              .BGARefreshLayoutDelegate {

  public int getPage() {
    return mPage;
  }

  /**
   * A 1-based page number: reset to 1 on refresh, increased before each load-more, and decreased
   * again when that load-more fails.
   */
  private int mPage = 1;

  private int type = 1;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }


  public String getKeyId() {
    return keyId;
  }

  public void setKeyId(String keyId) {

    this.keyId = keyId;
  }

  private String keyId;

  public String getKeyword() {
    return keyword;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  private String keyword;

  /** 搜索店铺结果的 adapter */
  private SearchShopResultAdapter mAdapter;
  @Bind(R.id.rvSearchShops) RecyclerView mRvSearchShops;

  @Bind(R.id.bgaRlSearchShops) BGARefreshLayout mBgaRlSearchShops;
  @Bind(R.id.llEmptyView) LinearLayout mLlEmptyView;
  /** 搜索出来的店铺数据 */
  private List<SearchShopEntity.ShopStore> mSearchShopList;
  /**
   * Starts false, so the first search from initPresenter ends through endLoadingMore, and its
   * items are appended to the still-empty list.
   */
  private boolean mIsRefresh = false;


  @Bind(R.id.ivGoTop) ImageView mIvGoTop;

    private SearchShopEntity mSearchShopEntity;

    @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
                           Bundle savedInstanceState) {
    // With a null root the view is not attached here; the returned view is attached to the
    // fragment's container instead.
    View rootView = inflater.inflate(R.layout.fragment_search_shop_result, null);
    // Binding must come before onViewCreated, because setupViews dereferences the bound fields.
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
    // Runs after setupViews, so mAdapter and mSearchShopList exist before any result reaches
    // onSearchCompleted.
    initPresenter();
  }

  private void setupViews() {
    /** 设置刷新控件 */
    mBgaRlSearchShops.setDelegate(this);
    mBgaRlSearchShops.setRefreshViewHolder(new BGANormalRefreshViewHolder(getActivity(),true));

    mRvSearchShops.setLayoutManager(new LinearLayoutManager(getActivity ()));

    // The adapter receives this list instance. Later updates change it in place and then call
    // notifyDataSetChanged.
    mSearchShopList = new ArrayList<>();
    mAdapter = new SearchShopResultAdapter(getActivity(), mSearchShopList);
    mRvSearchShops.setAdapter(mAdapter);

    mRvSearchShops.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast holds because the layout manager set above is a LinearLayoutManager.
        LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager ();
        int lastVisibleItem =  manager.findLastVisibleItemPosition ();

        Logger.e("lastVisibleItem:" + lastVisibleItem + " dy:" + dy);

        // 向下滑到第7项时显示回到顶部, 向上滑到第5项时隐藏
        if (lastVisibleItem == 7 && dy > 0) {
          mIvGoTop.setVisibility(View.VISIBLE);
        }

        if (lastVisibleItem == 5 && dy < 0) {
          mIvGoTop.setVisibility(View.GONE);
        }
      }
    });
  }

  private SearchShopPresenter mShopPresenter;
  private void initPresenter() {
    mShopPresenter = new SearchShopPresenter();
    // Pairs a POST model with a ShopSearchImpl that is handed this fragment.
    mShopPresenter.setModelView(new PostModel<>(), new ShopSearchImpl(this));

    // 搜索店铺
    mShopPresenter.searchShop(true);
  }

  /**
   * Ends the indicator named by mIsRefresh and clears the list only on refresh. It appends any
   * non-empty content, notifies the adapter, then sets the empty view from the final list size.
   * Example: a refresh with 0 items leaves 0 rows, so the empty view shows; a load-more with 0
   * items keeps the earlier rows, so it stays hidden.
   */
  public void onSearchCompleted(SearchShopEntity searchShopEntity) {
    // Kept even when null. The load-more checks then see no page data and allow another request.
    mSearchShopEntity = searchShopEntity;
    if (mIsRefresh){
      mSearchShopList.clear();
      mBgaRlSearchShops.endRefreshing();
    }else {
      mBgaRlSearchShops.endLoadingMore();
    }
    if (mSearchShopEntity != null && mSearchShopEntity.data != null &&
        mSearchShopEntity.data.content != null && mSearchShopEntity.data.content.size() > 0) {
      mSearchShopList.addAll(mSearchShopEntity.data.content);

    }
    mAdapter.notifyDataSetChanged();
    if (mSearchShopList.size()==0){
      mLlEmptyView.setVisibility(View.VISIBLE);
    }else {
      // INVISIBLE, unlike GONE, keeps the empty view's layout space.
      mLlEmptyView.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Stops the active indicator. The list is kept, and a failed load-more page is given back to mPage.
   */
  public void loadError() {
    if (mIsRefresh) {
      mBgaRlSearchShops.endRefreshing();
    } else {
      mBgaRlSearchShops.endLoadingMore();
      // The guard keeps mPage from dropping below 1.
      if (mPage > 1) {
        mPage--;
      }
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // mShopPresenter is set in initPresenter from onViewCreated, so it exists by the time the view
    // is destroyed.
    mShopPresenter.unRegistRx();
    ButterKnife.unbind(this);
  }

  /**
   * Sets mIsRefresh so onSearchCompleted clears the old rows, but only once the new page arrives.
   * A failed refresh therefore keeps the current list.
   */
  @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
    mIsRefresh = true;
    this.mPage = 1;
    mShopPresenter.searchShop(false);
  }

  @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
    // 如果加载过来的地方为最后一页 则不加载 否则加载更多
    if (mSearchShopEntity != null && mSearchShopEntity.data != null && mPage == mSearchShopEntity.data.totalPages) {
      ToastUtils.showShort(getActivity(), "没有更多数据");
      return false;
    } else if (mSearchShopEntity != null && mSearchShopEntity.data != null  && mSearchShopEntity.data.numberOfElements == 0) {
      ToastUtils.showShort(getActivity(), "没有更多数据");
      return false;
    }
    {
      // The page is advanced before the request; loadError undoes this if the request fails.
      mPage++;
      mIsRefresh = false;
      mShopPresenter.searchShop(false);
      return true;
    }
  }


}
