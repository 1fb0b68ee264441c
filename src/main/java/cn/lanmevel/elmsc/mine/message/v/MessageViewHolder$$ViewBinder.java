/*
 * Wires a MessageViewHolder to its layout. bind looks up msg_item_image, msg_item_title,
 * msg_item_time and msg_item_pl, casts each one and stores it in mIvIcon, mTvTitle, mTvTime and
 * mRlParent. It attaches no click listener, unlike the DyamicViewHolder binder that uses the same
 * ids. unbind drops the four references.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class MessageViewHolder$$ViewBinder<T extends MessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msg_item_image, "field 'mIvIcon'");
    // castView checks the found view against the field type and reports the field name if they do
    // not match.
    target.mIvIcon = (SimpleDraweeView) finder.castView(view, R.id.msg_item_image, "field 'mIvIcon'");
    view = finder.findRequiredView(source, R.id.msg_item_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.msg_item_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.msg_item_time, "field 'mTvTime'");
    target.mTvTime = (TextView) finder.castView(view, R.id.msg_item_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.msg_item_pl, "field 'mRlParent'");
    target.mRlParent = (RelativeLayout) finder.castView(view, R.id.msg_item_pl, "field 'mRlParent'");
  }

  @Override
  public void unbind(T target) {
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mRlParent = null;
  }
}
