/*
 * Copies the four views that the awaiting-review order list needs from an inflated layout into the
 * fragment's fields, and later clears them.
 */
package cn.lanmevel.elmsc.mine.order.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.widget.MyScrollView;

public class WaitEvaluateOrderFragment$$ViewBinder<T extends WaitEvaluateOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name if the id is missing from the layout;
        // castView then casts the view to the field's type.
        target.mRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'"), R.id.recycler, "field 'mRecycler'");
        target.mScroll = (MyScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll, "field 'mScroll'"), R.id.scroll, "field 'mScroll'");
        target.mBgaRefresh = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.bgaRefresh, "field 'mBgaRefresh'"), R.id.bgaRefresh, "field 'mBgaRefresh'");
        target.mLlNone = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNone, "field 'mLlNone'"), R.id.llNone, "field 'mLlNone'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field bound above stops the fragment from holding views after its view is
        // destroyed.
        target.mRecycler = null;
        target.mScroll = null;
        target.mBgaRefresh = null;
        target.mLlNone = null;
    }
}
