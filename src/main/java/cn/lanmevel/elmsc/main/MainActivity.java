/*
 * Runs the app's main screen: a pager of four fragment pages under a five-tab bar whose middle tab
 * opens a QR scanner instead of a page. onCreate calls initPresenters first, because the tab loop
 * and pager adapter read the title and fragment lists it fills. Selecting a tab maps its position
 * to a page position, puts the scan and cart tabs behind login, and rebuilds the title bar through
 * changeTab. Handlers tagged with @Receive refresh the cart and profile pages or switch tabs.
 * Presenter callbacks drive the update, download, reward and ad pop-up dialogs.
 */
package cn.lanmevel.elmsc.main;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.lanmevel.elmsc.App;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.adapter.TabAdapter;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.base.presenter.DownloadPresenter;
import cn.lanmevel.elmsc.base.view.DownloadDialogHelper;
import cn.lanmevel.elmsc.base.view.PushRegisterCallback;
import cn.lanmevel.elmsc.b.model.DownloadModel;
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.b.model.UploadModel;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.home.search.SearchDbHelper;
import cn.lanmevel.elmsc.home.businessdistrict.BusinessDistrictActivity;
import cn.lanmevel.elmsc.home.consignment.PanicBuyActivity;
import cn.lanmevel.elmsc.home.consignment.reward.RewardActivity;
import cn.lanmevel.elmsc.home.consignment.reward.m.RewardListEntity;
import cn.lanmevel.elmsc.home.homepage.TowLevelPageActivity;
import cn.lanmevel.elmsc.home.qrcode.CaptureQrActivity;
import cn.lanmevel.elmsc.home.zuhegoods.view.GoodsActivity;
import cn.lanmevel.elmsc.main.callback.AdPopViewImpl;
import cn.lanmevel.elmsc.main.callback.ContextViewImpl;
import cn.lanmevel.elmsc.main.callback.RewardListViewImpl;
import cn.lanmevel.elmsc.main.callback.UserInfoViewImpl;
import cn.lanmevel.elmsc.main.fragment.CartFragment;
import cn.lanmevel.elmsc.main.fragment.CategoryFragment;
import cn.lanmevel.elmsc.main.fragment.FindFragment;
import cn.lanmevel.elmsc.main.fragment.HomeFragment;
import cn.lanmevel.elmsc.main.fragment.MineFragment;
import cn.lanmevel.elmsc.main.model.AdPopEntity;
import cn.lanmevel.elmsc.main.model.MainNavigatorImpl;
import cn.lanmevel.elmsc.main.presenter.AdPopPresenter;
import cn.lanmevel.elmsc.main.presenter.MainPresenter;
import cn.lanmevel.elmsc.main.presenter.RewardListPresenter;
import cn.lanmevel.elmsc.main.widget.MainViewPager;
import cn.lanmevel.elmsc.main.widget.TabView;
import cn.lanmevel.elmsc.mine.message.MessageCenterActivity;
import cn.lanmevel.elmsc.mine.setting.presenter.CheckUpdatePresenter;
import cn.lanmevel.elmsc.mine.setting.view.CheckUpdateView;
import cn.lanmevel.elmsc.mine.setting.m.CheckUpdateModelImpl;
import cn.lanmevel.elmsc.mine.user.presenter.UserInfoPresenter;
import cn.lanmevel.elmsc.mine.user.m.UserManagerEntity;
import cn.lanmevel.elmsc.guide.presenter.PushDataPresenter;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.utils.ActivityUtil;
import cn.lanmevel.elmsc.utils.AppUtils;
import cn.lanmevel.elmsc.utils.PermissionUtils;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.widget.ViewPagerScroller;
import cn.lanmevel.elmsc.widget.dialog.MainAdPopDialog;
import cn.lanmevel.elmsc.widget.dialog.NormalDialog;
import cn.lanmevel.elmsc.widget.dialog.OnDialogButtonClick;
import cn.lanmevel.elmsc.widget.title.NormalCustomBar;
import cn.lanmevel.elmsc.widget.title.NormalTitleBarNew;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseNewActivity implements CheckUpdateView {
    /**
     * Filled by MainActivity$$ViewBinder.bind and set to null by its unbind.
     */
    @Bind(R.id.viewPager)
    MainViewPager viewPager;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Pages in pager order: home, category, cart, mine. initPresenters fills the list and the
     * pager adapter reads it, so page n is mFragments.get(n).
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles for the four page tabs, index-aligned with mFragments and the icon arrays. The tab
     * loop reads index i for tabs 0-1 and index i-1 for tabs 3-4.
     */
    private List<String> mTitles = new ArrayList<>();
    private TabAdapter adapter;
    private HomeFragment homeFragment;
    private CategoryFragment categoryFragment;
    private CartFragment cartFragment;
    private FindFragment findFragment;
    private MineFragment mineFragment;
    private CheckUpdatePresenter settingPresenter;
    private PushDataPresenter pushPresnter;
    private AdPopPresenter mainAdPopPresenter;
    private RewardListPresenter mainHomePeresenter;
    private DownloadPresenter mDownloadPresenter;
    private UserInfoPresenter mUserManagerPresenter;
    private NormalTitleBarNew cartTitle, mineTitle;
    /**
     * The database is opened in initPresenters and closed in onDestroy, before its helper.
     */
    private SQLiteDatabase db;
    private SearchDbHelper helper;
    /**
     * Tab position taken from the launching intent's 'index' extra, or 0 when the extra is absent.
     */
    private int index;
    private long firsttime;
    /**
     * Indexed by page (0-3), not by tab position, because the scan tab at position 2 has its own
     * image; tab 3 uses entry 2.
     */
    private int[] mNewIconUnselectIds = {
            R.mipmap.toolbar_home_normal, R.mipmap.toolbar_classify_normal,
            R.mipmap.toolbar_shoppingtrolley_normal, R.mipmap.toolbar_center_normal
    };
    private int[] mNewIconSelectIds = {
            R.mipmap.toolbar_home_selected, R.mipmap.toolbar_classify_selected,
            R.mipmap.toolbar_shoppingtrolley_selected, R.mipmap.toolbar_center_selected,
    };
    /**
     * Two colour resources passed to every TabView, entry 0 first and entry 1 second.
     */
    private int[] TabLayoutTextColor = {
            R.color.color_ff0000,R.color.color_8f8e94,
    };
    /**
     * Rebuilt each time changeTab builds the cart title bar, and handed to cartFragment so the
     * fragment can also set its text.
     */
    private TextView mTvCartEdit;
    /**
     * Cart edit state that outlives rebuilds of the cart bar. Its label reads 'done' when true and
     * 'edit' when false; pressing back on the cart tab resets it to false.
     */
    private boolean mCartEditMode = false;
    /**
     * Last selected tab that owns a page (0, 1, 3 or 4); the scan tab never stores its position
     * here. Returning from the scanner or a blocked login reselects this tab.
     */
    private int mTabSelectLastPosition = 0;
    /**
     * Request code for the QR scanner activity, checked in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Apk URL saved before the install-permission check, so the 10001 branch of onActivityResult
     * can start the download later with the same URL.
     */
    private String urlInstallApk = "";

    @Override
    protected BasePresenter getPresenter() {
        // Builds a new MainPresenter on every call.
        return createPresenter();
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before the adapter and the tab loop below, since both read mFragments and
        // mTitles.
        initPresenters();

        // The adapter reads mFragments on demand, so page count and order follow that list.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        viewPager.setHorizontalScrollBarEnabled(false);
        // A scroll duration of 0 makes setCurrentItem jump between pages without a sliding
        // animation.
        ViewPagerScroller scroller = new ViewPagerScroller(MainActivity.this);
        scroller.setScrollDuration(0);
        scroller.initViewPagerScroll(viewPager);
        // With four pages, a limit of 3 keeps every page alive, so switching tabs never recreates
        // a fragment.
        viewPager.setOffscreenPageLimit(3);

        // Builds five tabs over four pages. Position 2 is a bare scan icon. Positions 0-1 use the
        // page data at the same index, and positions 3-4 use index minus one; for example, tab 4
        // gets the icons and title of page 3.
        for(int i = 0; i < 5; i++){
            if(i == 2) {
                ImageView view = new ImageView(this);
                view.setImageResource(R.mipmap.toolbar_icon_scavenger);
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(view);
                tabLayout.addTab(tab);
                continue;
            }
            if(i < 2) {
                TabView view = new TabView(this, mNewIconSelectIds[i], mNewIconUnselectIds[i], mTitles.get(i), TabLayoutTextColor[0], TabLayoutTextColor[1]);
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(view);
                tabLayout.addTab(tab);
                continue;
            }
            if(i > 2) {
                TabView view = new TabView(this, mNewIconSelectIds[i-1], mNewIconUnselectIds[i-1], mTitles.get(i-1),
                        TabLayoutTextColor[0], TabLayoutTextColor[1]);
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(view);
                tabLayout.addTab(tab);
                continue;
            }
        }

        // Set after the tabs are added, so the automatic selection of the first added tab never
        // reaches this listener.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scan (2) and cart (3) need login. Without it, the login screen opens, the tapped
                // view is unchecked, and the previous tab is reselected, which runs this listener
                // again for that tab.
                if((tab.getPosition() == 2 || tab.getPosition() == 3) && !LoginManager.isLogin()){
                    LoginManager.startLogin(MainActivity.this);
                    if (tab.getCustomView() instanceof TabView) {
                        TabView tabView = (TabView) tab.getCustomView();
                        tabView.check(false);
                    }
                    tabLayout.getTabAt(mTabSelectLastPosition).select();
                    return;
                }
                // The scan tab has no page. Once camera permission is granted it opens the scanner
                // for a result, leaving the pager and mTabSelectLastPosition unchanged.
                if(tab.getPosition() == 2) {
                    //判断权限
                    PermissionUtils.requestCamera(MainActivity.this, new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(getActivity(), CaptureQrActivity.class);
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                    });
                }else {
                    // Maps tab to page: tab 1 shows page 1, while tab 3 shows page 2 (cart) and
                    // becomes the remembered position 3.
                    if(tab.getPosition() < 2) {
                        viewPager.setCurrentItem(tab.getPosition());
                        mTabSelectLastPosition = tab.getPosition();
                    }else if(tab.getPosition() > 2){
                        viewPager.setCurrentItem(tab.getPosition() - 1);
                        mTabSelectLastPosition = tab.getPosition();
                    }
                }

                // Rebuilds the title bar for the tab; position 2 matches no case, so the bar stays
                // as it is.
                changeTab(tab.getPosition());

                if (tab.getCustomView() instanceof TabView) {
                    TabView tabView = (TabView) tab.getCustomView();
                    tabView.check(true);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving the category tab closes any category pop-up windows that page has open.
                if(tab.getPosition() == 1){
                    categoryFragment.hideAllCategoryWindow();
                }
                if (tab.getCustomView() instanceof TabView) {
                    TabView tabView = (TabView) tab.getCustomView();
                    tabView.check(false);
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // Tab 0 was already selected when it was first added, so this select() only reaches
        // onTabReselected. That is why its view is checked by hand below and changeTab does not
        // run for it here.
        tabLayout.getTabAt(0).select();
        TabView tabView = (TabView) tabLayout.getTabAt(0).getCustomView();
        tabView.check(true);

        // An 'index' extra selects that tab through the listener; when the extra is absent the
        // value is 0 and the reselect does nothing.
        if (String.valueOf(getIntent().getIntExtra("index",0))!=null) {
            index = getIntent().getIntExtra("index", 0);
            tabLayout.getTabAt(index).select();
        }
        pushPresnter = new PushDataPresenter();
        // The push registration presenter is created after the tabs exist and is only configured
        // here.
        pushPresnter.setModelView(new PostModel<>(), new PushRegisterCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the new-user reward toast once. The stored amount (for example 5) goes into the
        // message, then is reset to 0 so later resumes skip this block; home is selected first.
        if(LoginManager.isLogin() && SpUtils.getInt(App.getInstance(),"awardGfd",0)!=0){
            tabLayout.getTabAt(0).select();
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
            textView.setPadding(10,10,10,20);
            TextPaint paint = textView.getPaint();
            paint.setFakeBoldText(true);
            textView.setText("恭喜您！");
            TextView textView2 = new TextView(this);
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextColor(Color.WHITE);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            textView2.setPadding(10,10,10,10);
            textView2.setText("获得新用户注册奖励"+SpUtils.getInt(App.getInstance(),"awardGfd",0)+"抵用券！");
            ToastUtils.show(this,Toast.LENGTH_SHORT,textView,textView2);
            SpUtils.putInt(App.getInstance(),"awardGfd",0);
        }
    }

    @Override
    public void onDestroy() {
        // Closes the search database, then its helper, before the superclass tears the activity
        // down.
        if (db != null) {
            db.close();
        }
        if (helper != null) {
            helper.close();
        }
        super.onDestroy();
    }

    /**
     * Sets the title bar and status bar style for a tab position. Positions 0, 1 and 4 use no
     * custom bar, 3 gets a cart bar, and 2 has no case.
     */
    public void changeTab(int position){
        switch (position) {
            case 0://首页
                setTitleBar(null, true);
                setStatusBarWhite(false);
                break;
            case 1://分类
                setTitleBar(null, true);
                setStatusBarWhite(false);
                break;
            case 3://购物车
                // Message icon: opens the message center when logged in, otherwise the login
                // screen.
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.mipmap.icon_message_black);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginManager.isLogin()){
                            startActivity(new Intent(MainActivity.this,MessageCenterActivity.class));
                        }else {
                            LoginManager.startLogin(MainActivity.this);
                        }
                    }
                });

                mTvCartEdit = new TextView(this);
                mTvCartEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                mTvCartEdit.setTextColor(getResources().getColor(R.color.black));
                mTvCartEdit.setGravity(Gravity.CENTER);
                // The label follows mCartEditMode, so leaving and reopening the cart tab keeps it
                // in step with the fragment's mode.
                if(mCartEditMode) {
                    mTvCartEdit.setText("完成");
                }else {
                    mTvCartEdit.setText("编辑");
                }
                mTvCartEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips edit mode, passes it to the cart fragment, then updates the label
                        // to match.
                        mCartEditMode = !mCartEditMode;
                        cartFragment.changeEditMode(mCartEditMode);
                        mTvCartEdit.setText(mCartEditMode?"完成":"编辑");
                    }
                });

                // The edit label is added before the message icon, so it sits first among the
                // right-side views.
                NormalCustomBar cartBar = new NormalCustomBar(this);
                cartBar.addRightView(mTvCartEdit);
                cartFragment.setTvEditText(mTvCartEdit);
                cartBar.addRightView(imageView);
                cartBar.setTitle("购物车", getResources().getColor(R.color.black));
                changeTitleBarBg(R.color.color_title_faf9f9);
                setTitleBar(cartBar, true);
                setStatusBarWhite(false);
                break;
            case 4://个人中心
                setTitleBar(null, true);
                setStatusBarWhite(true);
                break;
        }
    }

    protected MainPresenter createPresenter() {
        MainPresenter presenter = new MainPresenter();
        // Pairs the presenter with a navigator model and a view that wraps this activity.
        presenter.setModelView(new MainNavigatorImpl(), new ContextViewImpl(this));
        return presenter;
    }

    /**
     * 实例化presenter
     */
    private void initPresenters() {
        //设置更新
        settingPresenter = new CheckUpdatePresenter();
        // The update check starts at once. Results come back through showDownLoad,
        // showNotUpdateTip or showError.
        settingPresenter.setModelView(new CheckUpdateModelImpl(), this);
        settingPresenter.checkUpdate();

        mDownloadPresenter = new DownloadPresenter();
        // The download dialog helper receives the same presenter it reports for.
        mDownloadPresenter.setModelView(new DownloadModel(), new DownloadDialogHelper(this,mDownloadPresenter));

        //开屏/首次广告
        mainAdPopPresenter = new AdPopPresenter();
        // Ad pop-up results come back through getAdPopCompleted.
        mainAdPopPresenter.setModelView(new HttpRequestModel(), new AdPopViewImpl(this, 10000));

        //发奖励
        mainHomePeresenter = new RewardListPresenter();
        // Reward lookups come back through onRewardListCompleted or onRewardListError.
        mainHomePeresenter.setModelView(new HttpRequestModel(), new RewardListViewImpl(this));

        //tab
        mTitles.add("首页");
        // Titles are added in page order, and the tab loop in onCreate relies on that order.
        mTitles.add("分类");
        mTitles.add("购物车");
        mTitles.add("个人中心");

        //首页
        homeFragment = new HomeFragment();
        //分类
        categoryFragment = new CategoryFragment();
        //找货源
        findFragment = new FindFragment();
        //购物车
        cartFragment = new CartFragment();
        //个人中心
        mineFragment = new MineFragment();

        // This order fixes the tab mapping: page 0 home, 1 category, 2 cart, 3 mine.
        mFragments.add(homeFragment);
        mFragments.add(categoryFragment);
        mFragments.add(cartFragment);
        mFragments.add(mineFragment);

        //获取用户信息
        mUserManagerPresenter = new UserInfoPresenter();
        mUserManagerPresenter.setModelView(new UploadModel<>(), new UserInfoViewImpl(this));
        // Fetches user info now; the result arrives through updateUserInfo or getUserInfoFail.
        mUserManagerPresenter.getUserInfo();

        helper = new SearchDbHelper(this);
        // Opens the search database, which stays open until onDestroy.
        db = helper.getWritableDatabase();
    }

    public void updateUserInfo(UserManagerEntity info) {
        // A ret of 1 stores the returned data; any other value logs the user out.
        if (info.ret == 1) {
            LoginManager.updateUserData(info.data);
        } else {
            getUserInfoFail();
        }
    }

    public void getUserInfoFail() {
        LoginManager.logout();
    }

    @Override
    public View getTitleBar() {
        // Returns no title bar of its own; changeTab sets bars per tab.
        return null;
    }

    @Override
    protected boolean isRelativeLayout() {
        return true;
    }

    /**
     * 个人信息更新
     */
    @Receive(tag = "personal_data_change")
    public void refreshPersonalData() {
        // Runs when a 'personal_data_change' event arrives, and reloads both the profile and cart
        // pages.
        mineFragment.getUserInfo();
        cartFragment.getCartData();
    }

    /**
     * 个人信息清除
     */
    @Receive(tag = "personal_data_clean")
    public void cleanPersonalData() {
        // Empties both pages, then clears the stored user data.
        mineFragment.clearData();
        cartFragment.clearData();
        LoginManager.updateUserData(null);
    }

    @Receive(tag = "incart")
    public void cartrefresh() {
        // Each of the cart events ('incart', 'cart_delete', 'cart_delete2') reloads the cart the
        // same way.
        cartFragment.getCartData();
    }

    /**
     * 移除
     */
    @Receive(tag = "cart_delete")
    public void cartdeleterefresh() {
        cartFragment.getCartData();
    }

    /**
     * 移除
     */
    @Receive(tag = "cart_delete2")
    public void cartdeletere2fresh() {
        cartFragment.getCartData();
    }

    @Receive(tag = "update_user_info")
    public void updateUseInfo() {
        mineFragment.getUserInfo();
    }

    @Receive(tag = "main_tablayout_select_4")
    public void TabLayoutSelect4() {
        // Tab 4 is the personal center; selecting it goes through the normal tab listener.
        tabLayout.getTabAt(4).select();
    }

    @Receive(tag = "main_tablayout_select_0")
    public void TabLayoutSelect0() {
        // Returns to the home tab through the normal tab listener.
        tabLayout.getTabAt(0).select();
    }

    /**
     * 查看是否发过红包
     */
    @Receive(tag = "checkout_reward_list")
    public void checkoutRewardList() {
        // When logged in, the reward list is fetched and its callbacks lead to showAdPop. When
        // logged out, the ad is requested directly, but only while 'isOpenInApp' is still true
        // (default true), and the flag is then set false.
        if(LoginManager.isLogin()){
            mainHomePeresenter.getRewardList();
        }else{
            if(SpUtils.getBoolean(MainActivity.this, "isOpenInApp", true)) {
                mainAdPopPresenter.getAdPop(10000, 30000);
                SpUtils.putBoolean(MainActivity.this, "isOpenInApp", false);
            }
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Update-check errors are shown as a short toast with the message.
        ToastUtils.showShort(this, errorMsg);
    }
    @Override
    public void showDownLoad(final String url,String message){
        // Offers the new version. The left button only closes the dialog; the right one starts the
        // download path.
        final NormalDialog normalDialog = new NormalDialog(getActivity());
        normalDialog.setTitle(getString(R.string.hasNewVersion));
        normalDialog.setMsg(message);
        normalDialog.setLeftText(getString(R.string.cancel));
        normalDialog.setRightText(getString(R.string.update));
        normalDialog.show();
        normalDialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
            }

            @Override
            public void onRightButtonClick() {
                // Asks for storage permission first, then saves the URL. If the app may install
                // packages it downloads the apk as buyer.apk; otherwise a toast asks for the
                // unknown-sources permission.
                PermissionUtils.requestReadWriteStorage(MainActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        urlInstallApk = url;
                        if(AppUtils.isInstallApk(MainActivity.this)){
                            mDownloadPresenter.download(urlInstallApk,"buyer.apk");
                        }else {
                            ToastUtils.showShort(MainActivity.this,"请授权未知应用来源的权限");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void showNotUpdateTip() {

    }

    @Override
    public void showCacheSize(String cacheSize) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Away from home, back returns to tab 0, first leaving cart edit mode if the cart tab is
        // showing. On home it asks before exiting.
        if(tabLayout.getSelectedTabPosition() != 0){
            if(tabLayout.getSelectedTabPosition() == 3) {
                if (mCartEditMode) {
                    cartFragment.changeEditMode(false);
                }
                mCartEditMode = false;
            }
            tabLayout.getTabAt(0).select();
        }else {
            final NormalDialog normalDialog = new NormalDialog(getActivity());
            normalDialog.setTitle("是否要退出示例商城");
            normalDialog.setLeftText("继续逛逛");
            normalDialog.setRightText("狠心退出");
            normalDialog.show();
            normalDialog.setButtonClick(new OnDialogButtonClick() {
                @Override
                public void onLeftButtonClick() {
                }

                @Override
                public void onRightButtonClick() {
                    // Finishes the tracked activities, then ends the process.
                    ActivityUtil.getInstance().AppExit(MainActivity.this.getActivity());
                    System.exit(0);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the scanner reselects the tab used before it, for example tab 1 if scan
        // was tapped from category. Code 10001 starts the download with the saved URL.
        if(requestCode == REQUEST_CODE){
            tabLayout.getTabAt(mTabSelectLastPosition).select();
        }else if(requestCode == 10001){
            mDownloadPresenter.download(urlInstallApk,"buyer.apk");
        }
    }

    public void getAdPopCompleted(final AdPopEntity entity) {
        final MainAdPopDialog dialog = new MainAdPopDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);//防止点击空白位置，对话框消失
        // Shows only one pop-up, by priority install, then notice, then product. If none of the
        // three flags is 1, the dialog is built but never shown.
        if(entity.resultObject.installAdPop == 1){
            dialog.setSdvAdPopBg(entity.resultObject.installAdPopVO.image);
            dialog.showInstallBtn(true, entity.resultObject.installAdPopVO.install);
            dialog.show();
        }else if(entity.resultObject.noticeAdPop == 1){
            dialog.setSdvAdPopBg(entity.resultObject.noticeAdPopVO.image);
            dialog.showInstallBtn(false, 0);
            dialog.showClose(true);
            dialog.show();
        }else if(entity.resultObject.productAdPop == 1){
            dialog.setSdvAdPopBg(entity.resultObject.productAdPopVO.image);
            dialog.showInstallBtn(false, 0);
            dialog.showClose(true);
            dialog.show();
        }
        dialog.setButtonClick(new OnDialogButtonClick() {
            @Override
            public void onLeftButtonClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                // Downloads only for an install pop-up with a non-empty install URL, using the
                // same permission and install check as showDownLoad.
                if(entity.resultObject.installAdPop == 1 && !StringUtils.isEmpty(entity.resultObject.installAdPopVO.installUrl)){
                    PermissionUtils.requestReadWriteStorage(MainActivity.this, new Runnable() {
                        @Override
                        public void run() {
                            urlInstallApk = entity.resultObject.installAdPopVO.installUrl;
                            if(AppUtils.isInstallApk(MainActivity.this)){
                                mDownloadPresenter.download(urlInstallApk,"buyer.apk");
                            }else {
                                ToastUtils.showShort(MainActivity.this,"请授权未知应用来源的权限");
                            }
                        }
                    });
                }
                // Acts only when the product pop-up was the one shown. skipType 2 opens a page
                // chosen by skipPositionId (10001, 10002 or any other id) and passes the position,
                // title and name. skipType 3 opens the goods page for the sku and shop; other
                // types do nothing.
                if(entity.resultObject.installAdPop != 1 && entity.resultObject.noticeAdPop != 1 && entity.resultObject.productAdPop == 1){
                    int skipType = entity.resultObject.productAdPopVO.skipType;
                    int skipPositionId = entity.resultObject.productAdPopVO.skipPositionId;
                    if(skipType == 2){
                        Intent intent;
                        if(skipPositionId == 10001){
                            intent = new Intent(getActivity(), BusinessDistrictActivity.class);
                        }else if(skipPositionId == 10002){
                            intent = new Intent(getActivity(), PanicBuyActivity.class);
                        }else{
                            intent = new Intent(getActivity(), TowLevelPageActivity.class);
                        }
                        intent.putExtra("activityMainId",entity.resultObject.productAdPopVO.skipPositionId);
                        intent.putExtra("skipPosition",entity.resultObject.productAdPopVO.skipPosition);
                        intent.putExtra("activityName",entity.resultObject.productAdPopVO.skipTitle);
                        intent.putExtra("imageName",entity.resultObject.productAdPopVO.name);
                        startActivity(intent);
                    }else if(skipType == 3){
                        Intent intent = new Intent();
                        intent.putExtra("prodid",entity.resultObject.productAdPopVO.skipSkuId);
                        intent.putExtra("storeid",entity.resultObject.productAdPopVO.skipShopId);
                        intent.setClass(getActivity(), GoodsActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });
    }

    public void onRewardListCompleted(RewardListEntity entity) {
        // A positive unBonusCount (for example 2) shows the red-packet dialog. Either button then
        // continues to showAdPop, and the right one also opens the reward page. A null entity or a
        // count of 0 goes straight to showAdPop.
        if(entity != null && entity.resultObject.unBonusCount > 0){
            final MainAdPopDialog dialog = new MainAdPopDialog(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.showInstallBtn(false, 0);
            dialog.showClose(true);
            dialog.setSdvAdPopBg(R.mipmap.homepage_image_redpacket);
            dialog.show();
            dialog.setButtonClick(new OnDialogButtonClick() {
                @Override
                public void onLeftButtonClick() {
                    showAdPop();
                }

                @Override
                public void onRightButtonClick() {
                    startActivity(new Intent(MainActivity.this, RewardActivity.class));
                    showAdPop();
                }
            });
        }else{//没发过红包
            showAdPop();
        }
    }

    public void onRewardListError(int errorCode, String errorMessage) {
        // A failed reward lookup still goes on to the ad pop-up.
        showAdPop();
    }

    /**
     * 展现首次/开屏广告
     */
    public void showAdPop(){
        // Requests the ad only while the flag is true (default true), then stores false so later
        // calls skip the request.
        if(SpUtils.getBoolean(MainActivity.this, "isOpenInApp", true)) {
            mainAdPopPresenter.getAdPop(10000, 30000);
            SpUtils.putBoolean(MainActivity.this, "isOpenInApp", false);
        }
    }

    @Receive(tag = "gt_check_notify_setting")
    public void GtCheckNotifySetting() {
        // A dialog offering the settings screen appears only when notifications are off for this
        // app.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!enabled){
            final NormalDialog normalDialog = new NormalDialog(this);
            normalDialog.setTitle("请在“通知”中打开通知权限,否则无法接收通知");
            normalDialog.setLeftText("取消");
            normalDialog.setRightText("去设置");
            normalDialog.show();
            normalDialog.setButtonClick(new OnDialogButtonClick() {
                @Override
                public void onLeftButtonClick() {
                    normalDialog.dismiss();
                }

                @Override
                public void onRightButtonClick() {
                    try {
                        // 跳转到通知设置界面
                        Intent intent = new Intent();
                        // Adds both the platform's app-package extras and the older
                        // 'app_package'/'app_uid' pair, so the notification settings screen can
                        // find this app on different platform versions.
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", MainActivity.this.getPackageName());
                        intent.putExtra("android.provider.extra.CHANNEL_ID", MainActivity.this.getApplicationInfo().uid);
                        intent.putExtra("app_package", MainActivity.this.getPackageName());
                        intent.putExtra("app_uid", MainActivity.this.getApplicationInfo().uid);
                        // 小米6 是个特例，改为跳转到应用详情界面
                        if ("MI 6".equals(Build.MODEL)) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", MainActivity.this.getPackageName(), null);
                            intent.setData(uri);
                        }
                        MainActivity.this.startActivity(intent);                        }
                    catch (Exception e) {
                        // If starting the settings screen throws, the app details screen is opened
                        // as a fallback.
                        e.printStackTrace();
                        // 出现异常则跳转到应用设置界面
                        Intent intent = new Intent();
                        //下面这种方案是直接跳转到当前应用的设置界面。
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", MainActivity.this.getPackageName(), null);
                        intent.setData(uri);
                        MainActivity.this.startActivity(intent);
                    }
                    // The dialog closes whichever settings screen was opened.
                    normalDialog.dismiss();
                }
            });
        }
    }

}
