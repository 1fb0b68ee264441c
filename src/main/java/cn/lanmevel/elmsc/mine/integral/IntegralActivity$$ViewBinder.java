/*
 * Connects IntegralActivity's view fields to its layout and routes its clicks. bind finds each
 * view by id in the source and casts it into the matching target field. For three of the four text
 * views and for the list, it also installs a listener that forwards clicks to target.onClick.
 * unbind clears the same five fields so the activity stops referencing its views.
 */
package cn.lanmevel.elmsc.mine.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so the layout must
    // contain every one of these ids; the string names the field and method for that error.
    view = finder.findRequiredView(source, R.id.tvIntegralDetail, "field 'tvIntegralDetail' and method 'onClick'");
    target.tvIntegralDetail = finder.castView(view, R.id.tvIntegralDetail, "field 'tvIntegralDetail'");
    // The debouncing listener drops rapid repeat clicks; doClick hands the clicked view to
    // onClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvIntegralValue only receives text in refresh, so it gets no listener.
    view = finder.findRequiredView(source, R.id.tvIntegralValue, "field 'tvIntegralValue'");
    target.tvIntegralValue = finder.castView(view, R.id.tvIntegralValue, "field 'tvIntegralValue'");
    view = finder.findRequiredView(source, R.id.tvSign, "field 'tvSign' and method 'onClick'");
    target.tvSign = finder.castView(view, R.id.tvSign, "field 'tvSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvGoToTask, "field 'tvGoToTask' and method 'onClick'");
    target.tvGoToTask = finder.castView(view, R.id.tvGoToTask, "field 'tvGoToTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Clicks on the list view itself, not on its items, reach onClick through this listener.
    view = finder.findRequiredView(source, R.id.rvTaskList, "field 'rvTaskList' and method 'onClick'");
    target.rvTaskList = finder.castView(view, R.id.rvTaskList, "field 'rvTaskList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvIntegralDetail = null;
    target.tvIntegralValue = null;
    target.tvSign = null;
    target.tvGoToTask = null;
    target.rvTaskList = null;
  }
}
