/*
 * Shows saved shops and saved goods as two swipeable tabs. initTabs builds matching lists of
 * fragments and titles, hands them to a pager adapter and links the tab strip to the pager.
 */
package cn.lanmevel.elmsc.mine.collect;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.adapter.TabAdapter;
import cn.lanmevel.elmsc.base.activity.BaseNewActivity;
import cn.lanmevel.elmsc.mine.collect.fragment.GoodsCollectFragment;
import cn.lanmevel.elmsc.mine.collect.fragment.ShopCollectFragment;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseNewActivity{
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    private List<String> titles;
    private List<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        initTabs();
    }

    private void initTabs() {
        fragments = new ArrayList<>();
        // Order matters: fragment 0 pairs with title 0 and fragment 1 with title 1, so both lists
        // must keep the same order.
        fragments.add(new ShopCollectFragment());
        fragments.add(new GoodsCollectFragment());
        titles = new ArrayList<>();
        titles.add("店铺收藏");
        titles.add("商品收藏");
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager rebuilds the tabs from the pager adapter, replacing the two tabs
        // added above.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("我的收藏");
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
