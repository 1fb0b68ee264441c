/*
 * GridLayoutManager that reports a size computed from its children, so a RecyclerView using it can
 * be sized to its content. onMeasure measures every item through measureScrapChild, which takes a
 * view from the recycler, measures it with its margins into the shared mMeasuredDimension array,
 * and hands the view back. Along the scroll direction it adds one item's extent for each row or
 * column, and across that direction it uses the first item's extent. An EXACTLY spec from the
 * parent overrides the computed value on that axis.
 */
package cn.lanmevel.elmsc.home.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/*
 * GridLayoutManager that measures its items so the list can size itself to its content.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch pair reused across calls: index 0 holds the last measured width and index 1 the
     * height, both including margins. When an item fails to measure, the pair still holds the
     * previous item's values.
     */
    private int[] mMeasuredDimension = new int[2];


    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        // Every item is measured, and getViewForPosition may bind it, so the cost of each measure
        // pass grows with the item count.
        for (int i = 0; i < count; i++) {
            // Both specs are UNSPECIFIED, so children with fixed sizes get exactly those sizes,
            // while wrap or match children measure to their content.
            measureScrapChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            // Only the first item of each row or column adds to the total. For example, 7 items in
            // a vertical grid with span 3 add the heights of items 0, 3 and 6, giving three rows;
            // a horizontal grid adds widths the same way.
            if (getOrientation() == HORIZONTAL) {
                if (i % span == 0) {
                    width = width + mMeasuredDimension[0];
                }
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + mMeasuredDimension[1];
                }
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }

        // AT_MOST and UNSPECIFIED leave the summed size as it is, and only EXACTLY replaces it
        // with the parent's size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }


    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        // Positions past the current item count are skipped, which leaves measuredDimension
        // unchanged.
        if (position < getItemCount()) {
            try {
                // getViewForPosition may create and bind a view for this position. recycleView
                // below returns it to the pool so layout can reuse it.
                View view = recycler.getViewForPosition(position) ;
                if (view != null) {
                    // The layout params supply the declared width, height and margins, while the
                    // padding passed alongside them is the layout manager's own.
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);

                    // Margins are added so that onMeasure's totals include the space around each
                    // item. For example, a 100px-tall item with 8px top and bottom margins counts
                    // as 116.
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
