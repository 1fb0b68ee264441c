/*
 * Binds and releases the three views of OptionItemView for ButterKnife. bind looks up each id in
 * source and fails with the quoted field description when a view is missing or of the wrong type;
 * unbind sets the fields back to null so the target no longer holds the views.
 */
package cn.lanmevel.elmsc.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class OptionItemView$$ViewBinder<T extends OptionItemView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mIvIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'mIvIcon'"), R.id.ivIcon, "field 'mIvIcon'");
        target.mTvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'mTvName'"), R.id.tvName, "field 'mTvName'");
        target.mIvInItem = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivInItem, "field 'mIvInItem'"), R.id.ivInItem, "field 'mIvInItem'");
    }

    @Override
    public void unbind(T target) {
        target.mIvIcon = null;
        target.mTvName = null;
        target.mIvInItem = null;
    }
}
