/*
 * Help screen that fills a ListView with twenty identical sample question and answer entries,
 * built locally in loadData. The title bar shows a back icon, and getPresenter supplies a
 * MainPresenter.
 */
package cn.lanmevel.elmsc.home.usehelp;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.main.presenter.MainPresenter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class UseHelpActivity extends BaseActivity {
    @Bind(R.id.use_help_listview)
    ListView listview;

    private List<UsehelpEntity> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_help);
        // Binding must come after setContentView so that the list view exists, and before
        // loadData, which sets the list's adapter.
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        data = new ArrayList<UsehelpEntity>();
        for (int i = 0; i < 20; i++) {
            UsehelpEntity entity = new UsehelpEntity();
            entity.setUsehelptitle("如何加入店铺？如何开店？");
            entity.setUsehelpdetail("下载卖家版APP，下载链接seller.shop.example，进入卖家中心，马上开店，提交开店申请资料…");
            // Calling add(i, ...) on a list that already holds i items appends to it, so the
            // entries end up at indices 0 through 19.
            data.add(i, entity);
        }
        listview.setAdapter(new UseHelpAdapter(getApplicationContext(), data));
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("使用帮助").setLeftDrawable(R.mipmap.icon_return);
    }

    @Override
    protected BasePresenter getPresenter() {
        return new MainPresenter();
    }
}
