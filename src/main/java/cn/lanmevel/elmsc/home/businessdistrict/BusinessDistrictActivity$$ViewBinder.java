/*
 * Binds seven views from the activity's layout to its fields and routes clicks on tvAddress,
 * ivBack and againLocation to the activity's single OnClick method. It does this through
 * ButterKnife's Finder and DebouncingOnClickListener. bind must run after the layout is set.
 * unbind nulls the same seven fields but leaves the click listeners on the views.
 */
package cn.lanmevel.elmsc.home.businessdistrict;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class BusinessDistrictActivity$$ViewBinder<T extends cn.lanmevel.elmsc.home.businessdistrict.BusinessDistrictActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument describes what the view is bound to, and ButterKnife uses it in the error
    // it raises when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.rlTitleLayout, "field 'rlTitleLayout'");
    target.rlTitleLayout = finder.castView(view, R.id.rlTitleLayout, "field 'rlTitleLayout'");
    view = finder.findRequiredView(source, R.id.llLocationErr, "field 'llLocationErr'");
    target.llLocationErr = finder.castView(view, R.id.llLocationErr, "field 'llLocationErr'");
    view = finder.findRequiredView(source, R.id.llEmptyView, "field 'llEmptyView'");
    target.llEmptyView = finder.castView(view, R.id.llEmptyView, "field 'llEmptyView'");
    view = finder.findRequiredView(source, R.id.srlRefresh, "field 'srlRefresh'");
    target.srlRefresh = finder.castView(view, R.id.srlRefresh, "field 'srlRefresh'");
    // tvAddress is both stored in a field and given a click listener, so its description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'OnClick'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          
          // Each listener forwards the clicked view to the same OnClick, which tells the three
          // sources apart by view id; the debouncing base class drops rapid repeat clicks.
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // ivBack and againLocation get only a listener and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.ivBack, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.againLocation, "method 'OnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          
          target.OnClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields assigned in bind are cleared.
    target.rlTitleLayout = null;
    target.llLocationErr = null;
    target.llEmptyView = null;
    target.srlRefresh = null;
    target.tvAddress = null;
    target.rvList = null;
    target.tvTitle = null;
  }
}
