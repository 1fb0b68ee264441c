/*
 * Load-more footer for the refresh library. RefreshHolder moves it through its states, and each
 * state sets the status text and shows or hides the spinner. The texts read "pull up to load
 * more", "release to load more", "loading…", "load complete" and "load failed". The spinner is
 * visible only from beginRefresh until complete or fail. clearAnimat stops its frame animation.
 */
package cn.lanmevel.elmsc.widget.refresh;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;

import com.moselin.rmlib.widget.refresh.RefreshHolder;

/**
 * Load-more footer on the footer_refresh layout: a status text and a spinner shown while loading.
 */
public class FooterLoadHolder extends RefreshHolder {
    @Bind(R.id.tv_normal_refresh_footer_status)
    TextView tvStatus;
    @Bind(R.id.iv_normal_refresh_footer_chrysanthemum)
    ImageView ivLoading;
    private AnimationDrawable loadingAnim = (AnimationDrawable) ivLoading.getDrawable();

    public FooterLoadHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.footer_refresh;
    }

    @Override
    public void normal() {
        tvStatus.setText("上拉加载更多");
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void canRefresh() {
        // Changes only the text. The spinner keeps the visibility it had.
        tvStatus.setText("释放加载更多");
    }

    @Override
    public void beginRefresh() {
        tvStatus.setText("加载中...");
        ivLoading.setVisibility(View.VISIBLE);
        // Runs the frame animation set on the ImageView until clearAnimat stops it.
        loadingAnim.start();
    }

    @Override
    public void refreshComplete() {
        tvStatus.setText("加载完成");
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void refreshFail() {
        tvStatus.setText("加载失败");
        ivLoading.setVisibility(View.GONE);
    }

    @Override
    public void clearAnimat() {
        loadingAnim.stop();
    }
}
