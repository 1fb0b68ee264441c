/*
 * A screen at the end of real-name verification with a titled bar and a back icon. Its single
 * button only closes the activity, and it loads no data, so no presenter is supplied.
 */
package cn.lanmevel.elmsc.mine.user.realname;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.widget.MaterialButton;

import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class RealNameFinishedActivity extends BaseActivity {


    @Bind(R.id.mbFinish)
    MaterialButton mbFinish;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_finished);
    }

    @Override
    public View getTitleBar() {
        return createTitleBar().setTitle("实名认证").setLeftDrawable(R.mipmap.icon_return);
    }

    @Override
    protected BasePresenter getPresenter() {
        // Null because this screen issues no requests and has no data callbacks to drive.
        return null;
    }


    @OnClick(R.id.mbFinish)
    public void onClick() {
        finish();
    }
}
