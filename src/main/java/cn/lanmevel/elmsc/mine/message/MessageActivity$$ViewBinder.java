/*
 * Wires MessageActivity's six views from its layout, such as rlv_msg for the list and bgar_msg for
 * the refresh layout. bind finds each id as a required view and casts it to the field's declared
 * type, so a missing id or wrong type fails at binding rather than later in use. unbind sets the
 * same six fields back to null, releasing the activity's view references.
 */
package cn.lanmevel.elmsc.mine.message;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_msg, "field 'mRlvMsg'");
    target.mRlvMsg = finder.castView(view, R.id.rlv_msg, "field 'mRlvMsg'");
    view = finder.findRequiredView(source, R.id.bgar_msg, "field 'mBgarMsg'");
    target.mBgarMsg = finder.castView(view, R.id.bgar_msg, "field 'mBgarMsg'");
    view = finder.findRequiredView(source, R.id.txt_nomsg, "field 'mTxtNomsg'");
    target.mTxtNomsg = finder.castView(view, R.id.txt_nomsg, "field 'mTxtNomsg'");
    view = finder.findRequiredView(source, R.id.ll_nomsg, "field 'mLlNomsg'");
    target.mLlNomsg = finder.castView(view, R.id.ll_nomsg, "field 'mLlNomsg'");
    view = finder.findRequiredView(source, R.id.msv_msg, "field 'mMsvMsg'");
    target.mMsvMsg = finder.castView(view, R.id.msv_msg, "field 'mMsvMsg'");
    view = finder.findRequiredView(source, R.id.image_nomsg, "field 'imageNomsg'");
    target.imageNomsg = finder.castView(view, R.id.image_nomsg, "field 'imageNomsg'");
  }

  @Override
  public void unbind(T target) {
    target.mRlvMsg = null;
    target.mBgarMsg = null;
    target.mTxtNomsg = null;
    target.mLlNomsg = null;
    target.mMsvMsg = null;
    target.imageNomsg = null;
  }
}
