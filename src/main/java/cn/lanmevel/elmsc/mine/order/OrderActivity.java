/*
 * Shows the user's orders as four tabbed lists and routes order-list traffic between one shared
 * OrderListPresenter and the fragment for each status. The presenter is built with a PostModel
 * against the "order/list" action, and the status-aware getParameters and onCompleted forward each
 * call to the fragment that matches the status. Leaving the screen, by the title-bar left button
 * or the back key, clears back to the main screen and sends two named events.
 */
package cn.lanmevel.elmsc.mine.order;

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
import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.mine.order.fragment.AllOrderFragment;
import cn.lanmevel.elmsc.mine.order.fragment.WaitEvaluateOrderFragment;
import cn.lanmevel.elmsc.mine.order.fragment.WaitPayOrderFragment;
import cn.lanmevel.elmsc.mine.order.fragment.WaitPickOrderFragment;
import cn.lanmevel.elmsc.mine.order.fragment.WaitSendOrderFragment;
import cn.lanmevel.elmsc.mine.order.m.OrderListEntity;
import cn.lanmevel.elmsc.mine.order.presenter.OrderListPresenter;
import cn.lanmevel.elmsc.mine.order.v.OrderListCallback;
import cn.lanmevel.elmsc.utils.ActivityUtil;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.lorsalix.apllo.Apollo;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单页面
 */

public class OrderActivity extends BaseNewActivity implements OrderListCallback {

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Pages and tab titles share indexes: fragment i is shown under titles[i], and the pager
     * adapter gets both lists.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private AllOrderFragment mAllOrderFragment;
    private WaitPayOrderFragment mWaitPayOrderFragment;
    private WaitSendOrderFragment mWaitSendOrderFragment;
    private WaitPickOrderFragment mWaitPickOrderFragment;
    private WaitEvaluateOrderFragment mWaitEvaluateOrderFragment;

    /**
     * The starting tab index, taken from the "page" extra; it is 0 when the extra is absent.
     */
    private int currentPage;
    /**
     * Created once by createPresenter and reused on every later getPresenter call.
     */
    public OrderListPresenter mPresenter;
    public Handler mHandler = new Handler();
    /**
     * Set from the "isGtNotify" extra; when true, leaving the screen starts MainActivity if it is
     * not already running.
     */
    private boolean isGtNotify;

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        initTabs();
        // initTabs runs first, so the pager already has its adapter when the index is applied;
        // ViewPager clamps an out-of-range index, so page 7 shows the last tab, index 3.
        currentPage = getIntent().getIntExtra("page", 0);
        viewPager.setCurrentItem(currentPage);
    }

    private void initTabs() {
        isGtNotify = getIntent().getBooleanExtra("isGtNotify", false);
        mAllOrderFragment = new AllOrderFragment();
        mWaitPayOrderFragment = new WaitPayOrderFragment();
        mWaitSendOrderFragment = new WaitSendOrderFragment();
        mWaitPickOrderFragment = new WaitPickOrderFragment();

        // The order of these adds fixes the tab positions, 0 to 3, and matches the order of the
        // first four OrderStatus constants.
        fragments.add(mAllOrderFragment);
        fragments.add(mWaitPayOrderFragment);
        fragments.add(mWaitSendOrderFragment);
        fragments.add(mWaitPickOrderFragment);
        titles.add("全部订单");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待提货/待收货 ");

        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(3)));


        // TabAdapter takes the fragment and title lists, so both must be filled before this line.
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index, which keeps the tab and the
                // page in step.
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

        return createTitleBar().setTitle(R.string.myOrder)
                .setLeftListener(new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 // This is the same exit path as onBackPressed; a change to one
                                 // should be made to both.
                                 if (isGtNotify) {
                                     if (ActivityUtil.isExistMainActivity(OrderActivity.this, MainActivity.class)) {
                                         ActivityUtil.finishMainClearTop();
                                     } else {
                                         startActivity(new Intent(OrderActivity.this, MainActivity.class));
                                     }
                                 }
                                 ActivityUtil.finishMainClearTop();
                                 Apollo.get().send("update_user_info");
                                 Apollo.get().send("main_tablayout_select_4");
                                 }
                             }

                );


    }
    @Override
    public void onBackPressed() {
        // super is not called, so the default finish is replaced by the clear-to-main call and the
        // two events below.
        if (isGtNotify) {
            if (ActivityUtil.isExistMainActivity(OrderActivity.this, MainActivity.class)) {
                ActivityUtil.finishMainClearTop();
            } else {
                startActivity(new Intent(OrderActivity.this, MainActivity.class));
            }
        }
        ActivityUtil.finishMainClearTop();
        Apollo.get().send("update_user_info");
        Apollo.get().send("main_tablayout_select_4");
    }


    protected OrderListPresenter createPresenter() {
        // Lazy creation keeps one presenter and one PostModel for the whole life of the activity.
        if (null == mPresenter) {
            mPresenter = new OrderListPresenter();
            mPresenter.setModelView(new PostModel<OrderListEntity>(), this);
        }
        return mPresenter;
    }

    @Override
    public String getUrlAction() {
        return "order/list";
    }

    @Override
    @Deprecated
    public Map<String, Object> getParameters() {
        // The deprecated no-argument form returns null; requests go through the overload that
        // takes a status.
        return null;
    }

    @Override
    public Map<String, Object> getParameters(OrderStatus status, int page) {
        Map<String, Object> params = null;
        // Each status asks its own fragment for the parameters of the given page; waitEvaluate
        // matches no case here, so the result is null.
        switch (status) {
            case all:
                params = mAllOrderFragment.getParameters(page);
                break;
            case waitPay:
                params = mWaitPayOrderFragment.getParameters(page);
                break;
            case waitSend:
                params = mWaitSendOrderFragment.getParameters(page);
                break;
            case waitPick:
                params = mWaitPickOrderFragment.getParameters(page);
                break;
        }
        return params;
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.showShort(this, desc);
    }

    @Override
    @Deprecated
    public void onCompleted(OrderListEntity entity) {
    }

    @Override
    public void onCompleted(OrderStatus status, OrderListEntity entity) {

        // Hands the list to the fragment whose status made the request; a waitEvaluate result
        // matches no case and is dropped.
        switch (status) {
            case all:
                mAllOrderFragment.onCompleted(entity);
                break;
            case waitPay:
                mWaitPayOrderFragment.onCompleted(entity);
                break;
            case waitSend:
                mWaitSendOrderFragment.onCompleted(entity);
                break;
            case waitPick:
                mWaitPickOrderFragment.onCompleted(entity);
                break;
        }
    }

    @Override
    public Class<OrderListEntity> getEClass() {
        return OrderListEntity.class;
    }

    @Override
    public void loading() {
        // Shows a progress dialog while a request runs; dismiss hides it again.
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

    public enum OrderStatus {
        /**
         * There are five statuses, but only the first four have a fragment and a tab on this
         * screen.
         */
        all, waitPay, waitSend, waitPick, waitEvaluate
    }


}
