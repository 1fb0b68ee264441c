/*
 * Places its children left to right, starting 20 px in from the left and top edges. A child wraps
 * to a new row when its right edge would pass the layout's width. onMeasure measures every child
 * and then lets ViewGroup size the layout from the specs alone. Layout casts each child's params
 * to FlowLayoutParams, so children must carry them.
 */
package cn.lanmevel.elmsc.home.zuhegoods.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();

        int ll = 20;
        int tt = 20;

        // The width is taken before l, t, r and b are reused as the current child's coordinates.
        int scrrenW = r - l;//布局宽度

        int lineHeight = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            // Any other LayoutParams type makes this cast throw ClassCastException.
            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

            l = ll + lp.leftMargin;
            r = l + width;
            // Example: width 300, ll 250 and a child 80 wide give r 330 > 300. The child moves to
            // x 20 on the next row.
            if (r > scrrenW) {//换行
                l = 20; //左边界
                // The next row starts below the tallest child of the previous row, with no added
                // vertical gap.
                tt = tt + lineHeight;//上边界
                lineHeight = height;
                r = l + width;
            } else {
                lineHeight = Math.max(lineHeight, height);
            }

            t = tt;
            b = t + height;

            child.layout(l, t, r, b);

            // The next child starts after this one's right margin plus its own left margin.
            ll = r + lp.rightMargin;//右边界后移
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //计算所有子视图的大小,状态设置为宽高
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //必须要加
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 子视图设置边距
     */
    public static class FlowLayoutParams extends MarginLayoutParams {

        /**
         * Creates a new set of layout parameters with the specified width
         * and height.
         *
         * @param width
         * @param height
         */
        public FlowLayoutParams(int width, int height) {
            // Margins start at 0, so labels touch unless leftMargin or rightMargin are set.
            super(width, height);
        }
    }

}
