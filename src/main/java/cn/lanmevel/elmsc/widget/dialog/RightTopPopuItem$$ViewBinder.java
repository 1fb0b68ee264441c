/*
 * Connects a RightTopPopuItem to its views: bind looks up the icon, label and row container by id
 * and stores each in its field, and unbind clears those three fields.
 */
package cn.lanmevel.elmsc.widget.dialog;

import android.view.View;

import cn.lanmevel.elmsc.R;

public class RightTopPopuItem$$ViewBinder<T extends cn.lanmevel.elmsc.widget.dialog.RightTopPopuItem> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the field if the id is absent, so the layout
    // must hold all three ids.
    view = finder.findRequiredView(source, R.id.ivPopuItem, "field 'mIvPopuItem'");
    target.mIvPopuItem = finder.castView(view, R.id.ivPopuItem, "field 'mIvPopuItem'");
    view = finder.findRequiredView(source, R.id.tvPopuItem, "field 'mTvPopuItem'");
    target.mTvPopuItem = finder.castView(view, R.id.tvPopuItem, "field 'mTvPopuItem'");
    view = finder.findRequiredView(source, R.id.llPopuItem, "field 'mLlPopuItem'");
    target.mLlPopuItem = finder.castView(view, R.id.llPopuItem, "field 'mLlPopuItem'");
  }

  @Override public void unbind(T target) {
    target.mIvPopuItem = null;
    target.mTvPopuItem = null;
    target.mLlPopuItem = null;
  }
}
