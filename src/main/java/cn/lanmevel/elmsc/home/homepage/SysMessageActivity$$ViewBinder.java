/*
 * Fills the six view fields of a SysMessageActivity from its layout and clears them again. bind
 * looks up each view by its resource id, casts it to the field's declared type and stores it on
 * the activity. unbind sets the same six fields back to null, so it belongs after bind once the
 * views are no longer used.
 */
package cn.lanmevel.elmsc.home.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.home.widget.MyScrollView;

public class SysMessageActivity$$ViewBinder<T extends SysMessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: ButterKnife throws if an id is not found in source, and the quoted
   * field name appears in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * Nulling the fields drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.mRlvMsg = null;
    target.mBgarMsg = null;
    target.mTxtNomsg = null;
    target.mLlNomsg = null;
    target.mMsvMsg = null;
    target.imageNomsg = null;
  }
}
