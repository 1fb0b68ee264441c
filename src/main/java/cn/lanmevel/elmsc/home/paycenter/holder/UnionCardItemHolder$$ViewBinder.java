/*
 * Looks up the icon and name views of a card row in source and assigns them to
 * UnionCardItemHolder, and unbind clears both. A missing id or a view of the wrong type makes the
 * lookup throw, with the quoted field name in the message.
 */
package cn.lanmevel.elmsc.home.paycenter.holder;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class UnionCardItemHolder$$ViewBinder<T extends UnionCardItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSdvItemUnionCardIcon = finder.castView(finder.findRequiredView(source, R.id.sdvItemUnionCardIcon, "field 'mSdvItemUnionCardIcon'"), R.id.sdvItemUnionCardIcon, "field 'mSdvItemUnionCardIcon'");
    target.mTvItemUnionCardName = finder.castView(finder.findRequiredView(source, R.id.tvItemUnionCardName, "field 'mTvItemUnionCardName'"), R.id.tvItemUnionCardName, "field 'mTvItemUnionCardName'");
  }

  @Override
  public void unbind(T target) {
    target.mSdvItemUnionCardIcon = null;
    target.mTvItemUnionCardName = null;
  }
}
