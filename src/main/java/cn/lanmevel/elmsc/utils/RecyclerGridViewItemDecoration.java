/*
 * Sets per-item offsets for a RecyclerView grid: the outer edges get horizontalEdge or
 * verticalEdge and the inner gaps get space. Without a GridLayoutManager the span count is 1, so
 * items are treated as one column.
 */
package cn.lanmevel.elmsc.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** space between the cells of a grid; horizontalEdge and verticalEdge around the whole grid. */
public class RecyclerGridViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int horizontalEdge;
    private final int verticalEdge;

    public RecyclerGridViewItemDecoration(int space, int horizontalEdge, int verticalEdge) {
        this.space = space;
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int count = state.getItemCount();
        int column = position % spanCount;
        outRect.left = column == 0 ? horizontalEdge : space / 2;
        // Left and right split space between neighbours, e.g. space 15 gives 8 on the right of one
        // cell and 7 on the left of the next, so even odd values sum to 15.
        outRect.right = column == spanCount - 1 ? horizontalEdge : space - space / 2;
        outRect.top = position < spanCount ? verticalEdge : space;
        // An item is on the last row when its row index equals that of the last item, e.g. 7 items
        // in 3 spans: position 6 is row 2, and (7-1)/3 is 2.
        outRect.bottom = position / spanCount == (count - 1) / spanCount ? verticalEdge : 0;
    }
}
