/*
 * Shows the first-run guide as a full-screen, non-looping banner of three images. GuidePresenter
 * builds one page per image and gives only the last page a button. That button calls back
 * startActivity, which opens MainActivity and closes the guide. On creation the activity writes
 * isFirstInApp as false, so SplashActivity.jump goes straight to MainActivity on later launches.
 */
package cn.lanmevel.elmsc.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.activity.BaseActivity;
import cn.lanmevel.elmsc.guide.presenter.GuidePresenter;
import cn.lanmevel.elmsc.guide.contract.GuideView;
import cn.lanmevel.elmsc.utils.SpUtils;
import cn.lanmevel.elmsc.widget.ad.AdBannerView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * 引导导航界面页
 */

public class GuideActivity extends BaseActivity implements GuideView {

    @Bind(R.id.adGuide)
    AdBannerView adGuide;
    private ArrayList<View> mViews = new ArrayList<>();
    private int[] MessageLogo = new int[]{R.mipmap.guide_image_1,
            R.mipmap.guide_image_2,
            R.mipmap.guide_image_3,
    };
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_guide);

        adGuide.setBannerHeight(-1);
        ((GuidePresenter) presenter).setView(this);
        // getViews reads the presenter's view to get a Context, so setView on the line above must
        // run first.
        mViews.addAll(((GuidePresenter) presenter).getViews(MessageLogo));

        adGuide.setBanners(mViews, R.mipmap.guide_number_selected,R.mipmap.guide_number_normal);
        adGuide.setInfiniteScroll(false);
        // The flag is cleared as soon as the guide is shown, so leaving the guide early still
        // counts as having seen it.
        SpUtils.putBoolean(this, "isFirstInApp", false);

    }

    protected GuidePresenter createPresenter() {
        return new GuidePresenter();
    }

    @Override
    public View getTitleBar() {
        return null;
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void startActivity(Class mainActivityClass) {
        // finish() removes the guide from the back stack, so Back from MainActivity does not
        // return to it.
        startActivity(new Intent(this, mainActivityClass));
        finish();
    }


}
