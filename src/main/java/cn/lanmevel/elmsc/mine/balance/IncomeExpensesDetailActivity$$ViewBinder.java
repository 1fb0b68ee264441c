/*
 * Connects the detail screen's eighteen view fields to their views by id, and clears them again.
 * bind looks up each id in the given source, casts the found view to the field's declared type and
 * stores it on the target. unbind sets the same eighteen fields back to null. Both methods cover
 * the same fields, so a field added to one must be added to the other; otherwise it either stays
 * unset or keeps its view after unbind.
 */
package cn.lanmevel.elmsc.mine.balance;

import android.view.View;

import butterknife.ButterKnife;

import cn.lanmevel.elmsc.R;

public class IncomeExpensesDetailActivity$$ViewBinder<T extends cn.lanmevel.elmsc.mine.balance.IncomeExpensesDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. findRequiredView fails with the quoted field description when the
     * id is absent from source, and castView fails the same way when the view is not of the
     * field's type. A layout lacking any of these ids therefore cannot be bound.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each id is found and cast before the next id is
        // looked up.
        View view;
        // The quoted description names the field as declared on the target, so a failed lookup or
        // cast points to that field.
        view = finder.findRequiredView(source, R.id.ivIcon, "field 'mIvIcon'");
        target.mIvIcon = finder.castView(view, R.id.ivIcon, "field 'mIvIcon'");
        view = finder.findRequiredView(source, R.id.tvType, "field 'mTvType'");
        target.mTvType = finder.castView(view, R.id.tvType, "field 'mTvType'");
        view = finder.findRequiredView(source, R.id.tvMoney, "field 'mTvMoney'");
        target.mTvMoney = finder.castView(view, R.id.tvMoney, "field 'mTvMoney'");
        view = finder.findRequiredView(source, R.id.tvTradingType, "field 'mTvTradingType'");
        target.mTvTradingType = finder.castView(view, R.id.tvTradingType, "field 'mTvTradingType'");
        view = finder.findRequiredView(source, R.id.tvTradingTime, "field 'mTvTradingTime'");
        target.mTvTradingTime = finder.castView(view, R.id.tvTradingTime, "field 'mTvTradingTime'");
        view = finder.findRequiredView(source, R.id.tvTradingID, "field 'mTvTradingID'");
        target.mTvTradingID = finder.castView(view, R.id.tvTradingID, "field 'mTvTradingID'");
        view = finder.findRequiredView(source, R.id.tvWithdrawID, "field 'mTvWithdrawID'");
        target.mTvWithdrawID = finder.castView(view, R.id.tvWithdrawID, "field 'mTvWithdrawID'");
        view = finder.findRequiredView(source, R.id.llWithdrawID, "field 'mLlWithdrawID'");
        target.mLlWithdrawID = finder.castView(view, R.id.llWithdrawID, "field 'mLlWithdrawID'");
        view = finder.findRequiredView(source, R.id.tvTradingValue, "field 'mTvTradingValue'");
        target.mTvTradingValue = finder.castView(view, R.id.tvTradingValue, "field 'mTvTradingValue'");
        view = finder.findRequiredView(source, R.id.tvTradingWay, "field 'mTvTradingWay'");
        target.mTvTradingWay = finder.castView(view, R.id.tvTradingWay, "field 'mTvTradingWay'");
        view = finder.findRequiredView(source, R.id.tvTradingRemarks, "field 'mTvTradingRemarks'");
        target.mTvTradingRemarks = finder.castView(view, R.id.tvTradingRemarks, "field 'mTvTradingRemarks'");
        view = finder.findRequiredView(source, R.id.tvTransNum, "field 'mTvTransNum'");
        target.mTvTransNum = finder.castView(view, R.id.tvTransNum, "field 'mTvTransNum'");
        view = finder.findRequiredView(source, R.id.llTransNumArea, "field 'mLlTransNumArea'");
        target.mLlTransNumArea = finder.castView(view, R.id.llTransNumArea, "field 'mLlTransNumArea'");
        view = finder.findRequiredView(source, R.id.tvTransName, "field 'mTvTransName'");
        target.mTvTransName = finder.castView(view, R.id.tvTransName, "field 'mTvTransName'");
        view = finder.findRequiredView(source, R.id.llTransNameArea, "field 'mLlTransNameArea'");
        target.mLlTransNameArea = finder.castView(view, R.id.llTransNameArea, "field 'mLlTransNameArea'");
        view = finder.findRequiredView(source, R.id.tvTransNumLabel, "field 'mTvTransNumLabel'");
        target.mTvTransNumLabel = finder.castView(view, R.id.tvTransNumLabel, "field 'mTvTransNumLabel'");
        view = finder.findRequiredView(source, R.id.tvTransNameLabel, "field 'mTvTransNameLabel'");
        target.mTvTransNameLabel = finder.castView(view, R.id.tvTransNameLabel, "field 'mTvTransNameLabel'");
        // tvEntry is the one field without the m prefix, and its description string keeps that
        // exact name.
        view = finder.findRequiredView(source, R.id.tvEntry, "field 'tvEntry'");
        target.tvEntry = finder.castView(view, R.id.tvEntry, "field 'tvEntry'");
    }

    /**
     * Clears the fields in the same order as bind. After this the target's view fields are null,
     * so code that touches them after unbind gets a null reference.
     */
    @Override
    public void unbind(T target) {
        target.mIvIcon = null;
        target.mTvType = null;
        target.mTvMoney = null;
        target.mTvTradingType = null;
        target.mTvTradingTime = null;
        target.mTvTradingID = null;
        target.mTvWithdrawID = null;
        target.mLlWithdrawID = null;
        target.mTvTradingValue = null;
        target.mTvTradingWay = null;
        target.mTvTradingRemarks = null;
        target.mTvTransNum = null;
        target.mLlTransNumArea = null;
        target.mTvTransName = null;
        target.mLlTransNameArea = null;
        target.mTvTransNumLabel = null;
        target.mTvTransNameLabel = null;
        target.tvEntry = null;
    }
}
