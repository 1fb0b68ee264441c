/*
 * Connects a CategoryItemHolder's four views to its fields. bind finds each required id in the
 * source, casts it to the field's type and assigns it. unbind clears all four fields back to null.
 * bind must run before bindViewHolder reads categryRecycler.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class CategoryItemHolder$$ViewBinder<T extends CategoryItemHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.categryLinear = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.categry_linear, "field 'categryLinear'"), R.id.categry_linear, "field 'categryLinear'");
		target.categryLinear1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.categry_linear1, "field 'categryLinear1'"), R.id.categry_linear1, "field 'categryLinear1'");
		target.categrySecondTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.categry_second_title, "field 'categrySecondTitle'"), R.id.categry_second_title, "field 'categrySecondTitle'");
		target.categryRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.categry_recycler, "field 'categryRecycler'"), R.id.categry_recycler, "field 'categryRecycler'");
	}

	@Override
	public void unbind(T target) {
		// Only the field references are cleared here. The views themselves are not changed.
		target.categryLinear = null;
		target.categryLinear1 = null;
		target.categrySecondTitle = null;
		target.categryRecycler = null;
	}
}
