/*
 * Binds the order-detail screen's views to its fields and wires its action buttons. bind looks up
 * each view by id in source, casts it to the field's type and stores it on target. Five of them
 * (delete, recharge again, pay, cancel, detail) also get a click listener that forwards to
 * target.onViewClicked, which tells them apart by view id. unbind clears the same fields so the
 * target stops referencing the views. bind needs the layout to be in place already, since every
 * lookup is required.
 */
package cn.lanmevel.elmsc.home.fuelcard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.lanmevel.elmsc.R;

/**
 * The bound T lets this binder write the package-visible fields of RechargeOrderDetailActivity, or
 * of a subclass, directly.
 */
public class RechargeOrderDetailActivity$$ViewBinder<T extends RechargeOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; for the buttons it still holds that button when
        // setOnClickListener runs right after the field is stored.
        View view;
        view = finder.findRequiredView(source, R.id.ivOrderStatus, "field 'mIvOrderStatus'");
        target.mIvOrderStatus = finder.castView(view, R.id.ivOrderStatus, "field 'mIvOrderStatus'");
        view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'mTvOrderStatus'");
        target.mTvOrderStatus = finder.castView(view, R.id.tvOrderStatus, "field 'mTvOrderStatus'");
        view = finder.findRequiredView(source, R.id.tvOrderStatusTip, "field 'mTvOrderStatusTip'");
        target.mTvOrderStatusTip = finder.castView(view, R.id.tvOrderStatusTip, "field 'mTvOrderStatusTip'");
        view = finder.findRequiredView(source, R.id.tvOrderNum, "field 'mTvOrderNum'");
        target.mTvOrderNum = finder.castView(view, R.id.tvOrderNum, "field 'mTvOrderNum'");
        view = finder.findRequiredView(source, R.id.tvRechargeName, "field 'mTvRechargeName'");
        target.mTvRechargeName = finder.castView(view, R.id.tvRechargeName, "field 'mTvRechargeName'");
        view = finder.findRequiredView(source, R.id.tvRechargeAccount, "field 'mTvRechargeAccount'");
        target.mTvRechargeAccount = finder.castView(view, R.id.tvRechargeAccount, "field 'mTvRechargeAccount'");
        view = finder.findRequiredView(source, R.id.rvRechargeList, "field 'mRvRechargeList'");
        target.mRvRechargeList = finder.castView(view, R.id.rvRechargeList, "field 'mRvRechargeList'");
        view = finder.findRequiredView(source, R.id.tvRechargeGoodsPrice, "field 'mTvRechargeGoodsPrice'");
        target.mTvRechargeGoodsPrice = finder.castView(view, R.id.tvRechargeGoodsPrice, "field 'mTvRechargeGoodsPrice'");
        view = finder.findRequiredView(source, R.id.tvTotalCount, "field 'mTvTotalCount'");
        target.mTvTotalCount = finder.castView(view, R.id.tvTotalCount, "field 'mTvTotalCount'");
        view = finder.findRequiredView(source, R.id.tvTotalPrice, "field 'mTvTotalPrice'");
        target.mTvTotalPrice = finder.castView(view, R.id.tvTotalPrice, "field 'mTvTotalPrice'");
        view = finder.findRequiredView(source, R.id.rvOrderStatus, "field 'mRvOrderStatus'");
        target.mRvOrderStatus = finder.castView(view, R.id.rvOrderStatus, "field 'mRvOrderStatus'");
        view = finder.findRequiredView(source, R.id.tvDeleteOrder, "field 'mTvDeleteOrder' and method 'onViewClicked'");
        target.mTvDeleteOrder = finder.castView(view, R.id.tvDeleteOrder, "field 'mTvDeleteOrder'");
        // DebouncingOnClickListener drops a repeated click that arrives before it re-enables, so
        // rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method; the target branches on v.getId().
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvRechargeAgain, "field 'mTvRechargeAgain' and method 'onViewClicked'");
        target.mTvRechargeAgain = finder.castView(view, R.id.tvRechargeAgain, "field 'mTvRechargeAgain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pay handler opens the payment screen and finishes this one, so debouncing keeps a
        // double tap from opening payment twice.
        view = finder.findRequiredView(source, R.id.tvPay, "field 'mTvPay' and method 'onViewClicked'");
        target.mTvPay = finder.castView(view, R.id.tvPay, "field 'mTvPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Container of the action buttons; the activity shows it as a whole for each known status.
        view = finder.findRequiredView(source, R.id.llOperate, "field 'mLlOperate'");
        target.mLlOperate = finder.castView(view, R.id.llOperate, "field 'mLlOperate'");
        // The following views belong to the single item row; only references are stored here and
        // the activity fills their content.
        view = finder.findRequiredView(source, R.id.sdvRechargeItemImg, "field 'mSdvRechargeItemImg'");
        target.mSdvRechargeItemImg = finder.castView(view, R.id.sdvRechargeItemImg, "field 'mSdvRechargeItemImg'");
        view = finder.findRequiredView(source, R.id.tvRechargeItemName, "field 'mTvRechargeItemName'");
        target.mTvRechargeItemName = finder.castView(view, R.id.tvRechargeItemName, "field 'mTvRechargeItemName'");
        view = finder.findRequiredView(source, R.id.tvRechargeItemNum, "field 'mTvRechargeItemNum'");
        target.mTvRechargeItemNum = finder.castView(view, R.id.tvRechargeItemNum, "field 'mTvRechargeItemNum'");
        view = finder.findRequiredView(source, R.id.tvRechargeItemAmount, "field 'mTvRechargeItemAmount'");
        target.mTvRechargeItemAmount = finder.castView(view, R.id.tvRechargeItemAmount, "field 'mTvRechargeItemAmount'");
        view = finder.findRequiredView(source, R.id.tvRechargeItemCount, "field 'mTvRechargeItemCount'");
        target.mTvRechargeItemCount = finder.castView(view, R.id.tvRechargeItemCount, "field 'mTvRechargeItemCount'");
        view = finder.findRequiredView(source, R.id.tvRechargeItemPrice, "field 'mTvRechargeItemPrice'");
        target.mTvRechargeItemPrice = finder.castView(view, R.id.tvRechargeItemPrice, "field 'mTvRechargeItemPrice'");
        view = finder.findRequiredView(source, R.id.llSingleRechargeGoodsLayout, "field 'mLlSingleRechargeGoodsLayout'");
        target.mLlSingleRechargeGoodsLayout = finder.castView(view, R.id.llSingleRechargeGoodsLayout, "field 'mLlSingleRechargeGoodsLayout'");
        // Cancel and detail use the same forwarding listener as delete, recharge-again and pay.
        view = finder.findRequiredView(source, R.id.tvCancelOrder, "field 'mTvCancelOrder' and method 'onViewClicked'");
        target.mTvCancelOrder = finder.castView(view, R.id.tvCancelOrder, "field 'mTvCancelOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvDetail, "field 'mTvDetail' and method 'onViewClicked'");
        target.mTvDetail = finder.castView(view, R.id.tvDetail, "field 'mTvDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind only nulls the field references; the click listeners set in bind are not removed and
     * stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mIvOrderStatus = null;
        target.mTvOrderStatus = null;
        target.mTvOrderStatusTip = null;
        target.mTvOrderNum = null;
        target.mTvRechargeName = null;
        target.mTvRechargeAccount = null;
        target.mRvRechargeList = null;
        target.mTvRechargeGoodsPrice = null;
        target.mTvTotalCount = null;
        target.mTvTotalPrice = null;
        target.mRvOrderStatus = null;
        target.mTvDeleteOrder = null;
        target.mTvRechargeAgain = null;
        target.mTvPay = null;
        target.mLlOperate = null;
        target.mSdvRechargeItemImg = null;
        target.mTvRechargeItemName = null;
        target.mTvRechargeItemNum = null;
        target.mTvRechargeItemAmount = null;
        target.mTvRechargeItemCount = null;
        target.mTvRechargeItemPrice = null;
        target.mLlSingleRechargeGoodsLayout = null;
        target.mTvCancelOrder = null;
        target.mTvDetail = null;
    }
}
