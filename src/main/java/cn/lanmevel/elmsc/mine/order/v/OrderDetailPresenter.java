/*
 * Presenter for the order detail screen, bound to one OrderDetailActivity that also serves as the
 * context for dialogs and toasts. It asks for "order/detail" with the order code under "code", and
 * the response is parsed into OrderEntity. Only the entity's data part is handed to the activity's
 * refresh. Loading shows a progress dialog on the activity, and errors only show a toast with the
 * message.
 */
package cn.lanmevel.elmsc.mine.order.v;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.lanmevel.elmsc.mine.order.OrderDetailActivity;
import cn.lanmevel.elmsc.mine.order.m.OrderEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter implements OrderDetailCallback {
    private OrderDetailActivity mActivity;

    public OrderDetailPresenter(OrderDetailActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public Map<String, Object> getParameters(@NonNull String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        return map;
    }

    @Override
    public void onCompleted(OrderEntity entity) {
        // A null entity would throw here, since data is read from it directly.
        mActivity.refresh(entity.data);
    }

    @Override
    public String getUrlAction() {
        return "order/detail";
    }

    @Override
    public Class<OrderEntity> getEClass() {
        return OrderEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(mActivity);
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        ToastUtils.showShort(mActivity, errorMsg);
    }
}
