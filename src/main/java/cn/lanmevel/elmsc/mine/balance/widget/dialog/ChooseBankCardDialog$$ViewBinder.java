/*
 * Binds the bank-card chooser dialog's views to its fields through ButterKnife and routes the
 * close and add-card taps to its onClick. bind looks up each required view by id and casts it to
 * the field's type. Only two of the views get a click listener. unbind clears the same five
 * fields.
 */
package cn.lanmevel.elmsc.mine.balance.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.dialog.DialogFrameLayout;

public class ChooseBankCardDialog$$ViewBinder<T extends ChooseBankCardDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message string names both the field and the method so a missing view reports each use;
    // findRequiredView fails rather than returning null.
    view = finder.findRequiredView(source, R.id.ivClose, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = finder.castView(view, R.id.ivClose, "field 'mIvClose'");
    // DebouncingOnClickListener drops taps that arrive too close together, so a double tap cannot
    // dismiss twice or start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views are bound without listeners because the dialog only toggles their
    // visibility.
    view = finder.findRequiredView(source, R.id.tvNoCardHint, "field 'mTvNoCardHint'");
    target.mTvNoCardHint = finder.castView(view, R.id.tvNoCardHint, "field 'mTvNoCardHint'");
    view = finder.findRequiredView(source, R.id.rvContent, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rvContent, "field 'mRvContent'");
    view = finder.findRequiredView(source, R.id.dfvContent, "field 'mDfvContent'");
    target.mDfvContent = finder.castView(view, R.id.dfvContent, "field 'mDfvContent'");
    // The add-card row shares the same onClick as the close icon, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.llAddBankcard, "field 'mLlAddBankcard' and method 'onClick'");
    target.mLlAddBankcard = finder.castView(view, R.id.llAddBankcard, "field 'mLlAddBankcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be released once the dialog no longer needs them.
    target.mIvClose = null;
    target.mTvNoCardHint = null;
    target.mRvContent = null;
    target.mDfvContent = null;
    target.mLlAddBankcard = null;
  }
}
