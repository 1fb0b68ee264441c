/*
 * Connects EvaluateGoodsHolder's five view fields to the views in its layout, and clears them
 * again on unbind.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.third.pickphoto.MultiPickResultView;

import com.facebook.drawee.view.SimpleDraweeView;

public class EvaluateGoodsHolder$$ViewBinder<T extends EvaluateGoodsHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
    target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
    view = finder.findRequiredView(source, R.id.tvEvaluateName, "field 'tvEvaluateName'");
    target.tvEvaluateName = finder.castView(view, R.id.tvEvaluateName, "field 'tvEvaluateName'");
    view = finder.findRequiredView(source, R.id.rbBar, "field 'rbBar'");
    target.rbBar = finder.castView(view, R.id.rbBar, "field 'rbBar'");
    view = finder.findRequiredView(source, R.id.pickPhoto, "field 'pickPhoto'");
    target.pickPhoto = finder.castView(view, R.id.pickPhoto, "field 'pickPhoto'");
    view = finder.findRequiredView(source, R.id.etEvaluate, "field 'etEvaluate'");
    target.etEvaluate = finder.castView(view, R.id.etEvaluate, "field 'etEvaluate'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to its views once it is unbound.
    target.sdvIcon = null;
    target.tvEvaluateName = null;
    target.rbBar = null;
    target.pickPhoto = null;
    target.etEvaluate = null;
  }
}
