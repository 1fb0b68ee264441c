/*
 * Binds the transfer screen's widgets to the fields of a TransSubmitActivity and undoes that
 * binding. bind looks up each view by its resource id in the given source and casts it into the
 * matching field. It also attaches a debounced click listener to the "all balance" text that
 * forwards to onViewClicked. unbind clears every bound field so the activity no longer holds the
 * views.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * The type bound T is what allows direct writes to the activity's package-visible fields.
 */
public class TransSubmitActivity$$ViewBinder<T extends TransSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the field if the layout lacks the id, so a
    // missing widget surfaces at bind time rather than as a later null.
    target.mTvWalletType = finder.castView((View) finder.findRequiredView(source, R.id.tvWalletType, "field 'mTvWalletType'"), R.id.tvWalletType, "field 'mTvWalletType'");
    target.mTvAccountNum = finder.castView((View) finder.findRequiredView(source, R.id.tvAccountNum, "field 'mTvAccountNum'"), R.id.tvAccountNum, "field 'mTvAccountNum'");
    target.mTvAccountName = finder.castView((View) finder.findRequiredView(source, R.id.tvAccountName, "field 'mTvAccountName'"), R.id.tvAccountName, "field 'mTvAccountName'");
    target.mEtTransMoney = finder.castView((View) finder.findRequiredView(source, R.id.etTransMoney, "field 'mEtTransMoney'"), R.id.etTransMoney, "field 'mEtTransMoney'");
    View view;
    // This view is kept in a local because it is both stored in a field and given the click
    // handler.
    view = (View) finder.findRequiredView(source, R.id.tvTransAllSmallChange, "field 'mTvTransAllSmallChange' and method 'onViewClicked'");
    target.mTvTransAllSmallChange = finder.castView(view, R.id.tvTransAllSmallChange, "field 'mTvTransAllSmallChange'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap fills the amount only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtTransDesc = finder.castView((View) finder.findRequiredView(source, R.id.etTransDesc, "field 'mEtTransDesc'"), R.id.etTransDesc, "field 'mEtTransDesc'");
    target.mTvTransSubmit = finder.castView((View) finder.findRequiredView(source, R.id.tvTransSubmit, "field 'mTvTransSubmit'"), R.id.tvTransSubmit, "field 'mTvTransSubmit'");
    target.mTvTransGetMoney = finder.castView((View) finder.findRequiredView(source, R.id.tvTransGetMoney, "field 'mTvTransGetMoney'"), R.id.tvTransGetMoney, "field 'mTvTransGetMoney'");
    target.mTvMoneyBalanceType = finder.castView((View) finder.findRequiredView(source, R.id.tvMoneyBalanceType, "field 'mTvMoneyBalanceType'"), R.id.tvMoneyBalanceType, "field 'mTvMoneyBalanceType'");
    target.mTvServiceMoney = finder.castView((View) finder.findRequiredView(source, R.id.tvServiceMoney, "field 'mTvServiceMoney'"), R.id.tvServiceMoney, "field 'mTvServiceMoney'");
    target.mTvTransTip = finder.castView((View) finder.findRequiredView(source, R.id.tvTransTip, "field 'mTvTransTip'"), R.id.tvTransTip, "field 'mTvTransTip'");
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listener stays on the view itself.
    target.mTvWalletType = null;
    target.mTvAccountNum = null;
    target.mTvAccountName = null;
    target.mEtTransMoney = null;
    target.mTvTransAllSmallChange = null;
    target.mEtTransDesc = null;
    target.mTvTransSubmit = null;
    target.mTvTransGetMoney = null;
    target.mTvMoneyBalanceType = null;
    target.mTvServiceMoney = null;
    target.mTvTransTip = null;
  }
}
