/*
 * Implements the order-action callback for whichever host built it. The constructor used decides
 * which single host field is set, and mContext always comes from the given context or from that
 * host. Completion handlers show a toast and, where the matching host is set, notify it so it can
 * refresh. Buy-again notifies whichever host is set and then opens the cart screen. Each action
 * getter returns a fixed relative endpoint path. Errors close the progress dialog before the
 * message is shown.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.content.Context;
import android.content.Intent;

import cn.lanmevel.elmsc.cart.CartActivity;
import cn.lanmevel.elmsc.mine.order.OrderActivity;
import cn.lanmevel.elmsc.mine.order.OrderDetailActivity;
import cn.lanmevel.elmsc.mine.order.fragment.OrderBaseFragment;
import cn.lanmevel.elmsc.mine.order.fragment.WaitEvaluateOrderFragment;
import cn.lanmevel.elmsc.mine.order.m.OrderDealEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderDealPresenter implements OrderDealCallback {
    private Context mContext;
    private OrderDetailActivity mOrderDetailActivity;
    private OrderBaseFragment mFragment;
    private WaitEvaluateOrderFragment mEvaluateOrderFragment;

    public OrderDealPresenter(Context context) {
        this.mContext = context;
    }

    public OrderDealPresenter(OrderBaseFragment fragment) {
        this.mFragment = fragment;
        // getActivity() returns null while the fragment is detached, so the context is only usable
        // if the fragment is attached when this presenter is built.
        mContext = fragment.getActivity();
    }

    public OrderDealPresenter(WaitEvaluateOrderFragment fragment) {
        this.mEvaluateOrderFragment = fragment;
        mContext = fragment.getActivity();
    }

    public OrderDealPresenter(OrderDetailActivity orderDetailActivity) {
        this.mOrderDetailActivity = orderDetailActivity;
        mContext = this.mOrderDetailActivity;
    }

    @Override
    public Map<String, Object> getParameters(String orderCode) {
        Map<String, Object> map = new HashMap<>();
        // The order code under the key "code" is the only request parameter, shared by every
        // action.
        map.put("code", orderCode);
        return map;
    }

    @Override
    public void onCompleted(OrderDealEntity entity) {
        ToastUtils.showShort(mContext, entity.msg);
    }

    @Override
    public String getSureAction() {
        return "order/confirmGot";
    }

    @Override
    public void onSureCompleted(OrderDealEntity entity) {
        ToastUtils.showShort(mContext, "确认收货成功");
        // Only the OrderBaseFragment host is told to refresh; a detail-activity or
        // evaluate-fragment host gets just the toast.
        if (mFragment != null)
            mFragment.onOrderOperateCompleted();
    }

    @Override
    public String getCancelAction() {
        return "order/cancel";
    }

    @Override
    public void onCancelCompleted(OrderDealEntity entity) {
        ToastUtils.showShort(mContext, "取消订单信息，已成功发送");
        if (mFragment != null)
            mFragment.onOrderOperateCompleted();
    }

    @Override
    public String getRemindAction() {
        return "order/notifyDispatch";
    }

    @Override
    public void onRemindCompleted(OrderDealEntity entity) {
        ToastUtils.showShort(mContext, "提醒发货信息，已成功发送");
    }

    @Override
    public String getBuyAgainAction() {
        return "prod/againCate";
    }

    @Override
    public void onBuyAgainCompleted(OrderDealEntity entity) {
        // Each host is checked on its own, but each constructor sets at most one of them, so only
        // the host that built this presenter is notified.
        if (mFragment != null) {
            mFragment.onBuyAgainCompleted();
        }
        if (mOrderDetailActivity != null) {
            mOrderDetailActivity.onBuyAgainCompleted();
        }
        if (mEvaluateOrderFragment != null) {
            mEvaluateOrderFragment.onBuyAgainCompleted();
        }
        // The cart opens whatever the host is, using the stored context.
        Intent intent = new Intent(mContext, CartActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public boolean isInOrderFragment() {
        // True only when built through the OrderBaseFragment constructor.
        return mFragment != null;
    }

    @Override
    public Class<OrderDealEntity> getEClass() {
        return OrderDealEntity.class;
    }

    @Override
    public void startActivity() {
        getContext().startActivity(new Intent(getContext(), OrderActivity.class));
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(mContext);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The dialog is dismissed first so a failed request does not leave the progress dialog
        // covering the screen.
        dismiss();
        ToastUtils.showShort(mContext, errorMsg);
    }
}
