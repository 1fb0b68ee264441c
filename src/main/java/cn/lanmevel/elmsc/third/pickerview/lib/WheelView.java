/*
 * offset is mapped to an index by rounding offset / itemHeight. A drag moves offset directly.
 * scrollBy starts an OverScroller fling that computeScroll drains frame by frame. The flags
 * flinging and snapping record which animation the scroller runs. When a fling ends it is followed
 * by snap(), and a snap by settle(), which pins offset to an item and reports a changed index. In
 * cyclic mode offset is unbounded and indices wrap by modulo; otherwise offset is clamped between
 * the first and last items.
 */
package cn.lanmevel.elmsc.third.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import cn.lanmevel.elmsc.third.pickerview.adapter.WheelAdapter;
import cn.lanmevel.elmsc.third.pickerview.listener.OnItemSelectedListener;

/**
 * A column of items that scrolls by drag or fling; the item in the middle band is the selected
 * one. When the wheel comes to rest the listener is told the selected index.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final int itemHeight;
    private final GestureDetector gestureDetector;
    private final OverScroller scroller;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic;
    /** Scroll position in pixels: item i is centred at i * itemHeight. */
    private int offset;
    /** The index the listener last heard of, or that was set; a wheel that comes back to it reports nothing. */
    private int selected;
    private float lastY;
    private boolean flinging;
    private boolean snapping;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFAFAFAF);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(0xFFD5D5D5);
        // Row height is twice the text size. At 16sp and density 3 the text is 48px and each row
        // 96px, so the default seven-row height is 672px.
        itemHeight = (int) (textSize * 2);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        // With long press off, a finger held still does not stop the detector from reporting later
        // moves and flings.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new OverScroller(context);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // A new adapter resets to item 0, which also resets selected, so the next settle reports
        // only a move away from 0.
        setCurrentItem(0);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        // Rounding picks the nearest item: with itemHeight 96, offset 150 gives 1.56, which rounds
        // to 2.
        int index = Math.round((float) offset / itemHeight);
        // Cyclic wraps negatives as well: index -1 with 5 items gives (-1 % 5 + 5) % 5 = 4.
        // Non-cyclic clamps into 0..count-1.
        return cyclic ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        flinging = false;
        snapping = false;
        offset = cyclic ? index * itemHeight : clamp(index * itemHeight);
        // Recording selected here means a later settle on this same index does not call the
        // listener.
        selected = getCurrentItem();
        invalidate();
    }

    private int clamp(int value) {
        // The non-cyclic range is 0 to (count-1)*itemHeight; with no items it collapses to 0.
        return cyclic ? value : Math.max(0, Math.min(Math.max(0, count() - 1) * itemHeight, value));
    }

    /** Flings the wheel with the finger's vertical speed; it then settles on an item. */
    public void scrollBy(float velocityY) {
        scroller.forceFinished(true);
        snapping = false;
        flinging = true;
        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int max = cyclic ? Integer.MAX_VALUE / 2 : Math.max(0, count() - 1) * itemHeight;
        // Velocity is negated because a finger moving down (positive velocity) must lower offset
        // and reveal earlier items, as in the ACTION_MOVE drag.
        scroller.fling(0, offset, 0, (int) -velocityY, 0, 0, min, max);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled or empty wheels do not consume the down event, so the touch goes elsewhere.
        if (!isEnabled() || count() == 0) {
            return false;
        }
        // The detector sees the event before the switch. If its fling handler calls scrollBy on
        // ACTION_UP, flinging is already set when that case runs, and the snap is skipped.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                snapping = false;
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // dy is truncated to whole pixels and lastY moves by only that much, so fractions
                // carry over. A 2.7px move scrolls 2px and keeps 0.7 for the next event.
                int dy = (int) (lastY - event.getY());
                if (dy != 0) {
                    offset = clamp(offset + dy);
                    lastY -= dy;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flinging) {
                    snap();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, offset follows it, and invalidate brings the next
        // computeScroll.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        } else if (flinging) {
            flinging = false;
            snap();
        } else if (snapping) {
            snapping = false;
            settle();
        }
    }

    private void snap() {
        // Targets the nearest item position, clamped: offset 150 with itemHeight 96 targets 192.
        int target = clamp(Math.round((float) offset / itemHeight) * itemHeight);
        if (target == offset) {
            settle();
            return;
        }
        snapping = true;
        scroller.startScroll(0, offset, 0, target - offset, 200);
        invalidate();
    }

    private void settle() {
        final int index = getCurrentItem();
        // In cyclic mode this also folds offset back into 0..(count-1)*itemHeight, so repeated
        // spinning does not let it grow.
        offset = index * itemHeight;
        invalidate();
        if (onItemSelectedListener != null && index != selected) {
            selected = index;
            // The listener runs on a later pass of the main thread, not from inside computeScroll
            // or touch handling.
            post(new Runnable() {
                @Override
                public void run() {
                    onItemSelectedListener.onItemSelected(index);
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int center = getHeight() / 2;
        int half = itemHeight / 2;
        canvas.drawLine(0, center - half, getWidth(), center - half, paintLine);
        canvas.drawLine(0, center + half, getWidth(), center + half, paintLine);
        int count = count();
        if (count == 0) {
            return;
        }
        // Floor division, so negative cyclic offsets round toward minus infinity. Offset -10 with
        // itemHeight 96 gives first -1 and shift 86.
        int first = offset >= 0 ? offset / itemHeight : -((itemHeight - 1 - offset) / itemHeight);
        int shift = offset - first * itemHeight;
        // One extra row on each side (i from -4 to 4) keeps rows drawn as they enter or leave the
        // edge while scrolling.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = first + i;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = center + i * itemHeight - shift;
            // Rows are itemHeight apart, so at most one row centre lies within half a row of the
            // middle and gets the dark paint.
            Paint paint = Math.abs(y - center) < half ? paintCenter : paintOuter;
            // Subtracting half of descent plus ascent centres the text vertically on y.
            canvas.drawText(getContentText(adapter.getItem(index)), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    /** The item's getPickerViewText() where it has one (the region entities do), else toString(). */
    private static String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // String.valueOf turns a null return from getPickerViewText into the text "null".
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }
}
