/*
 * Binds PrizeTabView's selection marker, category name and category image through ButterKnife, and
 * sets them back to null in unbind. A view that is missing, or of the wrong type, fails the lookup
 * with the quoted field description.
 */
package cn.lanmevel.elmsc.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class PrizeTabView$$ViewBinder<T extends PrizeTabView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The marker is used as a plain View, so it needs no cast.
        target.vSelectCategory = (View) finder.findRequiredView(source, R.id.vSelectCategory, "field 'vSelectCategory'");
        target.tvCategoryName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCategoryName, "field 'tvCategoryName'"), R.id.tvCategoryName, "field 'tvCategoryName'");
        target.ivCategoryImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivCategoryImg, "field 'ivCategoryImg'"), R.id.ivCategoryImg, "field 'ivCategoryImg'");
    }

    @Override
    public void unbind(T target) {
        target.vSelectCategory = null;
        target.tvCategoryName = null;
        target.ivCategoryImg = null;
    }
}
