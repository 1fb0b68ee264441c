package cn.lanmevel.elmsc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

/**
 * Lays children out left to right, starting a new row when the next child does not fit the
 * measured width.
 */
public class FlowLayout extends LinearLayout {

    int mLeft;
    int mRight;
    /**
     * Gaps are in raw pixels: dividerLine between rows, dividerCol between children in a row.
     */
    private final int dividerLine = 20;
    private final int dividerCol = 44;
    int mTop;
    int mBottom;
    private class Position{
        int left;
        int top;
        int right;
        int bottom;
    }

    Hashtable<View, Position> map = new Hashtable<View, Position>();
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pWidth = MeasureSpec.getSize(widthMeasureSpec);

        int childCount = getChildCount();
        mLeft = 0;
        mRight = 0;
        mTop = 5;
        mBottom = 0;

        // index of the first child in the current row
        int tempOne= 0;

        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // Spec 0 is UNSPECIFIED, so each child reports its natural size whatever this layout's
            // width.
            view.measure(0, 0);
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            mRight += childWidth;

            Position position = new Position();

            // Built from the widths of earlier children in the same row, so those must be measured
            // before this call.
            mLeft = getPosition(i-tempOne, i);

            mRight = mLeft+view.getMeasuredWidth();

            // wrap to a new row when the child does not fit
            if (mRight >= pWidth) {
                mLeft = getPaddingLeft();
                mRight = mLeft + view.getMeasuredWidth();
                // The next row's offset uses the wrapping child's height. E.g. top 5 and height 40
                // give a new top of 65.
                mTop = mTop + childHeight+dividerLine;
                tempOne = i;
            }

            mBottom = mTop + view.getMeasuredHeight();

            position.left = mLeft;
            position.top = mTop;
            position.right = mRight;
            position.bottom = mBottom;

            map.put(view, position);
        }
        setMeasuredDimension(pWidth, mBottom+getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            Position position = map.get(view);
            if (position != null) {
                view.layout(position.left, position.top, position.right,position.bottom);
            }
        }
    }

    /**
     * Left offset of the child at pos, which is the index-th child of its row.
     */
    public int getPosition(int index, int pos){
        // E.g. padding 10 and widths 100 and 60: the third child in a row starts at
        // 10+100+44+60+44 = 258.
        if (index > 0){
            return getPosition(index-1, pos-1)+getChildAt(pos-1).getMeasuredWidth()+dividerCol;
        }
        return getPaddingLeft();
    }
}
