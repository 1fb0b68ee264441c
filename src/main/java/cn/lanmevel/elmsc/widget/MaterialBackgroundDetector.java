/*
 * Draws a translucent circle that grows from the touch point while the target view is held, and
 * forwards clicks to a callback. The host view must call onSizeChanged with its size, pass every
 * touch event through onTouchEvent, and call draw from its own drawing. A press records the touch
 * point and start time and asks for a redraw. draw then grows the radius over 300 ms and keeps
 * posting redraws until it is full. Release or cancel hides the circle at the next redraw.
 */
package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a growing circle from the touch point while the target view is pressed, and hands clicks
 * routed through handlePerformClick to the callback.
 */
public class MaterialBackgroundDetector {
    /**
     * Time in milliseconds for the circle to grow from zero to mMaxRadius.
     */
    private static final long DURATION = 300L;

    public interface Callback {
        void performClickAfterAnimation();

        void performLongClickAfterAnimation();
    }

    private final View mTarget;
    private final Callback mCallback;
    private final Paint mPaint;
    private float mX;
    private float mY;
    /**
     * Stays zero until onSizeChanged runs, so the circle is not visible before that.
     */
    private float mMaxRadius;
    private long mDownTime;
    private boolean mPressed;

    public MaterialBackgroundDetector(Context context, View target, Callback callback, int color) {
        mTarget = target;
        mCallback = callback;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setAlpha(40);
    }

    public void onSizeChanged(int w, int h) {
        // The view's diagonal is the largest distance between any two points of the view, so a
        // circle of this radius covers the view from any touch point. For 300 by 400 pixels the
        // radius is 500.
        mMaxRadius = (float) Math.hypot(w, h);
    }

    /**
     * The event is never consumed here. The host's own result is returned unchanged, so normal
     * click handling still happens.
     */
    public boolean onTouchEvent(MotionEvent event, boolean superResult) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                mDownTime = SystemClock.uptimeMillis();
                mPressed = true;
                mTarget.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPressed = false;
                mTarget.invalidate();
                break;
            default:
                break;
        }
        return superResult;
    }

    public void draw(Canvas canvas) {
        if (!mPressed) {
            return;
        }
        // Elapsed time as a fraction of DURATION, capped at 1. At 150 ms the progress is 0.5 and
        // the radius is half the diagonal.
        float progress = Math.min(1f, (SystemClock.uptimeMillis() - mDownTime) / (float) DURATION);
        canvas.drawCircle(mX, mY, mMaxRadius * progress, mPaint);
        if (progress < 1f) {
            // Schedules the next frame, which repeats until the circle reaches full size.
            mTarget.postInvalidate();
        }
    }

    public void handlePerformClick() {
        if (mCallback != null) {
            mCallback.performClickAfterAnimation();
        }
    }
}
