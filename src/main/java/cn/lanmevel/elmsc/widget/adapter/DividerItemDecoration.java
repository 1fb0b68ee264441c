/*
 * Draws a horizontal line of fixed pixel height in the gap below each row of a vertical list,
 * except the last row. getItemOffsets reserves the gap, and onDraw paints into it before the rows
 * are drawn. The color is either the default resource or the color resource given to the factory.
 */
package cn.lanmevel.elmsc.widget.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.lanmevel.elmsc.R;

/**
 * Line of the given height in pixels under every row of a vertical list but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    private DividerItemDecoration(int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    /**
     * Uses the default divider color resource. height is in pixels.
     */
    public static DividerItemDecoration createVerticalDivider(Context context, int height) {
        return createCustomVerticalDivider(context, R.color.color_eaeaea, height);
    }

    public static DividerItemDecoration createCustomVerticalDivider(Context context, @ColorRes int color, int height) {
        return new DividerItemDecoration(ContextCompat.getColor(context, color), height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // getItemCount() - 1 is the index of the last row, which gets no gap. Views with no
        // adapter position, such as rows being removed, also get no gap.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The same rule as getItemOffsets, so lines are drawn only where a gap was reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The line starts below the child's bottom margin and spans the list's width inside
            // its padding.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
