/*
 * Adds a gap of space pixels above each list item except the one at adapter position 0, so gaps
 * appear only between items.
 */
package cn.lanmevel.elmsc.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** space above every item of a vertical list but the first. */
public class RecyclerLinearSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public RecyclerLinearSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position gets -1 here, which is not 0, so it also gets the gap.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : space;
    }
}
