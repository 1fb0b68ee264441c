/*
 * Connects the balance screen's view fields to the views in its layout and sends clicks on seven
 * of them to the activity's single onClick method. bind looks up each view by id in the source,
 * casts it to the field's type and assigns it. The clickable views then get a debouncing listener
 * that forwards to target.onClick(v), which tells them apart by view id. unbind clears every field
 * that bind sets, so the two lists must be changed together when a view is added or removed.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each castView must use the view just found
        // before the next findRequiredView overwrites it.
        View view;
        // findRequiredView throws when the id is missing from the source, and the message includes
        // this description string. A layout that lacks any of these ids stops bind at that point,
        // and the fields after it stay unset.
        view = finder.findRequiredView(source, R.id.rlTitle, "field 'rlTitle'");
        // castView throws if the found view is not of the field's type, for example if the layout
        // turns rlTitle into a view of another class.
        target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rlTitle, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'");
        target.tvLeft = (TextView) finder.castView(view, R.id.tvLeft, "field 'tvLeft'");
        // The description names both the field and the onClick method because this view also
        // receives a click listener just below.
        view = finder.findRequiredView(source, R.id.llIncomeExpenses, "field 'mLlIncomeExpenses' and method 'onClick'");
        target.mLlIncomeExpenses = (LinearLayout) finder.castView(view, R.id.llIncomeExpenses, "field 'mLlIncomeExpenses'");
        // The debouncing listener ignores further clicks on any debounced view until the main
        // thread runs the re-enable that the first click posted. A quick double tap therefore
        // cannot open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is a final parameter so the anonymous listener can capture it. The view
                // passed on here carries the id that selects the branch in onClick.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llBankCardManager, "field 'mLlBankCardManager' and method 'onClick'");
        target.mLlBankCardManager = (LinearLayout) finder.castView(view, R.id.llBankCardManager, "field 'mLlBankCardManager'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvTotalBalance, "field 'mTvTotalBalance'");
        target.mTvTotalBalance = (TextView) finder.castView(view, R.id.tvTotalBalance, "field 'mTvTotalBalance'");
        // The two label text views are clickable because they work as the tabs that switch between
        // the balance and consumption amounts.
        view = finder.findRequiredView(source, R.id.tvSmallChangeLabel, "field 'mTvSmallChangeLabel' and method 'onClick'");
        target.mTvSmallChangeLabel = (TextView) finder.castView(view, R.id.tvSmallChangeLabel, "field 'mTvSmallChangeLabel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvConsumeMoneyLabel, "field 'mTvConsumeMoneyLabel' and method 'onClick'");
        target.mTvConsumeMoneyLabel = (TextView) finder.castView(view, R.id.tvConsumeMoneyLabel, "field 'mTvConsumeMoneyLabel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvSmallChange, "field 'mTvSmallChange'");
        target.mTvSmallChange = (TextView) finder.castView(view, R.id.tvSmallChange, "field 'mTvSmallChange'");
        view = finder.findRequiredView(source, R.id.tvConsumeMoney, "field 'mTvConsumeMoney'");
        target.mTvConsumeMoney = (TextView) finder.castView(view, R.id.tvConsumeMoney, "field 'mTvConsumeMoney'");
        view = finder.findRequiredView(source, R.id.tvMyWalletTip, "field 'mTvMyWalletTip'");
        target.mTvMyWalletTip = (TextView) finder.castView(view, R.id.tvMyWalletTip, "field 'mTvMyWalletTip'");
        view = finder.findRequiredView(source, R.id.llTransferAccounts, "field 'mLlTransferAccounts' and method 'onClick'");
        target.mLlTransferAccounts = (LinearLayout) finder.castView(view, R.id.llTransferAccounts, "field 'mLlTransferAccounts'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llWithdraw, "field 'mLlWithdraw' and method 'onClick'");
        target.mLlWithdraw = (LinearLayout) finder.castView(view, R.id.llWithdraw, "field 'mLlWithdraw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llRecharge, "field 'mLlRecharge' and method 'onClick'");
        target.mLlRecharge = (LinearLayout) finder.castView(view, R.id.llRecharge, "field 'mLlRecharge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llMoneyShow, "field 'llMoneyShow'");
        target.llMoneyShow = (LinearLayout) finder.castView(view, R.id.llMoneyShow, "field 'llMoneyShow'");
        view = finder.findRequiredView(source, R.id.llAwaitTip, "field 'llAwaitTip'");
        target.llAwaitTip = (LinearLayout) finder.castView(view, R.id.llAwaitTip, "field 'llAwaitTip'");
        view = finder.findRequiredView(source, R.id.tvAwaitTip, "field 'tvAwaitTip'");
        target.tvAwaitTip = (TextView) finder.castView(view, R.id.tvAwaitTip, "field 'tvAwaitTip'");
    }

    /**
     * Nulls each field that bind assigned so the activity keeps no references to its views. The
     * click listeners set in bind stay on the views and still reference target.
     */
    @Override
    public void unbind(T target) {
        target.rlTitle = null;
        target.tvLeft = null;
        target.mLlIncomeExpenses = null;
        target.mLlBankCardManager = null;
        target.mTvTotalBalance = null;
        target.mTvSmallChangeLabel = null;
        target.mTvConsumeMoneyLabel = null;
        target.mTvSmallChange = null;
        target.mTvConsumeMoney = null;
        target.mTvMyWalletTip = null;
        target.mLlTransferAccounts = null;
        target.mLlWithdraw = null;
        target.mLlRecharge = null;
        target.llMoneyShow = null;
        target.llAwaitTip = null;
        target.tvAwaitTip = null;
    }
}
