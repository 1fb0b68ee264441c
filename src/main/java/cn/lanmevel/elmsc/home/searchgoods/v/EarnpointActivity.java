/*
 * Shows the activity_home_gift layout under a titled bar with a back icon. It starts no requests
 * itself and hands BaseActivity a MainPresenter through getPresenter.
 */
package cn.lanmevel.elmsc.home.searchgoods.v;

import android.os.Bundle;
import android.view.View;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.main.presenter.MainPresenter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class EarnpointActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_gift);
    }

    @Override public View getTitleBar() {
        return createTitleBar().setTitle("抵用券账号").setLeftDrawable(R.mipmap.icon_return);
    }

    @Override
    protected BasePresenter getPresenter() {
        return new MainPresenter();
    }
}
