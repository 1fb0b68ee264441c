/*
 * Binds the withdraw-to-bank-card fragment's widgets from an inflated layout and detaches them
 * again. bind looks up each required view by id in the source, casts it to the target field's type
 * and stores it on the target. Three of those views, the card chooser row, the withdraw-all text
 * and the withdraw button, also get click listeners that all forward to target.onClick, which
 * tells them apart by view id. unbind sets every bound field back to null, so it belongs after the
 * fragment's view is gone and before any later bind.
 */
package cn.lanmevel.elmsc.mine.balance.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class WithdrawToBankCardFragment$$ViewBinder<T extends cn.lanmevel.elmsc.mine.balance.fragment.WithdrawToBankCardFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. The quoted description names the field, and the
        // method where there is one, in the error ButterKnife raises when an id is missing from
        // the layout.
        View view;
        view = finder.findRequiredView(source, R.id.tvOpeningBank, "field 'mTvOpeningBank'");
        target.mTvOpeningBank = finder.castView(view, R.id.tvOpeningBank, "field 'mTvOpeningBank'");
        view = finder.findRequiredView(source, R.id.llchooseBankCard, "field 'mLlchooseBankCard' and method 'onClick'");
        target.mLlchooseBankCard = finder.castView(view, R.id.llchooseBankCard, "field 'mLlchooseBankCard'");
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on the chooser
        // cannot open two card dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.etInputValue, "field 'mEtInputValue'");
        target.mEtInputValue = finder.castView(view, R.id.etInputValue, "field 'mEtInputValue'");
        view = finder.findRequiredView(source, R.id.tvAccountBalance, "field 'mTvAccountBalance'");
        target.mTvAccountBalance = finder.castView(view, R.id.tvAccountBalance, "field 'mTvAccountBalance'");
        view = finder.findRequiredView(source, R.id.tvAllWithdraw, "field 'mTvAllWithdraw' and method 'onClick'");
        target.mTvAllWithdraw = finder.castView(view, R.id.tvAllWithdraw, "field 'mTvAllWithdraw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llAccountBalance, "field 'mLlAccountBalance'");
        target.mLlAccountBalance = finder.castView(view, R.id.llAccountBalance, "field 'mLlAccountBalance'");
        view = finder.findRequiredView(source, R.id.tvBeyondValue, "field 'mTvBeyondValue'");
        target.mTvBeyondValue = finder.castView(view, R.id.tvBeyondValue, "field 'mTvBeyondValue'");
        view = finder.findRequiredView(source, R.id.mbWithdraw, "field 'mMbWithdraw' and method 'onClick'");
        target.mMbWithdraw = finder.castView(view, R.id.mbWithdraw, "field 'mMbWithdraw'");
        // The withdraw button starts a server request in onClick, so debouncing here keeps a
        // double tap from sending two prepare calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvBankCard, "field 'mTvBankCard'");
        target.mTvBankCard = finder.castView(view, R.id.tvBankCard, "field 'mTvBankCard'");
        view = finder.findRequiredView(source, R.id.sdvBankCardIcon, "field 'mSdvBankCardIcon'");
        target.mSdvBankCardIcon = finder.castView(view, R.id.sdvBankCardIcon, "field 'mSdvBankCardIcon'");
    }

    /**
     * Only the field references are cleared. The click listeners stay on the views and still point
     * at the fragment until those views are discarded.
     */
    @Override
    public void unbind(T target) {
        target.mTvOpeningBank = null;
        target.mLlchooseBankCard = null;
        target.mEtInputValue = null;
        target.mTvAccountBalance = null;
        target.mTvAllWithdraw = null;
        target.mLlAccountBalance = null;
        target.mTvBeyondValue = null;
        target.mMbWithdraw = null;
        target.mTvBankCard = null;
        target.mSdvBankCardIcon = null;
    }
}
