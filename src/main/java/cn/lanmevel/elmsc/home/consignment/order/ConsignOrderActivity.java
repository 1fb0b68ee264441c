/*
 * Shows the user's consignment orders in three tabs (unsettled, settling, finished), each a
 * fragment inside a ViewPager. The activity implements ConsignOrderListCallback: it supplies the
 * list URL, the result class and the per-tab request parameters, and it routes each result or
 * error to the fragment that matches the ConsignTabType. The fragments are built in initTabs
 * during onCreate, and every routing method and the refresh handler dereferences them, so those
 * calls only work after onCreate. Back navigation returns to MainActivity and sends an Apollo
 * event.
 */
package cn.lanmevel.elmsc.home.consignment.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.adapter.TabAdapter;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.home.consignment.order.contract.ConsignOrderListCallback;
import cn.lanmevel.elmsc.home.consignment.order.fragment.InSettlementFragment;
import cn.lanmevel.elmsc.home.consignment.order.fragment.SettlementFinishFragment;
import cn.lanmevel.elmsc.home.consignment.order.fragment.UnSettlementFragment;
import cn.lanmevel.elmsc.home.consignment.order.m.ConsignOrderEntity;
import cn.lanmevel.elmsc.home.consignment.order.presenter.ConsignOrderListPresenter;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mvp.HttpRequestModel;
import cn.lanmevel.elmsc.utils.ActivityUtil;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import com.lorsalix.apllo.Apollo;
import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的寄售
 */
public class ConsignOrderActivity extends BaseNewActivity implements ConsignOrderListCallback {
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * fragments and titles are parallel lists: index 0, 1 and 2 of each describe the same tab, and
     * TabAdapter receives both.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Never changed in this class, so the unsettled tab at index 0 opens first.
     */
    private int currentPage = 0;
    /**
     * Created while the activity is constructed, which happens on the main thread, so anything
     * posted to it runs on the UI thread.
     */
    public Handler mHandler = new Handler();
    UnSettlementFragment unSettlementFragment;
    InSettlementFragment inSettlementFragment;
    SettlementFinishFragment settlementFinishFragment;
    /**
     * Set from the intent extra. When true, back navigation first makes sure a MainActivity
     * exists.
     */
    private boolean isGtNotify;

    @Override
    protected BasePresenter getPresenter() {
        // Delegates to createPresenter, so the base class and this class share one presenter
        // instance.
        return createPresenter();
    }

    @Override
    public View getTitleBar() {
        return createTitleBar()
                .setTitle("我的寄售")
                .setLeftDrawable(R.mipmap.navigationbar_icon_backg)
                .setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the activity was opened with isGtNotify, it clears back to
                        // MainActivity if one exists, and otherwise starts a new one.
                        if (isGtNotify) {
                            if (ActivityUtil.isExistMainActivity(ConsignOrderActivity.this, MainActivity.class)) {
                                ActivityUtil.finishMainClearTop();
                            } else {
                                startActivity(new Intent(ConsignOrderActivity.this, MainActivity.class));
                            }
                        }
                        // In every case it then clears back to the main activity and sends
                        // main_tablayout_select_4 through Apollo.
                        ActivityUtil.finishMainClearTop();
                        Apollo.get().send("main_tablayout_select_4");
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Repeats the title-bar back logic, so the system back key and the on-screen arrow behave
        // alike. super.onBackPressed is not called here.
        if (isGtNotify) {
            if (ActivityUtil.isExistMainActivity(ConsignOrderActivity.this, MainActivity.class)) {
                ActivityUtil.finishMainClearTop();
            } else {
                startActivity(new Intent(ConsignOrderActivity.this, MainActivity.class));
            }
        }
        ActivityUtil.finishMainClearTop();
        Apollo.get().send("main_tablayout_select_4");

    }

    /**
     * Public, and filled in only by createPresenter.
     */
    public ConsignOrderListPresenter mPresenter;

    protected ConsignOrderListPresenter createPresenter() {
        // Lazy creation means repeated getPresenter calls return the same presenter. It is given
        // the HTTP model and this activity as its view.
        if (mPresenter == null) {
            mPresenter = new ConsignOrderListPresenter();
            mPresenter.setModelView(new HttpRequestModel(), this);
        }
        return mPresenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consign_order);
         // A missing extra defaults to false, which gives the plain back behavior.
         isGtNotify = getIntent().getBooleanExtra("isGtNotify", false);
        // initTabs must come first, because setCurrentItem needs the adapter installed there.
        initTabs();
        viewPager.setCurrentItem(currentPage);
    }

    private void initTabs() {
        unSettlementFragment = new UnSettlementFragment();
        inSettlementFragment = new InSettlementFragment();
        settlementFinishFragment = new SettlementFinishFragment();

        fragments.add(unSettlementFragment);
        fragments.add(inSettlementFragment);
        fragments.add(settlementFinishFragment);
        titles.add("未结算");
        titles.add("结算中");
        titles.add("已完成");
        // Tabs are added by hand first; setupWithViewPager below rebuilds the tab list from the
        // adapter.
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(2)));
        // A limit of 2 keeps every page within two positions alive. With three pages, all three
        // fragments stay created, so refreshes and routed results reach each of them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
        // Replaces any selected-listener set before it. Selecting tab N moves the pager to page N;
        // for example, tab 2 shows SettlementFinishFragment.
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
    public String getConsignOrderListUrlAction() {
        // One endpoint serves all three tabs; only the parameters from each fragment differ.
        return "/api/sc/v1/consignment/orderMain/list";
    }

    @Override
    public Class<ConsignOrderEntity> getConsignOrderListClass() {
        // The class the list response is parsed into.
        return ConsignOrderEntity.class;
    }

    @Override
    public void onConsignOrderListError(ConsignTabType tabType, int page, String msg) {
        // Only the matching fragment is notified; page and msg are not passed on.
        switch (tabType) {
            case unSettlement:
                unSettlementFragment.onConsignOrderListError();
                break;
            case inSettlement:
                inSettlementFragment.onConsignOrderListError();
                break;
            case settlementFinish:
                settlementFinishFragment.onConsignOrderListError();
                break;
        }
    }


    @Override
    public Map<String, Object> getConsignOrderListParameters(ConsignTabType tabType, int page) {
        // Each fragment builds its own query for the requested page. The switch covers every
        // ConsignTabType value.
        Map<String, Object> parameters = null;
        switch (tabType) {
            case unSettlement:
                parameters = unSettlementFragment.getParameters(page);
                break;
            case inSettlement:
                parameters = inSettlementFragment.getParameters(page);
                break;
            case settlementFinish:
                parameters = settlementFinishFragment.getParameters(page);
                break;
        }
        return parameters;
    }


    /**
     * http请求返回的entity
     * 根据页面tab类型，回调到对应的fragment处理数据
     *
     * @param entity
     */
    @Override
    public void onConsignOrderListCompleted(ConsignTabType tabType, ConsignOrderEntity entity) {
        switch (tabType) {
            case unSettlement:
                unSettlementFragment.onCompleted(entity);
                break;
            case inSettlement:
                inSettlementFragment.onCompleted(entity);
                break;
            case settlementFinish:
                settlementFinishFragment.onCompleted(entity);
                break;
        }
    }

    /**
     * Tags each request so that its result can be routed. The order matches the fragment order in
     * initTabs.
     */
    public enum ConsignTabType {
        unSettlement, inSettlement, settlementFinish
    }

    @Override
    public void loading() {
        // Shows the shared progress dialog; dismiss closes it.
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(int type, String msg) {
    }

    /**
     * 刷新寄售商品列表
     */
    @Receive(tag = "refresh_consignorder_list")
    public void refreshConsignOrderList() {
        // Reloads all three tabs, including those off screen. This relies on the offscreen limit
        // having kept each fragment created.
        unSettlementFragment.dataLoad();
        inSettlementFragment.dataLoad();
        settlementFinishFragment.dataLoad();
    }
}
