/*
 * Connects the views of a CategoryFragment_backup layout to that fragment's fields and sends
 * clicks on six of those views to its single onClick method. bind looks up each id in the source
 * through the Finder, casts the view to the field's type and assigns it. The string passed with
 * each lookup names the field or method, for use in error messages. unbind sets the ten view
 * fields back to null after the view is gone. bind has to run before any code reads these fields.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.FlowLayout;

public class CategoryFragment_backup$$ViewBinder<T extends CategoryFragment_backup> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.drawerlayouControl = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.drawerlayou_control, "field 'drawerlayouControl'"), R.id.drawerlayou_control, "field 'drawerlayouControl'");
		// This view is kept in a local because it is needed twice: once as the categorymessage
		// field and once as a click source.
		View view = (View) finder.findRequiredView(source, R.id.category_message, "field 'categorymessage' and method 'onClick'");
		target.categorymessage = (ImageView) finder.castView(view, R.id.category_message, "field 'categorymessage'");
		// The debouncing listener stops rapid repeated taps from calling onClick more than once
		// for the same burst.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.category_title_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.category_title_layout, "field 'category_title_layout'"), R.id.category_title_layout, "field 'category_title_layout'");
		target.homeRefreshlayout = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_refresh, "field 'homeRefreshlayout'"), R.id.home_refresh, "field 'homeRefreshlayout'");
		target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
		target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
		target.mFlAllCategory = (FlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flAllCategory, "field 'mFlAllCategory'"), R.id.flAllCategory, "field 'mFlAllCategory'");
		// llAllCategory is also bound twice: as mLlAllCategory, which the fragment shows and
		// hides, and as a click target that closes the category panel.
		View view1 = (View) finder.findRequiredView(source, R.id.llAllCategory, "field 'mLlAllCategory' and method 'onClick'");
		target.mLlAllCategory = (LinearLayout) finder.castView(view1, R.id.llAllCategory, "field 'mLlAllCategory'");
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mllAllCategoryArea = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llAllCategoryArea, "field 'mllAllCategoryArea'"), R.id.llAllCategoryArea, "field 'mllAllCategoryArea'");
		target.mRvCategoryList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvCategoryList, "field 'mRvCategoryList'"), R.id.rvCategoryList, "field 'mRvCategoryList'");
		((View) finder.findRequiredView(source, R.id.searchgoods_text, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
			// searchgoods_text, rlMoreCategory and llHideAllCategory have no field. Only their
			// clicks are forwarded, so unbind has nothing to clear for them.
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		((View) finder.findRequiredView(source, R.id.rlMoreCategory, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		((View) finder.findRequiredView(source, R.id.llHideAllCategory, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the fields are cleared here. The click listeners set in bind stay on the detached
		// views.
		target.drawerlayouControl = null;
		target.categorymessage = null;
		target.category_title_layout = null;
		target.homeRefreshlayout = null;
		target.tabLayout = null;
		target.viewPager = null;
		target.mFlAllCategory = null;
		target.mLlAllCategory = null;
		target.mllAllCategoryArea = null;
		target.mRvCategoryList = null;
	}
}
