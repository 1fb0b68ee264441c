/*
 * Binds the views of a CategoryFragment layout to the fragment's fields and sends their clicks to
 * its onClick. bind looks up each id in source and casts it into the matching field. Five of the
 * ids get a listener that calls target.onClick, and three of those have no field at all. unbind
 * later nulls the nine fields. bind has to run before the fragment touches any of these fields.
 */
package cn.lanmevel.elmsc.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.FlowLayout;

public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an error when an id is missing from source. The quoted string only
   * names the binding in that error, so renaming a field means updating the string as well to keep
   * messages accurate.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawerlayou_control, "field 'drawerlayouControl'");
    // castView converts to the field's declared type, so a layout whose view type differs from the
    // field fails here at bind time rather than at first use.
    target.drawerlayouControl = finder.castView(view, R.id.drawerlayou_control, "field 'drawerlayouControl'");
    view = finder.findRequiredView(source, R.id.category_message, "field 'categorymessage' and method 'onClick'");
    target.categorymessage = finder.castView(view, R.id.category_message, "field 'categorymessage'");
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.category_title_layout, "field 'category_title_layout'");
    target.category_title_layout = finder.castView(view, R.id.category_title_layout, "field 'category_title_layout'");
    view = finder.findRequiredView(source, R.id.home_refresh, "field 'homeRefreshlayout'");
    target.homeRefreshlayout = finder.castView(view, R.id.home_refresh, "field 'homeRefreshlayout'");
    view = finder.findRequiredView(source, R.id.rvCategory, "field 'mRvCategory'");
    target.mRvCategory = finder.castView(view, R.id.rvCategory, "field 'mRvCategory'");
    view = finder.findRequiredView(source, R.id.flAllCategory, "field 'mFlAllCategory'");
    target.mFlAllCategory = finder.castView(view, R.id.flAllCategory, "field 'mFlAllCategory'");
    view = finder.findRequiredView(source, R.id.llAllCategory, "field 'mLlAllCategory' and method 'onClick'");
    target.mLlAllCategory = finder.castView(view, R.id.llAllCategory, "field 'mLlAllCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAllCategoryArea, "field 'mllAllCategoryArea'");
    target.mllAllCategoryArea = finder.castView(view, R.id.llAllCategoryArea, "field 'mllAllCategoryArea'");
    view = finder.findRequiredView(source, R.id.rvCategoryList, "field 'mRvCategoryList'");
    target.mRvCategoryList = finder.castView(view, R.id.rvCategoryList, "field 'mRvCategoryList'");
    // This view is looked up only to attach the click listener. No field holds it, so unbind has
    // nothing to clear for it, and the same holds for the two ids below.
    view = finder.findRequiredView(source, R.id.searchgoods_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlMoreCategory, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llHideAllCategory, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are cleared. The click listeners set in bind stay on the views and keep
   * pointing at target for as long as those views exist.
   */
  @Override public void unbind(T target) {
    target.drawerlayouControl = null;
    target.categorymessage = null;
    target.category_title_layout = null;
    target.homeRefreshlayout = null;
    target.mRvCategory = null;
    target.mFlAllCategory = null;
    target.mLlAllCategory = null;
    target.mllAllCategoryArea = null;
    target.mRvCategoryList = null;
  }
}
