/*
 * Shows the product category screen: a tab strip with a pager of top-level categories, a
 * slide-down panel of buttons for the same categories, and a pull-to-refresh list of items for the
 * selected category. loadData acts only when isPrepared (set by onViewCreated) and isVisible (set
 * by setUserVisibleHint) are both true. It then asks drawpresenter for categories unless some are
 * already held. When fatch is handed categories, it rebuilds the tabs and buttons, selects the
 * first one, stores its id in Id and asks itemPresenter for items. Those items arrive in refrseh.
 * Tab selection and pull-down refresh also call itemPresenter again, after Id has been updated.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.category.adapter.CategoryNewAdapter;
import cn.lanmevel.elmsc.category.m.CategoryDrawEntity;
import cn.lanmevel.elmsc.category.m.CategoryItemEntity;
import cn.lanmevel.elmsc.category.presenter.CategoryDrawPresenter;
import cn.lanmevel.elmsc.category.presenter.CategoryItemPresenter;
import cn.lanmevel.elmsc.home.searchgoods.v.SearchGoodsActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.mine.message.MessageCenterActivity;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.widget.FlowLayout;
import cn.lanmevel.elmsc.widget.PrizeTabView;
import cn.lanmevel.elmsc.widget.dialog.CategoryGuideDialog;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类主界面
 */
public class CategoryFragment_backup extends Fragment implements BGARefreshLayout.BGARefreshLayoutDelegate {


	@Bind(R.id.drawerlayou_control)
	ImageView drawerlayouControl;
	@Bind(R.id.category_message)
	ImageView categorymessage;
	@Bind(R.id.category_title_layout)
	LinearLayout category_title_layout;

	@Bind(R.id.home_refresh)
	BGARefreshLayout homeRefreshlayout;
	/**
	 * A new adapter is created by each setupTabs call and replaces the old one on viewPager.
	 */
	private TabAdapter tabAdapter;

	@Bind(R.id.tabLayout)
	TabLayout tabLayout;
	@Bind(R.id.viewPager)
	ViewPager viewPager;

	@Bind(R.id.flAllCategory)
	FlowLayout mFlAllCategory;
	@Bind(R.id.llAllCategory)
	LinearLayout mLlAllCategory;
	@Bind(R.id.rvCategoryList)
	RecyclerView mRvCategoryList;
	@Bind(R.id.llAllCategoryArea)
	LinearLayout mllAllCategoryArea;
	private Myrefreshview homerefresh;
	/**
	 * isVisible and isPrepared gate loadData, so whichever of visibility and view creation happens
	 * second triggers the load.
	 */
	private boolean isVisible;
	private boolean isPrepared;
	private CategoryDrawPresenter drawpresenter;
	private CategoryNewAdapter mCategoryNewAdapter;
	private CategoryItemPresenter itemPresenter;
	/**
	 * Holds the item nodes shown in the list. The same list instance is given to
	 * mCategoryNewAdapter, and refrseh clears and refills it.
	 */
	private List<CategoryItemEntity.CategoryItemData.CategoryNode> catalist = new ArrayList<>();
	private ArrayList<Fragment> mFragments = new ArrayList<>();
	/**
	 * Holds the top-level categories. Index i matches tab i, pager page i and the tag of panel
	 * button i.
	 */
	private List<CategoryDrawEntity.CategoryDrawItem> mCategoryList = new ArrayList<CategoryDrawEntity.CategoryDrawItem>();
	private Animation mSlideInAnim;
	private Animation mSlideOutAnnim;
	private CategoryGuideDialog mCategoryGuideDialog;
	/**
	 * Holds the id of the currently selected category, set by fatch and by tab selection, and read
	 * through getID.
	 */
	private String Id;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_category, null);
		// This must run before the next line, which uses the bound category_title_layout.
		ButterKnife.bind(this, rootView);
		// The top padding equals the status bar height so the title row sits below it. The bottom
		// padding is 10 pixels.
		category_title_layout.setPadding(0, ScreenUtils.getStatusHeight(getContext()), 0, 10);
		initViews();
		return rootView;
	}

	/**
	 * Requires the bound views. The presenters created here are used later by loadData, the tab
	 * listener and the refresh callback.
	 */
	private void initViews() {
		homeRefreshlayout.setDelegate(this);
		homerefresh = new Myrefreshview(getActivity(), false, true);
		homeRefreshlayout.setRefreshViewHolder(homerefresh);
		mCategoryNewAdapter = new CategoryNewAdapter(getActivity(), catalist);
		mRvCategoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRvCategoryList.setAdapter(mCategoryNewAdapter);
		drawpresenter = new CategoryDrawPresenter();
		itemPresenter = new CategoryItemPresenter();

		mSlideInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_top);
		mSlideOutAnnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top);
		// The panel is set INVISIBLE only when the slide-out ends, so it stays visible while it
		// animates away.
		mSlideOutAnnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				mLlAllCategory.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		mCategoryGuideDialog = new CategoryGuideDialog(getActivity());
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// isPrepared is never reset, so a recreated view does not trigger loadData from here
		// again.
		if (!isPrepared) {
			isPrepared = true;
			loadData();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// This can be called before the view exists. loadData then returns early because
		// isPrepared is still false.
		if (this.getUserVisibleHint()) {
			isVisible = true;
			loadData();
			//第一次进入分类界面，便显示新手引导界面，包括版本升级
			if (SpUtils.getBoolean(App.getInstance(), "first_enter_category", true) || SpUtils.getInt(App.getInstance(), "version_code", 0) != 88) {
				// The guide shows when the flag is unset (which defaults to true) or when the
				// stored version differs from 88 (which defaults to 0). Example: on a fresh
				// install the flag is true, so the guide shows and false and 88 are stored. On the
				// next visit, false and 88 == 88 mean the guide is skipped.
				mCategoryGuideDialog.reset();
				mCategoryGuideDialog.show();
				SpUtils.putBoolean(App.getInstance(), "first_enter_category", false);
				SpUtils.putInt(App.getInstance(), "version_code", 88);
			}
		} else {
			isVisible = false;
		}
	}

	protected void loadData() {
		if (!isVisible || !isPrepared)
			return;
		// When categories or items are already held, no request is sent. The screen just returns
		// to the first tab.
		if (mCategoryList.size() > 0 || catalist.size() > 0) {
			viewPager.setCurrentItem(0);
			tabLayout.getTabAt(0).select();
			return;
		}
		drawpresenter.getDrawData(false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenters are released in onDestroy, not onDestroyView, because they are created
		// once per view but kept on the fragment.
		itemPresenter.unRegistRx();
		drawpresenter.unRegistRx();
	}


	@OnClick({R.id.rlMoreCategory, R.id.llHideAllCategory, R.id.llAllCategory, R.id.searchgoods_text, R.id.category_message})
	public void onClick(View view) {
		// rlMoreCategory opens the category panel. llAllCategory and llHideAllCategory both close
		// it with the slide-out, whose end listener hides mLlAllCategory.
		switch (view.getId()) {
			case R.id.searchgoods_text:
				startActivity(new Intent(getActivity(), SearchGoodsActivity.class));
				break;
			case R.id.category_message:
				if (LoginManager.isLogin()) {
					startActivity(new Intent(getActivity(), MessageCenterActivity.class));
				} else {
					LoginManager.startLogin(getActivity());
				}
				break;
			case R.id.rlMoreCategory:
				// The panel is made visible before sliding in, because the slide-out end left it
				// INVISIBLE.
				mLlAllCategory.setVisibility(View.VISIBLE);
				mllAllCategoryArea.clearAnimation();
				mllAllCategoryArea.startAnimation(mSlideInAnim);
				break;
			case R.id.llAllCategory:
				mllAllCategoryArea.clearAnimation();
				mllAllCategoryArea.startAnimation(mSlideOutAnnim);
				break;
			case R.id.llHideAllCategory:
				mllAllCategoryArea.clearAnimation();
				mllAllCategoryArea.startAnimation(mSlideOutAnnim);
				break;
		}
	}

	/**
	 * 收起全部分类窗口
	 */
	public void hideAllCategoryWindow() {
		// isShown is true only when the panel and all its ancestors are visible, so nothing
		// animates while the panel is closed.
		if (mLlAllCategory.isShown()) {
			mllAllCategoryArea.clearAnimation();
			mllAllCategoryArea.startAnimation(mSlideOutAnnim);
		}
	}

	/**
	 * 填充分类抽屉数据
	 *
	 * @param entity
	 */
	public void fatch(CategoryDrawEntity entity) {
		// The previous categories are replaced rather than appended, so repeated calls do not
		// duplicate tabs or buttons.
		mCategoryList.clear();
		mCategoryList.addAll(entity.data);
		setupTabs();
		showCategoryButtons(mCategoryList);
		//重置分类数据导致刷新了UI，需要重新选择tab，发起请求
		viewPager.setCurrentItem(0);
		// Reselecting the first tab is needed because the tabs were just rebuilt. This expects at
		// least one category, since get(0) throws on an empty list.
		tabLayout.getTabAt(0).select();
		setId(mCategoryList.get(0).id);
		itemPresenter.getCateItemData(false);
	}

	private void setupTabs() {
		// The adapter takes its pages from mFragments and its titles from mCategoryList.
		tabAdapter = new CategoryFragment_backup.TabAdapter(getFragmentManager(), mFragments, mCategoryList);
		viewPager.setAdapter(tabAdapter);
		// Keeps two pages on each side of the current one alive instead of destroying them.
		viewPager.setOffscreenPageLimit(2);
		// This builds the tabs from the adapter's page titles. The listener is set afterwards so
		// it controls tab selection from then on.
		tabLayout.setupWithViewPager(viewPager);
		//此处用到了自定义的view，在该方法中自定义操作tab
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				viewPager.setCurrentItem(tab.getPosition());

				PrizeTabView prizeTabView = (PrizeTabView) tab.getCustomView();
				if (prizeTabView != null) {
					prizeTabView.check(true);
				}
				// The tab position indexes mCategoryList directly, which relies on tabs being in
				// list order.
				String id = mCategoryList.get(tab.getPosition()).id;
				setId(id);
				itemPresenter.getCateItemData(true);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				PrizeTabView prizeTabView = (PrizeTabView) tab.getCustomView();
				if (prizeTabView != null) {
					prizeTabView.check(false);
				}
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	public String getID() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	/**
	 * The page count comes from fragments, while titles are read at the same positions, so titles
	 * must be at least as long as fragments.
	 */
	public class TabAdapter extends FragmentPagerAdapter {
		private List<Fragment> fragments; //ViewPager的数据源 Fragment
		private List<CategoryDrawEntity.CategoryDrawItem> titles;

		public TabAdapter(FragmentManager fm, List<Fragment> fragments, List<CategoryDrawEntity.CategoryDrawItem> titles) {
			super(fm);
			this.fragments = fragments;
			this.titles = titles;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		/**
		 * ViewPager 与 TabLayout绑定后，这里就是主要展示的TabItem标题
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			return titles != null ? titles.get(position).name : null;
		}
	}

	public void refrseh(CategoryItemEntity data) {
		// The refresh indicator is stopped first. This is the point where a refresh started by
		// onBGARefreshLayoutBeginRefreshing ends.
		homeRefreshlayout.endRefreshing();
		catalist.clear();
		catalist.addAll(data.data.cate);
		// The adapter receives the whole entity as well as the refilled catalist.
		mCategoryNewAdapter.setCategoryItemEntity(data);
		mCategoryNewAdapter.notifyDataSetChanged();
		mRvCategoryList.smoothScrollToPosition(0);
	}

	private void showCategoryButtons(List<CategoryDrawEntity.CategoryDrawItem> categoryItems) {
		// Old buttons are removed so each call leaves exactly one button per category.
		mFlAllCategory.removeAllViews();
		for (int i = 0; i < categoryItems.size(); i++) {
			CategoryDrawEntity.CategoryDrawItem categoryItem = categoryItems.get(i);
			//添加一个分类按钮
			TextView btn = new TextView(getActivity());
			btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			btn.setTextColor(getActivity().getResources().getColor(R.color.color_484848));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Margins are 0 on the left, 16.5dp on top, 10dp on the right and 9dp on the bottom,
			// converted to pixels.
			lp.setMargins(0, ScreenUtils.dip2px(16.5f), ScreenUtils.dip2px(10f), ScreenUtils.dip2px(9f));
			btn.setLayoutParams(lp);
			btn.setText(categoryItem.name);
			// The plain tag holds the position used by the click handler. The keyed tag holds the
			// category id.
			btn.setTag(i);
			btn.setTag(R.id.category_item_name, categoryItem.id);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mllAllCategoryArea.clearAnimation();
					mllAllCategoryArea.startAnimation(mSlideOutAnnim);
					// The Integer tag is unboxed to a position. Example: tapping the third button
					// gives 2, which selects page 2 and tab 2. The tab listener then loads that
					// category's items.
					int position = (int) view.getTag();
					viewPager.setCurrentItem(position);
					tabLayout.getTabAt(position).select();

				}
			});
			mFlAllCategory.addView(btn);
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		// A pull-down refresh requests items again for the category stored in Id.
		itemPresenter.getCateItemData(false);
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Returning false means pull-up never starts a load-more.
		return false;
	}
}
