/*
 * Shows one store's page. onCreate reads the store id from the "storeid" extra, starts the header
 * request and prepares the collect presenter. fatch then takes the header result and fills the
 * banner, logo, name and collect state, and builds the tab pager: an "all goods" tab, plus a
 * panic-buy tab when the store has a marketing entry with code "0003". The boolean type holds the
 * collect state. The collect tap flips it before sending a request, and collection later sets the
 * label from the server's reply text. Typing in the search box swaps the more button for a search
 * button. That button searches by tab, while the keyboard search action opens the in-store search
 * screen.
 */
package cn.lanmevel.elmsc.home.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.adapter.TabAdapter;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.home.consignment.PanicBuySearchGoodsActivity;
import cn.lanmevel.elmsc.home.searchgoods.v.SearchResultActivity;
import cn.lanmevel.elmsc.home.store.presenter.StoreCollectPresenter;
import cn.lanmevel.elmsc.home.store.presenter.StorePresenter;
import cn.lanmevel.elmsc.home.store.presenter.StoreTopPresenter;
import cn.lanmevel.elmsc.home.store.adapter.StoreAdapter;
import cn.lanmevel.elmsc.home.store.adapter.StoreSecondAdapter;
import cn.lanmevel.elmsc.home.store.adapter.StoreTopAdapter;
import cn.lanmevel.elmsc.home.store.request.StoreCollectRequest;
import cn.lanmevel.elmsc.home.store.request.StoreDetailRequest;
import cn.lanmevel.elmsc.home.store.fragment.StoreNormalFragment;
import cn.lanmevel.elmsc.home.store.fragment.StorePanicBuyFragment;
import cn.lanmevel.elmsc.home.store.m.StoreCollectEntity;
import cn.lanmevel.elmsc.home.store.m.StoreEntity;
import cn.lanmevel.elmsc.home.store.m.StoreTopEntity;
import cn.lanmevel.elmsc.home.store.widget.CollectPopu;
import cn.lanmevel.elmsc.home.storeseach.StoreSearchActivity;
import cn.lanmevel.elmsc.home.widget.HomePopu;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.ScreenUtils;
import cn.lanmevel.elmsc.widget.CustomViewPager;
import cn.lanmevel.elmsc.widget.StickyScrollView;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.dialog.ShareGoodsOrShopF2FDialog;
import cn.lanmevel.elmsc.widget.dialog.ShareGoodsOrShopGuideDialog;
import cn.lanmevel.elmsc.widget.dialog.ShareGoodsOrShopOptionDialog;
import cn.lanmevel.elmsc.widget.dialog.StoreSearchGuideDialog;
import cn.lanmevel.elmsc.widget.pulltorefresh.Myrefreshview;

import com.facebook.drawee.view.SimpleDraweeView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺
 *
 */
public class StoreActivity extends BaseNewActivity implements TextView.OnEditorActionListener, CollectPopu.startCollectlisenter{
	/**
	 * Search input whose content decides whether the search button or the more button is shown.
	 */
	@Bind(R.id.store_text)
	EditText storeText;
	@Bind(R.id.store_more)
	ImageView storeMore;
	@Bind(R.id.store_return)
	ImageView storeReturn;
	@Bind(R.id.collect_state)
	ImageView collectState;


	/**
	 * Decor view of the window, used as the anchor for the tips that collection shows.
	 */
	private View rootview;
	@Bind(R.id.store_home_image)
	SimpleDraweeView storeHomeImage;
	@Bind(R.id.store_name)
	TextView storeName;
	@Bind(R.id.store_logo)
	SimpleDraweeView storeLogo;
	@Bind(R.id.store_collection)
	TextView storeCollection;

	private int screenHeight;
	private StoreTopEntity mStoreTopEntity;
	/**
	 * Products gathered across refresh calls; refresh only appends and never clears.
	 */
	private List<StoreEntity.Page.Product> data;
	private StoreSecondAdapter storeSecondAdapter;
	private StoreAdapter adapter;
	/**
	 * Page number returned by getPage; it starts at 1 and no method here changes it.
	 */
	private int Page = 1;
	//弹出菜单
	private CollectPopu collectpopu;
	private Myrefreshview storerefresh;
	private List<StoreTopEntity.StoreInfo.ProductSummary> prolist1;
	private List<StoreTopEntity.StoreInfo.ProductDetail> prolist2;
	private List<StoreTopEntity.StoreInfo> list;
	/**
	 * True when the store is collected. fatch loads it from the server, the collect tap flips it
	 * before asking, and getType exposes it.
	 */
	private boolean type;
	private StoreEntity entity;
	private  String  hottitle;

	private StoreTopAdapter storeTopAdapter;
	private StorePresenter storepresenter;
	@Bind(R.id.store_ScrollView)
	StickyScrollView storeScrollView;
	@Bind(R.id.go_top)
	ImageView goTop;
	@Bind(R.id.collect_layout)
	LinearLayout collectLayout;

	@Bind(R.id.tvSearch)
	TextView mTvSearch;
	@Bind(R.id.tabLayout)
	TabLayout tabLayout;
	@Bind(R.id.viewPager)
	CustomViewPager viewPager;

	StoreNormalFragment normalFragment;
	StorePanicBuyFragment panicBuyFragment;
	/**
	 * Parallel lists where title i labels fragment i. fatch appends to both without clearing, so
	 * each call to it adds its tabs again.
	 */
	private List<Fragment> fragments = new ArrayList<>();
	private List<String> titles = new ArrayList<>();

	/**
	 * Store id from the intent; onEditorAction parses it as an int.
	 */
	private String ID;
	private ShareGoodsOrShopGuideDialog mShareGuideDialog;
	private ShareGoodsOrShopF2FDialog mShareF2FDialog;
	private ShareGoodsOrShopOptionDialog mShareOptionDialog;
	private StoreSearchGuideDialog mStoreSearchGuideDialog;

	private HomePopu homepopu;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store);

		// The id is set before initViews starts the header request, so getId already returns it
		// while that request runs.
		ID = getIntent().getStringExtra("storeid");
		initViews();
		initDialogs();

	}

	/**
	 * The dismiss listener reads mStoreSearchGuideDialog only when the guide dialog closes, so
	 * that dialog can be created a few lines later, once initDialogs has finished.
	 */
	private void initDialogs() {
		mShareGuideDialog = new ShareGoodsOrShopGuideDialog(this, false);
		mShareGuideDialog.setListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				mStoreSearchGuideDialog.show();
			}
		});

		mShareF2FDialog = new ShareGoodsOrShopF2FDialog(this, false);
		mStoreSearchGuideDialog = new StoreSearchGuideDialog(this);
	}

	@Override
	protected BasePresenter getPresenter() {
		// No base presenter is used; this screen keeps its header and collect presenters in its
		// own fields.
		return null;
	}

	@Override
	public View getTitleBar() {
		// No title bar comes from the base class; the layout holds its own return, search box and
		// more controls.
		return null;
	}


	//初始化控件
	private void initViews() {
		//获取父布局
		rootview = getWindow().getDecorView();

		//初始化数据集合
		data = new ArrayList<>();
		prolist1 = new ArrayList<>();
		prolist2 = new ArrayList<>();

		// The header presenter is given a PostModel and a request built on this activity, and the
		// load starts at once.
		storetoppresenter = new StoreTopPresenter();
		storetoppresenter.setModelView(new PostModel<>(), new StoreDetailRequest(this));
		storetoppresenter.getStoreTopData(true);

		// The collect presenter is only set up here; it sends nothing until the collect tap or
		// downCollect.
		collectpresenter = new StoreCollectPresenter();
		collectpresenter.setModelView(new PostModel<>(), new StoreCollectRequest(this));
		//初始化收藏弹出菜单
		collectpopu = new CollectPopu(this);
		//获取屏幕高度
		screenHeight = ScreenUtils.getScreenHeight(this);

		homepopu=new HomePopu(this,true);
		// Only the store share item is handled; any other menu id falls through the switch and
		// does nothing.
		homepopu.setPopuClickListener(new HomePopu.PopuCilckListener() {
			@Override
			public void onClick(int id) {
				switch (id){
					case R.id.home_popu_store:
						// Sharing needs the header data, so a tap before fatch has stored it does
						// nothing.
						if (mStoreTopEntity != null) {
							// The option dialog is created on first use and then reused, while the
							// store entity is passed in again on every open.
							if (mShareOptionDialog == null) {
								mShareOptionDialog = new ShareGoodsOrShopOptionDialog(StoreActivity.this, false);
								mShareOptionDialog.setShareOptionClick(new ShareGoodsOrShopOptionDialog.OnShareOptionClick() {
									@Override
									public void onClick(int type) {
										// The face-to-face share takes its name and logo from the
										// header and its QR link from the option dialog's target
										// URL.
										mShareF2FDialog.setShareName(mStoreTopEntity.data.name);
										mShareF2FDialog.setShareImage(mStoreTopEntity.data.logo);
										mShareF2FDialog.setShareQRCodeLink(mShareOptionDialog.getTargetUrl());
										mShareF2FDialog.show();
									}
								});
							}
							mShareOptionDialog.setShopEntity(mStoreTopEntity);
							mShareOptionDialog.show();
						}
						break;
				}
			}
		});

		//有输入时显示搜索按钮，否则显示更多按钮
		storeText.setOnEditorActionListener(this);
		storeText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// A single character, even a space, is enough to show the search button.
				if (s.length() > 0) {
					mTvSearch.setVisibility(View.VISIBLE);
					storeMore.setVisibility(View.GONE);
				} else {
					mTvSearch.setVisibility(View.GONE);
					storeMore.setVisibility(View.VISIBLE);
				}
			}
		});

	}


	@OnClick({R.id.go_top, R.id.store_return, R.id.store_more, R.id.tvSearch, R.id.collect_layout,R.id.store_text})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.go_top:
				storeScrollView.post(new Runnable() {
					@Override
					public void run() {
						storeScrollView.post(new Runnable() {
							@Override
							public void run() {
							}
						});
					}
				});
				break;

			case R.id.store_return:
				finish();
				break;
			case R.id.store_more:
				homepopu.show(storeMore);
				break;
			case R.id.tvSearch:
				// An empty box and a box holding only spaces give the same toast.
				if (TextUtils.isEmpty(storeText.getText().toString())) {
					ToastUtils.showShort(StoreActivity.this, "请输入搜索关键词");
				}else if (TextUtils.isEmpty(storeText.getText().toString().trim())) {
					ToastUtils.showShort(StoreActivity.this, "请输入搜索关键词");
				}else{
					// The key is passed on as typed, with surrounding spaces kept; the trim is
					// used only for the emptiness check above.
					String trim = storeText.getText().toString();

					Intent searchIntent=new Intent();
					//普通搜索
					if(tabLayout.getSelectedTabPosition() != 1){
						searchIntent.setClass(this, SearchResultActivity.class);
						searchIntent.putExtra("key", trim);
						searchIntent.putExtra("storeid", ID);
						searchIntent.putExtra("searchType", 0);
					}
					//竞拍查询
					else{
						searchIntent.setClass(this, PanicBuySearchGoodsActivity.class);
						searchIntent.putExtra("key", trim);
						searchIntent.putExtra("storeId", ID);

					}
					//把数据交给搜索界面
					startActivity(searchIntent);
				}

				break;
			case R.id.collect_layout:
				// The flag is flipped first, so it holds the wanted state. For example, if the
				// store is collected (true), a tap makes it false and asks for confirmation before
				// cancelling.
				type = !type;
				if (LoginManager.isLogin()) {
					//改变收藏状态
					if (!type) {
						// On this dialog the left button confirms the cancel and the right button
						// keeps the collection.
						final NormalDialog dialog = new NormalDialog(this);
						dialog.setTitle("是否取消对本店的收藏?");
						dialog.setLeftText("是");
						dialog.setRightText("我再想想");
						dialog.show();
						dialog.setButtonClick(new OnDialogButtonClick() {
							@Override
							public void onLeftButtonClick() {
								// Sent while type is false, which is the cancelling state.
								collectpresenter.getCollection();
							}

							@Override
							public void onRightButtonClick() {
								// Declining restores the flag to true, the state it had before the
								// tap.
								type = !type;
							}
						});
					} else {
						//提交收藏状态
						collectpresenter.getCollection();
					}
				} else {
					// Nothing was asked yet, so the flag goes back as the decline branch does.
					type = !type;
					// The login screen opens with the flag already restored, so the tap leaves no
					// trace.
					LoginManager.startLogin(this);
				}
		}
	}

	public String getId() {
		return ID;
	}

	public String getHottitle() {
		return hottitle;
	}

	public void setHottitle(String hottitle) {
		this.hottitle = hottitle;
	}

	public List<StoreTopEntity.StoreInfo.ProductDetail> getProlist2() {
		return prolist2;
	}

	public void setProlist2(List<StoreTopEntity.StoreInfo.ProductDetail> prolist2) {
		this.prolist2 = prolist2;
	}

	private StoreTopPresenter storetoppresenter;
	private StoreCollectPresenter collectpresenter;

	/**
	 * Stores the header result so the share menu can use it, then builds the page from it.
	 */
	public void fatch(StoreTopEntity mStoreTopEntity) {
		this.mStoreTopEntity=mStoreTopEntity;
		storeHomeImage.setImageURI(Uri.parse(mStoreTopEntity.data.pic));
		storeLogo.setImageURI(Uri.parse(mStoreTopEntity.data.logo));
		// Writes the first-entry flag and version code 88 when either differs from those values.
		// Nothing else happens in this branch, so once both are stored it is skipped.
		if(SpUtils.getBoolean(App.getInstance(), "first_enter_store", true) ||
				SpUtils.getInt(App.getInstance(),"version_code", 0) != 88){
			SpUtils.putBoolean(App.getInstance(), "first_enter_store", false);
			SpUtils.putInt(App.getInstance(),"version_code", 88);
		}
		storeName.setText(mStoreTopEntity.data.name);//店铺名称
		// The server's collect state replaces whatever the flag held before; the label and icon
		// below follow it.
		type=mStoreTopEntity.data.collect;//收藏状态
		//设置收藏状态
		if (!type) {
			storeCollection.setText("收藏店铺");
			collectState.setImageResource(R.mipmap.icon_collection_normal);
		} else {
			storeCollection.setText("已收藏");
			collectState.setImageResource(R.mipmap.icon_collection_selected);
		}
		//普通商品列表
		normalFragment = new StoreNormalFragment();

		//竞拍商品列表
		panicBuyFragment = new StorePanicBuyFragment();
		// The all-goods tab is always added. The tab bar stays hidden and paging stays locked
		// unless a second tab joins it below.
		fragments.add(normalFragment);
		titles.add("所有宝贝");
		tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
		tabLayout.setVisibility(View.GONE);
		viewPager.setNoScroll(true);
		if(mStoreTopEntity.data.marketingInfoList != null && mStoreTopEntity.data.marketingInfoList
				.size() > 0){
			// Only the first entry with code "0003" counts; the break keeps the pager to at most
			// two tabs.
			for(int i = 0; i < mStoreTopEntity.data.marketingInfoList.size(); i ++){
				if(mStoreTopEntity.data.marketingInfoList.get(i).code.equals("0003")){
					//有竞拍信息
					fragments.add(panicBuyFragment);
					titles.add("抢购专区");
					tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
					tabLayout.setVisibility(View.VISIBLE);
					viewPager.setNoScroll(false);
					break;
				}
			}
		}
		viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments,titles));
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Selecting a tab moves the pager to the page at the same index.
				viewPager.setCurrentItem(tab.getPosition());
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	public int getPage() {
		return Page;
	}

	public boolean getType() {
		return type;
	}
	/**
	 * Keeps the latest page entity and appends its products to the existing list, then redraws the
	 * adapter.
	 */
	public void refresh(StoreEntity entity) {
		this.entity = entity;
		data.addAll(entity.data.content);
		adapter.notifyDataSetChanged();
	}
	/**
	 * The reply text is matched exactly. Any other reply leaves the label and icon as they were,
	 * even though type was already flipped.
	 */
	public void collection(StoreCollectEntity entity){
		if(entity.data.equals("收藏成功")){
			storeCollection.setText("已收藏");
			collectState.setImageResource(R.mipmap.icon_collection_selected);
			ToastUtils.showCustomTip(this, "收藏成功", "可以接收TA的最新动态消息", rootview);

		}else if(entity.data.equals("取消成功")){
			storeCollection.setText("收藏店铺");
			collectState.setImageResource(R.mipmap.icon_collection_normal);
			ToastUtils.showCustomTip(this, "取消成功", "您将看不到TA的最新动态消息了", rootview);
		}
	}

	@Override
	public void downCollect() {
		//返回收藏状态
		collectpopu.dismiss();
		collectpresenter.getCollection();

	}

	/**
	 * 弹出键盘搜索
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Both the hardware Enter key and the keyboard's search action start an in-store search,
		// whichever tab is selected.
		if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_SEARCH) {
			// Only the key down starts the search; the matching key up is consumed.
			if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
				return true;
			}
			String name = storeText.getText().toString().trim();
			if (StringUtils.isBlank(name)) {
				ToastUtils.showLong(StoreActivity.this, "请输入关键字！");
				// Returning false leaves a blank action unconsumed, so the editor handles it in
				// its default way.
				return false;
			}
			InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// The soft keyboard is hidden through the window that has focus before the next screen
			// opens.
			if (inputMethodManager.isActive()) {
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
			Logger.v("=================");
			Intent intent = new Intent(StoreActivity.this, StoreSearchActivity.class);
			intent.putExtra("key", name);
			// The id must be a decimal integer string; a null or non-numeric id makes parseInt
			// throw NumberFormatException.
			intent.putExtra("id", Integer.parseInt(getId()));
			startActivity(intent);
			return true;
		}
		return false;
	}

}
