package cn.lanmevel.elmsc.home.zuhegoods.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps children into rows and measures its own height from the row count.
 */
public class MyViewGroup extends ViewGroup {
    public MyViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }

    public MyViewGroup(Context context) {
        super(context);

    }

    private static final int VIEW_MARGIN = 15;//横向子View的间距
    private int jiange = 10;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int X = 0; //横向叠加的宽度
        int lines = 1;//当前行数
        int Y = 0;//纵向子View的高度
        int totalMeasureWidth = MeasureSpec.getSize(widthMeasureSpec); //总测量宽度
        for (int i = 0; i < getChildCount(); i++) {


            View view = getChildAt(i);
            //测量View的宽和高
            measureChild(view, widthMeasureSpec, heightMeasureSpec);

            // X follows onLayout: 15 px before the first child, 25 px before later ones, and a
            // wrapped child starts 15 px from the left edge.
            if (i == 0) {
                X += VIEW_MARGIN + view.getMeasuredWidth();
            } else {
                X += VIEW_MARGIN + view.getMeasuredWidth() + jiange;
            }
            // Only the last child's height is kept, so every row is taken to be that height.
            Y = view.getMeasuredHeight();
            if (X > totalMeasureWidth) {
                //当把这个View添加到该行之后，发现这行放不下，因此另起一行
                lines++;
                X = view.getMeasuredWidth() + VIEW_MARGIN;
            }
        }

        //此处加VIEW_MARGIN的目的为留白

        int totalMeasureHeight = lines * (Y + VIEW_MARGIN) + getPaddingBottom();

        //根据测量的内容来设置当前视图组的View的宽和高
        setMeasuredDimension(resolveSize(totalMeasureWidth, widthMeasureSpec),
                resolveSize(totalMeasureHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int cCount = getChildCount();  //子View个数
        right -= left;
        left = 0;
        top = 0;
        int childBottom = top;  //该label底部位置
        int childRight = left;  //该label右边位置
        int rowIndex = 0;  //当前所在行号

        for (int j = 0; j < cCount; j++) {
            View childView = getChildAt(j);  //子view
            /*
             *获取当前view即将占用的宽高
             */
            int cWidth = childView.getMeasuredWidth();
            int cHeight = childView.getMeasuredHeight();
            // Later children get 15 + 10 = 25 px before them, as onMeasure also counts.
            if (j == 0) {
                childRight += VIEW_MARGIN + cWidth;
            } else {
                childRight += VIEW_MARGIN + cWidth + jiange;
            }
            // childBottom is the child's bottom edge. E.g. height 40 in row 1: 55 + 15 + 40 = 110, so the
            // child spans 70..110 below top.
            childBottom = (cHeight + VIEW_MARGIN) * rowIndex + VIEW_MARGIN + cHeight + top;
            if (childRight > right) {  //当显示不下此控件时，就换行显示
                // A wrapped child starts 15 px from the left edge.
                childRight = left + cWidth + VIEW_MARGIN;
                rowIndex++;
                childBottom = (cHeight + VIEW_MARGIN) * rowIndex + VIEW_MARGIN + cHeight + top;
            }
            //确定child的显示位置
            childView.layout(childRight - cWidth, childBottom - cHeight, childRight, childBottom);
        }
    }

}
