/*
 * Supplies the pull-to-refresh header and the load-more footer for a BGA refresh layout, swapping
 * which header image shows and running frame animations as the layout reports state changes.
 * getRefreshHeaderView inflates the header once and caches its child views. The changeTo* and
 * onEndRefreshing callbacks reuse those cached views, so they rely on the header having been
 * fetched first. The footer is built lazily by getLoadMoreFooterView, and noMoreData/haveMoreData
 * then change its text and spinner image. Header text comes from three strings that the setters
 * replace.
 */
package cn.lanmevel.elmsc.widget.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;
import cn.lanmevel.elmsc.R;

public class Myrefreshview extends BGARefreshViewHolder {
    private TextView mHeaderStatusTv;
    private ImageView headerIvbig;
    private ImageView headerIvsmall;
    private ImageView refreshIvdoing;
    private AnimationDrawable refreshIvmanager;

    private String mPullDownRefreshText = "下拉刷新.....";
    private String mReleaseRefreshText = "释放刷新.....";
    private String mRefreshingText = "刷新中.....";
    private boolean isRefreshEnabled=true;
    private boolean mIsLoadingMoreEnabled=true;


    /**
     * Both flags are stored before any view is built: isRefreshEnabled decides whether
     * getRefreshHeaderView returns the header, and mIsLoadingMoreEnabled decides whether
     * getLoadMoreFooterView builds a footer.
     */
    public Myrefreshview(Context context, boolean isLoadingMoreEnabled,boolean isRefreshEnabled) {
        super(context, isLoadingMoreEnabled);

        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
        this.isRefreshEnabled=isRefreshEnabled;
    }
    /**
     * 设置下拉刷新控件中间文本
     *
     * @param text
     */
    public void setPullDownRefreshText(String text) {
        // The new text shows only on the next state change, or at inflation if the header does not
        // exist yet; text already on screen is not updated.
        mPullDownRefreshText = text;
    }

    /**
     * 设置释放刷新时控件中间文本
     *
     * @param text
     */
    public void setReleaseRefreshText(String text) {
        mReleaseRefreshText = text;
    }

    /**
     * 设置正在刷新时下拉刷新控件中间文本
     *
     * @param text
     */
    public void setRefreshingText(String text) {
        mRefreshingText = text;
    }


    @Override
    public View getRefreshHeaderView() {
        if (mRefreshHeaderView == null) {
            // The header is inflated once and cached in the inherited field, so later calls skip
            // this block and reuse the same child views.
            mRefreshHeaderView = View.inflate(mContext, R.layout.header_refresh, null);
            mRefreshHeaderView.setBackgroundColor(Color.TRANSPARENT);
            if (mRefreshViewBackgroundColorRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundColorRes);
            }
            // The drawable check runs after the color check, so when both resources are set the
            // drawable replaces the color.
            if (mRefreshViewBackgroundDrawableRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundDrawableRes);
            }
            mHeaderStatusTv = (TextView) mRefreshHeaderView.findViewById(R.id.tv_refresh_header);
            headerIvsmall = (ImageView) mRefreshHeaderView.findViewById(R.id.iv_refresh_small);
            headerIvbig = (ImageView)mRefreshHeaderView.findViewById(R.id.iv_refresh_big);
            refreshIvdoing = (ImageView)mRefreshHeaderView.findViewById(R.id.iv_refresh_diong);
            // The cast requires this image's drawable in header_refresh to be an
            // AnimationDrawable, and every state callback starts or stops this one instance.
            refreshIvmanager = (AnimationDrawable) refreshIvdoing.getDrawable();
            mHeaderStatusTv.setText(mPullDownRefreshText);
        }
        // When refresh is disabled, the header and its children are still built and cached, but
        // null is returned, so the layout gets no header.
        return isRefreshEnabled?mRefreshHeaderView:null;
    }

    @Override
    public void handleScale(float scale, int moveYDistance) {
    }

    @Override
    public void changeToIdle() {

    }

    @Override
    public void changeToPullDown() {
        mHeaderStatusTv.setText(mPullDownRefreshText);
        // In the pull-down state the spinner is hidden and stopped, and only the small image is
        // shown.
        refreshIvdoing.setVisibility(View.GONE);
        refreshIvmanager.stop();
        headerIvbig.clearAnimation();
        headerIvbig.setVisibility(View.GONE);
        headerIvsmall.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeToReleaseRefresh() {
        mHeaderStatusTv.setText(mReleaseRefreshText);
        // The release-ready state swaps the small image for the big one, and the spinner stays
        // hidden and stopped.
        refreshIvdoing.setVisibility(View.GONE);
        refreshIvmanager.stop();
        headerIvsmall.clearAnimation();
        headerIvsmall.setVisibility(View.GONE);
        headerIvbig.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeToRefreshing() {
        mHeaderStatusTv.setText(mRefreshingText);
        // Both static images are hidden, and the spinner runs until changeToPullDown,
        // changeToReleaseRefresh or onEndRefreshing stops it.
        headerIvsmall.clearAnimation();
        headerIvsmall.setVisibility(View.GONE);
        headerIvbig.clearAnimation();
        headerIvbig.setVisibility(View.GONE);
        refreshIvdoing.setVisibility(View.VISIBLE);
        refreshIvmanager.start();
    }

    @Override
    public void changeToLoadingMore() {
        // mFooterChrysanthemumAd is assigned only in getLoadMoreFooterView, so the footer must
        // have been built first.
        mFooterChrysanthemumAd.start();
    }

    @Override
    public void onEndRefreshing() {
        // This restores the same look as changeToPullDown, so the next drag starts from the
        // default text and the small image.
        mHeaderStatusTv.setText(mPullDownRefreshText);
        refreshIvdoing.setVisibility(View.GONE);
        refreshIvmanager.stop();
        headerIvbig.clearAnimation();
        headerIvbig.setVisibility(View.GONE);
        headerIvsmall.setVisibility(View.VISIBLE);

    }

    @Override
    public void onEndLoadingMore() {
        mFooterChrysanthemumAd.stop();
    }

    /**
     * 更新加载更多控件的文本
     *
     * @param text
     */
    public void updateLoadingMoreText(String text) {
        // Before the footer is inflated, for example when load-more is disabled, this does
        // nothing.
        if (mFooterStatusTv != null) {
            mFooterStatusTv.setText(text);
        }
    }
    /**
     * 隐藏footer圆圈
     */
    public void hideLoadingMoreImg(){
        if(mFooterChrysanthemumIv != null){
            mFooterChrysanthemumIv.setVisibility(View.GONE);
            mFooterChrysanthemumAd.stop();
        }
    }
    public void showLoadingMoreImg(){
        // This only makes the image visible again and does not restart the animation, which
        // changeToLoadingMore starts.
        if(mFooterChrysanthemumIv != null && !mFooterChrysanthemumIv.isShown()){
            mFooterChrysanthemumIv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取加载更多时的页脚视图
     *
     * @return
     */
    @Override
    public View getLoadMoreFooterView() {
        if (mIsLoadingMoreEnabled) {
            Log.i("TAG", "啦啦啦啦");
            if (mLoadMoreFooterView == null) {
                // The footer is inflated once and cached, and its first text comes from the
                // inherited mLodingMoreText.
                mLoadMoreFooterView = View.inflate(mContext, R.layout.footer_refresh, null);
                mLoadMoreFooterView.setBackgroundColor(Color.TRANSPARENT);
                mFooterStatusTv = (TextView) mLoadMoreFooterView.findViewById(R.id.tv_normal_refresh_footer_status);
                mFooterChrysanthemumIv = (ImageView) mLoadMoreFooterView.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
                mFooterChrysanthemumAd = (AnimationDrawable) mFooterChrysanthemumIv.getDrawable();
                mFooterStatusTv.setText(mLodingMoreText);
            }
            return mLoadMoreFooterView;
        }
        return null;
    }

    public void noMoreData() {
        // Both this method and haveMoreData go through the null-checked helpers, so they have no
        // visible effect until the footer exists.
        updateLoadingMoreText("没有更多数据");
        hideLoadingMoreImg();
    }
    public void haveMoreData() {
        updateLoadingMoreText("加载更多......");
        showLoadingMoreImg();
    }


}
