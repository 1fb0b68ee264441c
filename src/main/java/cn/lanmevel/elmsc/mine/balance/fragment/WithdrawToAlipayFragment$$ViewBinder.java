/*
 * Connects the Alipay withdrawal fragment's seven view fields to their layout views by id, and
 * sends clicks on the "withdraw all" text and on the withdraw button to the fragment's single
 * onClick. Binding runs from the base fragment's onCreateView, and unbind clears the same seven
 * fields from onDestroyView.
 */
package cn.lanmevel.elmsc.mine.balance.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;
import cn.lanmevel.elmsc.widget.EditTextWithIcon;
import cn.lanmevel.elmsc.widget.MaterialTextView;

public class WithdrawToAlipayFragment$$ViewBinder<T extends WithdrawToAlipayFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the inflated layout, and the quoted
        // description names the field in that error; castView fails the same way if the view has
        // the wrong type.
        view = finder.findRequiredView(source, R.id.etAlipayAccount, "field 'mEtAlipayAccount'");
        target.mEtAlipayAccount = (EditTextWithIcon) finder.castView(view, R.id.etAlipayAccount, "field 'mEtAlipayAccount'");
        view = finder.findRequiredView(source, R.id.etInputValue, "field 'mEtInputValue'");
        target.mEtInputValue = (EditTextWithIcon) finder.castView(view, R.id.etInputValue, "field 'mEtInputValue'");
        view = finder.findRequiredView(source, R.id.tvAccountBalance, "field 'mTvAccountBalance'");
        target.mTvAccountBalance = (TextView) finder.castView(view, R.id.tvAccountBalance, "field 'mTvAccountBalance'");
        view = finder.findRequiredView(source, R.id.tvAllWithdraw, "field 'mTvAllWithdraw' and method 'onClick'");
        target.mTvAllWithdraw = (TextView) finder.castView(view, R.id.tvAllWithdraw, "field 'mTvAllWithdraw'");
        // DebouncingOnClickListener drops clicks that arrive too soon after one another, so a
        // double tap triggers onClick only once; both clickable views share one handler that
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llAccountBalance, "field 'mLlAccountBalance'");
        target.mLlAccountBalance = (LinearLayout) finder.castView(view, R.id.llAccountBalance, "field 'mLlAccountBalance'");
        view = finder.findRequiredView(source, R.id.tvBeyondValue, "field 'mTvBeyondValue'");
        target.mTvBeyondValue = (TextView) finder.castView(view, R.id.tvBeyondValue, "field 'mTvBeyondValue'");
        view = finder.findRequiredView(source, R.id.mbWithdraw, "field 'mMbWithdraw' and method 'onClick'");
        target.mMbWithdraw = (MaterialTextView) finder.castView(view, R.id.mbWithdraw, "field 'mMbWithdraw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views, which are
        // discarded with the fragment's view.
        target.mEtAlipayAccount = null;
        target.mEtInputValue = null;
        target.mTvAccountBalance = null;
        target.mTvAllWithdraw = null;
        target.mLlAccountBalance = null;
        target.mTvBeyondValue = null;
        target.mMbWithdraw = null;
    }
}
