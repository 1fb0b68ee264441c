/*
 * Attaches a MessageCenterHolder to its row layout. bind finds the tvName, tvCount, llParent and
 * image_logo views by id, casts each to the field's type and assigns it to the target. No click
 * listener is set here. unbind sets the same four fields back to null.
 */
package cn.lanmevel.elmsc.mine.message.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class MessageCenterHolder$$ViewBinder<T extends MessageCenterHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id makes bind fail with a message naming the field.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tvCount, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.llParent, "field 'llParent'");
    target.llParent = (LinearLayout) finder.castView(view, R.id.llParent, "field 'llParent'");
    view = finder.findRequiredView(source, R.id.image_logo, "field 'imageLogo'");
    target.imageLogo = (ImageView) finder.castView(view, R.id.image_logo, "field 'imageLogo'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvCount = null;
    target.llParent = null;
    target.imageLogo = null;
  }
}
