/*
 * Requests the zero-amount payment step for the payment-center screen. The order amount goes in as
 * the only parameter, and the parsed BaseResult is passed straight to the owner's
 * getZeroAmountCompleted. A progress dialog shows while loading. On error the dialog is dismissed
 * and the server message is shown as a short toast.
 */
package cn.lanmevel.elmsc.home.consignment.pay.callback;

import android.content.Context;
import android.widget.Toast;

import cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity;
import cn.lanmevel.elmsc.mine.balance.m.BaseResult;
import cn.lanmevel.elmsc.mine.balance.view.ZeroAmountView;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 零元支付
 */

public class ZeroAmountCallback implements ZeroAmountView {
    private UnionPayCenterActivity activity;

    public ZeroAmountCallback(UnionPayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters(double orderAmount) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("orderAmount", orderAmount);
        return parameters;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(BaseResult baseResult) {
        // Success goes straight to the activity. This method does not dismiss the dialog, while
        // onError does.
        activity.getZeroAmountCompleted(baseResult);
    }

    @Override
    public String getUrlAction() {
        return "order/before/balance/zeroAmount";
    }

    @Override
    public Class<BaseResult> getEClass() {
        return BaseResult.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        // The only owner, so it also serves as the context for the dialog and the toast.
        return activity;
    }

    @Override
    public void onError(int i, String s) {
        dismiss();
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
    }
}
