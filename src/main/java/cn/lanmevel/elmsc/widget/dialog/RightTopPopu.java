/*
 * A wrap-content popup that holds RightTopPopuItem views in one LinearLayout container. Each
 * addItem gives the item its click listener and then inserts it into the container at a chosen
 * position.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.base.widget.BasePopupwindow;

/**
 * 右上角popu
 */
public class RightTopPopu<V extends RightTopPopuItem> extends BasePopupwindow {
    @Bind(R.id.llPopu)
    LinearLayout mLlPopu;

    public RightTopPopu(Context context) {
        super(context);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.righttop_popu;
    }

    public void addItem(V item, View.OnClickListener listener) {
        // Index 0 puts the item first, so repeated calls list items in reverse order of adding:
        // adding A then B gives B before A.
        addItem(item, 0, listener);
    }

    public void addItem(V item, int index, View.OnClickListener listener) {
        item.setOnItemClickListener(listener);
        // An index of -1 appends at the end, and an index above the current child count is
        // rejected by addView.
        mLlPopu.addView(item, index);
    }

    protected LinearLayout getLlPopu() {
        return mLlPopu;
    }
}
