/*
 * Stacks its children one container-height apart and moves them together by a shared offset.
 * Touches pass to the children until the shown child can no longer scroll in the drag direction.
 * At that point the container cancels the children's gesture and moves offset with the finger. On
 * release setState either switches to the other child or snaps back, and onLayout turns state into
 * offset whenever no drag is going on.
 */
package cn.lanmevel.elmsc.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds two full-height children one above the other. Dragging up past the end of the first
 * shows the second (state 1); dragging down at the top of the second goes back (state 0).
 */
public class ScrollViewContainer extends ViewGroup {
    private OnScrollContainerListener listener;
    private int state = 0;
    /**
     * The top of child 0 in pixels, kept between minus the height and 0.
     */
    private float offset = 0;
    private float lastY;
    private boolean dragging;

    public ScrollViewContainer(Context context) {
        super(context);
    }

    public ScrollViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnScrollContainerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(w, h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (!dragging) {
            // Example: with height 1000 and state 1, offset is -1000, so child 1 sits at top 0 and
            // child 0 lies just above the view.
            offset = -state * height;
        }
        for (int i = 0; i < getChildCount(); i++) {
            int top = (int) offset + i * height;
            getChildAt(i).layout(0, top, r - l, top + height);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // dy is negative when the finger moves up. The child at index state is the one
                // currently shown.
                View current = getChildAt(state);
                if (!dragging && current != null && getChildCount() > 1
                        && ((state == 0 && dy < 0 && !canScroll(current, 1))
                        || (state == 1 && dy > 0 && !canScroll(current, -1)))) {
                    dragging = true;
                    // A copy of the event sent as ACTION_CANCEL ends the children's gesture, so a
                    // child does not keep scrolling or take a click while the container drags.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Returning true keeps these moves from reaching the children.
                    offset = Math.max(-getHeight(), Math.min(0, offset + dy));
                    requestLayout();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Measures the distance from the resting offset. Example: with height 800,
                    // state 0 and offset -150, moved is 150, which is above 800/8 = 100, so state
                    // flips to 1. At -90 it snaps back to 0.
                    float moved = Math.abs(offset + state * getHeight());
                    setState(moved > getHeight() / 8f ? 1 - state : state);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setState(int newState) {
        // requestLayout runs even when nothing changed, so a short drag still snaps back. The
        // listener hears only real changes.
        boolean changed = newState != state;
        state = newState;
        requestLayout();
        if (changed && listener != null) {
            listener.onScroll(state);
        }
    }

    /**
     * A view counts as scrollable if it or any visible descendant can scroll that way. A scrolling
     * list nested in a plain layout therefore still keeps the gesture.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface OnScrollContainerListener {
        void onScroll(int state);
    }
}
