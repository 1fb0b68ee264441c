/*
 * Butter Knife binder for the system-message row. bind looks up four required views in the row by
 * id, casts each to its field's declared type and stores it on the holder, and unbind clears the
 * same four fields. The quoted field names only feed the error raised when a view is missing or
 * has the wrong type.
 */
package cn.lanmevel.elmsc.home.homepage.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SysMessageViewHolder$$ViewBinder<T extends SysMessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msg_item_image, "field 'mIvIcon'");
    target.mIvIcon = finder.castView(view, R.id.msg_item_image, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.msg_item_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.msg_item_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.msg_item_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.msg_item_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.msg_item_pl, "field 'mRlParent'");
    target.mRlParent = finder.castView(view, R.id.msg_item_pl, "field 'mRlParent'");
  }

  @Override public void unbind(T target) {
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mRlParent = null;
  }
}
