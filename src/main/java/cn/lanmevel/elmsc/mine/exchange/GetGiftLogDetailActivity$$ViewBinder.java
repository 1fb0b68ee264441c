/*
 * Looks up the pickup website, receiver, time and goods container views of
 * GetGiftLogDetailActivity and assigns them to its fields. Each lookup fails when its id is
 * absent. unbind clears all four fields.
 */
package cn.lanmevel.elmsc.mine.exchange;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class GetGiftLogDetailActivity$$ViewBinder<T extends GetGiftLogDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvWebsite, "field 'tvWebsite'");
    target.tvWebsite = finder.castView(view, R.id.tvWebsite, "field 'tvWebsite'");
    view = finder.findRequiredView(source, R.id.tvPerson, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tvPerson, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    // llGoodsItem is a LinearLayout container that the activity fills with item views at runtime.
    view = finder.findRequiredView(source, R.id.llGoodsItem, "field 'llGoodsItem'");
    target.llGoodsItem = finder.castView(view, R.id.llGoodsItem, "field 'llGoodsItem'");
  }

  @Override
  public void unbind(T target) {
    target.tvWebsite = null;
    target.tvPerson = null;
    target.tvTime = null;
    target.llGoodsItem = null;
  }
}
