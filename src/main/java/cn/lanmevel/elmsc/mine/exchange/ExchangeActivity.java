/*
 * Hosts the gift exchange screen, with a tip line parsed from an HTML string resource above a
 * two-tab pager. initViews builds parallel lists of two fragments and two titles, pairing
 * GiftExchangeFragment with "赠品兑换" and IntegralExchangeFragment with "抵用券兑换", and hands both lists
 * to a TabAdapter on the pager. setupWithViewPager then links the tab strip to the pager so swipes
 * and tab taps stay in step.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.adapter.TabAdapter;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.mine.exchange.fragment.GiftExchangeFragment;
import cn.lanmevel.elmsc.mine.exchange.fragment.IntegralExchangeFragment;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：礼品兑换主界面
 */

public class ExchangeActivity extends BaseActivity {
    /**
     * 提示
     */
    @Bind(R.id.tvExchangeTip)
    TextView tvExchangeTip;
    /**
     * tab标题
     */
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * 内容界面
     */
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragments;

    private List<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        initViews();
    }

    private void initViews() {
        // Html.fromHtml lets the string resource carry markup rather than showing raw tags.
        tvExchangeTip.setText(Html.fromHtml(getString(R.string.tvExchangeTip)));
        fragments = new ArrayList<>();
        fragments.add(new GiftExchangeFragment());
        fragments.add(new IntegralExchangeFragment());
        // titles must line up index by index with fragments, since the adapter receives both
        // lists.
        titles = new ArrayList<>();
        titles.add("赠品兑换");
        titles.add("抵用券兑换");
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("赠品领取").setLeftDrawable(R.mipmap.icon_return);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is supplied; the screen does not load anything itself.
        return null;
    }
}
