/*
 * Binds the icon, name and value fields of a NetworksViewHolder to required views by id; each
 * lookup fails if its id is missing. All three fields are set to null on unbind.
 */
package cn.lanmevel.elmsc.mine.networks.v;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class NetworksViewHolder$$ViewBinder<T extends NetworksViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sdvIcon, "field 'sdvIcon'");
    target.sdvIcon = finder.castView(view, R.id.sdvIcon, "field 'sdvIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
  }

  /**
   * Each field bound above is cleared here so the holder drops its view references.
   */
  @Override public void unbind(T target) {
    target.sdvIcon = null;
    target.tvName = null;
    target.tvValue = null;
  }
}
