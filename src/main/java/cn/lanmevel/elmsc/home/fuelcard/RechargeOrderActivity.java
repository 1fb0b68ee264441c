/*
 * Shows the user's recharge orders in four swipeable tabs: all, waiting for payment, recharging
 * and recharge succeeded. Each tab is backed by its own fragment, and one cached
 * RechargeOrderListPresenter serves them all. The view interface receives getParameters and
 * onCompleted keyed by OrderStatus, and the activity routes each call to the matching fragment.
 * mSelectedPosition tracks the visible page, so delete and cancel events refresh only that page,
 * and another event closes the screen.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.adapter.TabAdapter;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.home.fuelcard.fragment.AllRechargeOrderFragment;
import cn.lanmevel.elmsc.home.fuelcard.fragment.RechargeOrderBaseFragment;
import cn.lanmevel.elmsc.home.fuelcard.fragment.RechargeSuccessOrderFragment;
import cn.lanmevel.elmsc.home.fuelcard.fragment.RechargingOrderFragment;
import cn.lanmevel.elmsc.home.fuelcard.fragment.WaitPayRechargeOrderFragment;
import cn.lanmevel.elmsc.home.fuelcard.m.RechargeOrderListEntity;
import cn.lanmevel.elmsc.home.fuelcard.presenter.RechargeOrderListPresenter;
import cn.lanmevel.elmsc.home.fuelcard.view.RechargeOrderListView;
import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeOrderActivity extends BaseActivity implements RechargeOrderListView {
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Keys the per-tab calls below; only the first four values have a page, so cancelled matches
     * no case in the routing switches.
     */
    public enum OrderStatus {all, waitPay, recharging, rechargeSuccess, cancelled}

    /**
     * fragments and titles are index-aligned: pager position i, tab i and mSelectedPosition i all
     * mean fragments.get(i) and titles.get(i).
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    public RechargeOrderListPresenter mPresenter;
    private AllRechargeOrderFragment mAllRechargeOrderFragment;
    private WaitPayRechargeOrderFragment mWaitPayRechargeOrderFragment;
    private RechargingOrderFragment mRechargingOrderFragment;
    private RechargeSuccessOrderFragment mRechargeSuccessOrderFragment;

    private int mSelectedPosition = 0;//当前是哪个tab

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        initViews();
    }

    private void initViews() {
        // The four fragments are also kept in typed fields, so the status switches can call them
        // without casting.
        mAllRechargeOrderFragment = new AllRechargeOrderFragment();
        mWaitPayRechargeOrderFragment = new WaitPayRechargeOrderFragment();
        mRechargingOrderFragment = new RechargingOrderFragment();
        mRechargeSuccessOrderFragment = new RechargeSuccessOrderFragment();
        fragments.add(mAllRechargeOrderFragment);
        fragments.add(mWaitPayRechargeOrderFragment);
        fragments.add(mRechargingOrderFragment);
        fragments.add(mRechargeSuccessOrderFragment);
        titles.add("全部");
        titles.add("待付款");
        titles.add("充值中");
        titles.add("充值成功");

        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(3)));
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 4 with only four pages means pages are not torn down when they go off screen
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //记录当前位置，
                mSelectedPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the tab strip to the pager after the adapter is set, so tabs and pages stay in
        // step.
        tabLayout.setupWithViewPager(viewPager);

        //设置滑动方式
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Tapping a tab moves the pager to that position, which in turn updates mSelectedPosition
        // through onPageSelected.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("充值订单");
    }

    //------------------------ Presenter
    protected RechargeOrderListPresenter createPresenter() {
        // Built once and cached in mPresenter, so repeated getPresenter calls return the same
        // presenter wired to this activity.
        if (this.mPresenter == null) {
            this.mPresenter = new RechargeOrderListPresenter();
            this.mPresenter.setModelView(new GetModel<RechargeOrderListEntity>(), this);
        }
        return mPresenter;
    }

    /**
     * 订单被删除
     */
    @Receive(tag = "recharge_order_delete")
    public void orderDelete() {
        // Delete and cancel both refresh only the tab the user is on; the other tabs are not asked
        // to refresh here.
        updateList();
    }

    /**
     * 订单被取消
     */
    @Receive(tag = "recharge_order_cancel")
    public void orderCancel() {
        updateList();
    }

    /**
     * Casts the visible page to RechargeOrderBaseFragment, so every page must extend it or this
     * throws ClassCastException. Example: with the recharging tab shown, mSelectedPosition is 2
     * and RechargingOrderFragment refreshes.
     */
    public void updateList() {
        RechargeOrderBaseFragment fragment = (RechargeOrderBaseFragment) fragments.get(mSelectedPosition);
        fragment.refreshList();
    }

    @Override
    public Map<String, Object> getParameters(OrderStatus orderStatus, int page) {
        // Each fragment builds its own parameters for the given page, and the status picks the
        // fragment; cancelled or any other unmatched status leaves the result null.
        Map<String, Object> parameters = null;
        switch (orderStatus) {
            case all:
                parameters = mAllRechargeOrderFragment.getParameters(page);
                break;
            case waitPay:
                parameters = mWaitPayRechargeOrderFragment.getParameters(page);
                break;
            case recharging:
                parameters = mRechargingOrderFragment.getParameters(page);
                break;
            case rechargeSuccess:
                parameters = mRechargeSuccessOrderFragment.getParameters(page);
                break;
        }
        return parameters;
    }

    @Override
    public void onCompleted(OrderStatus orderStatus, RechargeOrderListEntity entity) {
        // Delivers a status-tagged result to the fragment that matches it; a cancelled result goes
        // nowhere.
        switch (orderStatus) {
            case all:
                mAllRechargeOrderFragment.onCompleted(entity);
                break;
            case waitPay:
                mWaitPayRechargeOrderFragment.onCompleted(entity);
                break;
            case recharging:
                mRechargingOrderFragment.onCompleted(entity);
                break;
            case rechargeSuccess:
                mRechargeSuccessOrderFragment.onCompleted(entity);
                break;
        }
    }

    /**
     * Per-tab data goes through the status-keyed overloads above; this no-argument form returns
     * null, and the plain onCompleted below ignores its result.
     */
    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(RechargeOrderListEntity result) {

    }

    @Override
    public String getUrlAction() {
        // The same URL action is used for every tab.
        return "recharge/v1/order/list";
    }

    @Override
    public Class<RechargeOrderListEntity> getEClass() {
        return RechargeOrderListEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(this);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Errors are not routed to a tab; they only show the message as a short toast.
     */
    @Override
    public void onError(int code, String message) {
        ToastUtils.showShort(this, message);
    }


    /**
     * 收到通知后关闭当前的订单页面
     */
    @Receive(tag = "finish_rechargeorderactivity")
    public void finishaAtivity() {
        finish();
    }
}
