/*
 * Drives a refresh header for a RefreshHolder-based widget. Four views from header_refresh are
 * bound by id, and the state callbacks normal, canRefresh, beginRefresh and refreshComplete change
 * the status text and which images are visible. One frame animation taken from the ivRefreshDiong
 * drawable is started in canRefresh and stopped in normal and refreshComplete.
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

public class HeaderRefreshHolder extends RefreshHolder {
    @Bind(R.id.iv_refresh_small)
    ImageView ivRefreshSmall;
    @Bind(R.id.iv_refresh_diong)
    ImageView ivRefreshDiong;
    @Bind(R.id.iv_refresh_big)
    ImageView ivRefreshBig;
    @Bind(R.id.tv_refresh_header)
    TextView tvRefreshHeader;
    private String mPullDownRefreshText = "下拉刷新.....";
    private String mReleaseRefreshText = "释放更新.....";
    /**
     * The cast requires the ivRefreshDiong drawable to be an AnimationDrawable, and every start
     * and stop call shares this instance.
     */
    private AnimationDrawable refreshIvmanager = (AnimationDrawable) ivRefreshDiong.getDrawable();



    public HeaderRefreshHolder(Context context) {
        super(context);
        tvRefreshHeader.setText(mPullDownRefreshText);
    }

    @Override
    protected int getLayout() {
        // This layout must contain all four bound ids, because the binder requires each one.
        return R.layout.header_refresh;
    }

    @Override
    public void normal() {
        tvRefreshHeader.setText(mPullDownRefreshText);
        ivRefreshDiong.setVisibility(View.GONE);
        refreshIvmanager.stop();
        ivRefreshBig.setVisibility(View.GONE);
        ivRefreshSmall.setVisibility(View.VISIBLE);
    }

    @Override
    public void canRefresh() {
        tvRefreshHeader.setText(mReleaseRefreshText);
        // The spinner starts at the release-ready stage, and beginRefresh leaves it running.
        ivRefreshDiong.setVisibility(View.VISIBLE);
        refreshIvmanager.start();
        ivRefreshSmall.setVisibility(View.GONE);
        ivRefreshBig.setVisibility(View.GONE);
    }

    @Override
    public void beginRefresh() {
        tvRefreshHeader.setText("刷新中...");
        ivRefreshSmall.setVisibility(View.GONE);
        ivRefreshBig.setVisibility(View.GONE);
    }

    @Override
    public void refreshComplete() {
        // On success the spinner is stopped and the big image is shown, and normal later brings
        // back the small image.
        tvRefreshHeader.setText("刷新成功");
        ivRefreshDiong.setVisibility(View.GONE);
        refreshIvmanager.stop();
        ivRefreshBig.clearAnimation();
        ivRefreshSmall.clearAnimation();
        ivRefreshBig.setVisibility(View.VISIBLE);
        ivRefreshSmall.setVisibility(View.GONE);
    }

    @Override
    public void clearAnimat() {
        ivRefreshSmall.clearAnimation();
        ivRefreshBig.clearAnimation();
    }

    @Override
    public void refreshFail() {

    }

}
