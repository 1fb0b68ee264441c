// Stand-in for BGASwipeItemLayout (cn.bingoogolapple.swipeitemlayout), which no registry serves: child 0 is the
// bottom (action) view at the right edge, child 1 the top view; dragging the top view left opens, right closes.
package cn.bingoogolapple.swipeitemlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class BGASwipeItemLayout extends FrameLayout {

    public interface BGASwipeItemLayoutDelegate {

        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    private final int mTouchSlop;
    private BGASwipeItemLayoutDelegate mDelegate;
    private boolean mOpened;
    /** Left edge of the top view: 0 closed, minus the bottom view's width open. */
    private int mTopLeft;
    private float mDownX;
    private float mDownY;
    private int mDownLeft;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    /**
     * The AttributeSet only reaches FrameLayout here, so the library's swipe attributes (swipe
     * direction, bottom mode, spring distance, swipe enabled) have no effect, and the top view can
     * only be dragged left over a bottom view at the right edge.
     */
    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    /** Slides the top view back; the delegate hears onBGASwipeItemLayoutClosed when it gets there. */
    public void closeWithAnim() {
        slideTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) {
            return;
        }
        View bottomView = getChildAt(0);
        int width = bottomView.getMeasuredWidth();
        bottomView.layout(getWidth() - getPaddingRight() - width, bottomView.getTop(),
                getWidth() - getPaddingRight(), bottomView.getBottom());
        mTopLeft = Math.max(-width, mTopLeft);
        getChildAt(1).offsetLeftAndRight(mTopLeft);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            checkDragStart(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    checkDragStart(ev);
                }
                if (mDragging) {
                    int left = mDownLeft + (int) (ev.getX() - mDownX);
                    moveTopTo(Math.min(0, Math.max(-range(), left)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    slideTo(mTopLeft < -range() / 2 ? -range() : 0);
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startTouch(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDownLeft = mTopLeft;
        mDragging = false;
    }

    private void checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        if (getChildCount() < 2 || Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(ev.getY() - mDownY)) {
            return;
        }
        mDragging = true;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (!mOpened && dx < 0 && mDelegate != null) {
            mDelegate.onBGASwipeItemLayoutStartOpen(this);
        }
    }

    private int range() {
        return getChildAt(0).getWidth();
    }

    private void moveTopTo(int left) {
        getChildAt(1).offsetLeftAndRight(left - mTopLeft);
        mTopLeft = left;
    }

    private void slideTo(final int target) {
        if (getChildCount() < 2) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mTopLeft, target).setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTopTo((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) {
                    settled(target != 0);
                }
            }
        });
        mAnimator.start();
    }

    private void settled(boolean opened) {
        if (opened == mOpened) {
            return;
        }
        mOpened = opened;
        if (mDelegate == null) {
            return;
        }
        if (opened) {
            mDelegate.onBGASwipeItemLayoutOpened(this);
        } else {
            mDelegate.onBGASwipeItemLayoutClosed(this);
        }
    }
}
