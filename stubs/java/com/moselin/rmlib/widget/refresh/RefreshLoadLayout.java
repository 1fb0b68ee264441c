// Stand-in for rmlib's RefreshLoadLayout (com.moselin.rmlib): pulling the content down past the header refreshes,
// pulling it up at its end loads more; the finish calls end them (0 = success). The content fills the layout, the
// header waits above it and the footer below it.
package com.moselin.rmlib.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class RefreshLoadLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(RefreshLoadLayout refreshLoadLayout);

        void onLoadMore(RefreshLoadLayout refreshLoadLayout);
    }

    private static final int THRESHOLD_DP = 48;
    private RefreshHolder mHeader;
    private RefreshHolder mFooter;
    private OnRefreshListener mListener;
    private float mDownY;
    private boolean mBusy;

    public RefreshLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mHeader != null) {
            mHeader.offsetTopAndBottom(-mHeader.getBottom());
        }
        if (mFooter != null) {
            mFooter.offsetTopAndBottom(getHeight() - mFooter.getTop());
        }
    }

    public void addHeaderView(RefreshHolder header) {
        mHeader = header;
        header.normal();
        addView(header, 0);
    }

    public void addFooterView(RefreshHolder footer) {
        mFooter = footer;
        footer.normal();
        addView(footer);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void refreshFinish(int result) {
        finish(mHeader, result);
    }

    public void loadmoreFinish(int result) {
        finish(mFooter, result);
    }

    private void finish(RefreshHolder holder, int result) {
        mBusy = false;
        if (holder == null) {
            return;
        }
        if (result == 0) {
            holder.refreshComplete();
        } else {
            holder.refreshFail();
        }
        holder.clearAnimat();
        holder.normal();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && content != null && !mBusy) {
            float dy = ev.getY() - mDownY;
            return (dy > 0 && !content.canScrollVertically(-1)) || (dy < 0 && !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        boolean past = Math.abs(dy) > THRESHOLD_DP * getResources().getDisplayMetrics().density;
        RefreshHolder holder = dy > 0 ? mHeader : mFooter;
        if (ev.getAction() == MotionEvent.ACTION_MOVE && past && holder != null && !mBusy) {
            holder.canRefresh();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && past && !mBusy) {
            mBusy = true;
            if (holder != null) {
                holder.beginRefresh();
            }
            if (mListener != null) {
                if (dy > 0) {
                    mListener.onRefresh(this);
                } else {
                    mListener.onLoadMore(this);
                }
            }
        }
        return true;
    }
}
