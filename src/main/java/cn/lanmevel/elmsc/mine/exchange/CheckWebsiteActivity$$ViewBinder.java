/*
 * Binds the five CheckWebsiteActivity views from the Finder source into the target's fields. It
 * wires tvOther and mbConfirm to the activity's single onClick handler. unbind nulls the same
 * fields so the views are no longer held.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.MaterialButton;

import com.amap.api.maps2d.MapView;

public class CheckWebsiteActivity$$ViewBinder<T extends CheckWebsiteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every id
    // bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tvOther, "field 'tvOther' and method 'onClick'");
    target.tvOther = finder.castView(view, R.id.tvOther, "field 'tvOther'");
    // Both clickable views share one onClick, which switches on the view id. The debouncing
    // wrapper suppresses rapid repeat taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
    view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.mbConfirm, "field 'mbConfirm' and method 'onClick'");
    target.mbConfirm = finder.castView(view, R.id.mbConfirm, "field 'mbConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
            target.onClick(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views.
    target.tvAddress = null;
    target.tvOther = null;
    target.map = null;
    target.rvList = null;
    target.mbConfirm = null;
  }
}
