/*
 * Binds the two text views of a GiftsItemView to the views with matching ids in the given source,
 * and sets both fields back to null on unbind.
 */
package cn.lanmevel.elmsc.mine.order.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class GiftsItemView$$ViewBinder<T extends GiftsItemView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent.
        target.mTvGiftTip = finder.castView((View) finder.findRequiredView(source, R.id.tvGiftTip, "field 'mTvGiftTip'"), R.id.tvGiftTip, "field 'mTvGiftTip'");
        target.mTvGiftCount = finder.castView((View) finder.findRequiredView(source, R.id.tvGiftCount, "field 'mTvGiftCount'"), R.id.tvGiftCount, "field 'mTvGiftCount'");
    }

    @Override
    public void unbind(T target) {
        target.mTvGiftTip = null;
        target.mTvGiftCount = null;
    }
}
