// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which no registry serves: holds one content
// child; pulling it down past a threshold refreshes, scrolling it to its end or pulling up there loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Draws no header or footer view, and a pull only shifts the content and springs it back, unlike
 * the library, which lays out and animates a header above the content and a footer below it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mThreshold;
    private View mContent = this;
    private OnRefreshLoadmoreListener mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private boolean mAtEnd;
    private float mDownY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int mDrag;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            return;
        }
        mContent = getChildAt(0);
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onContentScrolled();
                }
            });
        } else if (Build.VERSION.SDK_INT >= 23) {
            mContent.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onContentScrolled();
                }
            });
        }
    }

    /** Loads more when the content, taller than this layout, arrives at its end. */
    private void onContentScrolled() {
        boolean atEnd = !mContent.canScrollVertically(1) && mContent.canScrollVertically(-1);
        if (atEnd && !mAtEnd) {
            startLoadmore();
        }
        mAtEnd = atEnd;
    }

    public void setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    @Override
    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    /** Starts a refresh on the next main-loop turn, so a listener set right after this call still gets it. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
    }

    @Override
    public void finishLoadmore() {
        mLoading = false;
    }

    /** Load more stays off until the next refresh. */
    @Override
    public void finishLoadmoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
    }

    /** Lets load more fire again after finishLoadmoreWithNoMoreData. */
    public void resetNoMoreData() {
        mNoMoreData = false;
    }

    private void startRefresh() {
        if (mListener == null || !mEnableRefresh || mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        mNoMoreData = false;
        mListener.onRefresh(this);
    }

    private void startLoadmore() {
        if (mListener == null || !mEnableLoadmore || mNoMoreData || mRefreshing || mLoading) {
            return;
        }
        mLoading = true;
        mListener.onLoadmore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDrag = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDrag == 0) {
            mDrag = dragDirection(ev.getY() - mDownY);
        }
        return mDrag != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDrag = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == 0) {
                    mDrag = dragDirection(dy);
                }
                if (mDrag != 0) {
                    float offset = (dy - mDrag * mTouchSlop) / 2;
                    mContent.setTranslationY(mDrag > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean reached = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(mContent.getTranslationY()) >= mThreshold;
                mContent.animate().translationY(0);
                if (reached && mDrag > 0) {
                    startRefresh();
                }
                if (reached && mDrag < 0) {
                    startLoadmore();
                }
                mDrag = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int dragDirection(float dy) {
        if (mRefreshing || mLoading || mListener == null) {
            return 0;
        }
        if (dy > mTouchSlop && mEnableRefresh && !mContent.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && mEnableLoadmore && !mNoMoreData && !mContent.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
