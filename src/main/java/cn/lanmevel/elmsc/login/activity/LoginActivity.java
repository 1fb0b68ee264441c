/*
 * Hosts the login screen as two tabs, password login and SMS-code login, each a fragment in a
 * ViewPager kept in step with a TabLayout. It has no presenter and no title bar. Tagged
 * code-request results are passed on to the PhoneFragment at index 1. A gt_bindalias message binds
 * a push alias built from the user's phone. Closing the screen opens MainActivity when a stored
 * flag says login came from the splash screen.
 */
package cn.lanmevel.elmsc.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.adapter.TabAdapter;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.login.LoginManager;
import cn.lanmevel.elmsc.login.fragment.AccountFragment;
import cn.lanmevel.elmsc.login.fragment.PhoneFragment;
import cn.lanmevel.elmsc.login.widget.LoginTabView;
import cn.lanmevel.elmsc.main.MainActivity;
import cn.lanmevel.elmsc.utils.StringUtils;
import cn.lanmevel.elmsc.utils.SpUtils;

import com.igexin.sdk.PushManager;
import com.lorsalix.apllo.Apollo;
import com.lorsalix.apllo.annotations.Receive;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录主界面
 */

public class LoginActivity extends BaseActivity {

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    private List<String> titles;
    private List<Fragment> fragments;

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.ivClose)
    ImageView ivClose;


    @Bind(R.id.rlLoginLogo)
    LinearLayout mRlLoginLogo;
    private static final int DOWNLOAD_PLUG_FINISH = 3;

    @Override
    protected BasePresenter getPresenter() {
        // With no presenter, this screen does its work through its fragments and tagged messages.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
        // Opens on the password tab, which is index 0.
        viewPager.setCurrentItem(0);
    }

    private void initViews() {
        // Order matters here: the @Receive handlers cast the element at index 1 to PhoneFragment,
        // and titles must follow the same order as the fragments.
        fragments = new ArrayList<>();
        fragments.add(new AccountFragment());
        fragments.add(new PhoneFragment());

        titles = new ArrayList<>();
        titles.add("使用密码登录");
        titles.add("使用验证码登录");

        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);

        // 配置tablayout标题view
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            LoginTabView loginTabView = new LoginTabView(this);
            loginTabView.setName(titles.get(i));
            tabLayout.getTabAt(i).setCustomView(loginTabView);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager selects the matching tab, and the tab listener below does the
                // reverse, so both always show the same page.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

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

        // Returning null means this screen supplies no title bar.
        return null;
    }

    @Override
    protected boolean isRelativeLayout() {
        return true;
    }

    @OnClick(R.id.ivClose)
    public void onClick() {
        // The flag defaults to true when it was never stored. In that case MainActivity is started
        // with FLAG_ACTIVITY_CLEAR_TOP before this screen finishes. Otherwise the screen just
        // finishes.
        if (SpUtils.getBoolean(this, "login_from_splash", true)) {
            startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Casts the fragment at index 1, so the fragment list must keep PhoneFragment in that
     * position.
     */
    @Receive(tag = "phone_login_get_auth_code_success")
    public void getAuthCodeSuccess() {
        ((PhoneFragment) fragments.get(1)).getAuthCodeSuccess();
    }

    @Receive(tag = "phone_login_get_auth_code_failed")
    public void getAuthCodeFailed() {
        ((PhoneFragment) fragments.get(1)).getAuthCodeFailed();
    }

    @Receive(tag = "gt_bindalias")
    public void GtBindAlias() {
        // The alias is bound only when a phone number is stored. It is the fixed prefix joined to
        // the phone number, and gt_check_notify_setting is sent only after binding.
        if (!StringUtils.isBlank(LoginManager.getUserPhone())) {
            PushManager.getInstance().bindAlias(getApplicationContext(), "elmscbuyer" + LoginManager.getUserPhone());
            Apollo.get().send("gt_check_notify_setting");
        }
    }
}
