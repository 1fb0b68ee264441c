/*
 * Connects a DyamicViewHolder to its item layout. bind looks up each view by id, casts it to the
 * field's declared type and stores it on the target. It also sends clicks on the msg_item_pl
 * container to target.onClick through a debouncing listener. unbind sets the four view fields back
 * to null, so the holder no longer holds those views.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class DyamicViewHolder$$ViewBinder<T extends DyamicViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted field description in its message, when the layout
    // lacks this id.
    view = finder.findRequiredView(source, R.id.msg_item_image, "field 'msgItemImage'");
    target.msgItemImage = (SimpleDraweeView) finder.castView(view, R.id.msg_item_image, "field 'msgItemImage'");
    view = finder.findRequiredView(source, R.id.msg_item_title, "field 'msgItemTitle'");
    target.msgItemTitle = (TextView) finder.castView(view, R.id.msg_item_title, "field 'msgItemTitle'");
    view = finder.findRequiredView(source, R.id.msg_item_time, "field 'msgItemTime'");
    target.msgItemTime = (TextView) finder.castView(view, R.id.msg_item_time, "field 'msgItemTime'");
    view = finder.findRequiredView(source, R.id.msg_item_pl, "field 'msgItemPl' and method 'onClick'");
    target.msgItemPl = (RelativeLayout) finder.castView(view, R.id.msg_item_pl, "field 'msgItemPl'");
    // The debouncing listener filters out rapid repeat taps, so a quick double tap calls onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.msgItemImage = null;
    target.msgItemTitle = null;
    target.msgItemTime = null;
    target.msgItemPl = null;
  }
}
