/*
 * Adapts CheckLogisticsActivity to the presenter's view contract by supplying the request's code
 * parameter, action path and result class, and by routing results to the activity. Success goes to
 * fresh. Errors close the progress dialog and show the message as a long toast.
 */
package cn.lanmevel.elmsc.mine.checklogistics.view;

import android.content.Context;

import cn.lanmevel.elmsc.mine.checklogistics.CheckLogisticsActivity;
import cn.lanmevel.elmsc.mine.checklogistics.m.LogisticEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LogisticViewImpl implements LogisticView {

    private CheckLogisticsActivity activity;

    public LogisticViewImpl(CheckLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> map = new HashMap<>();
        // The order number from the intent is sent under the "code" key.
        map.put("code", activity.getOrder());
        return map;
    }

    @Override
    public void onCompleted(LogisticEntity entity) {
        activity.fresh(entity);
    }

    @Override
    public String getUrlAction() {
        return "order/dispatchDetail";
    }

    @Override
    public Class<LogisticEntity> getEClass() {
        return LogisticEntity.class;
    }

    @Override
    public void loading() {
        // The dialog is tied to the activity returned by getContext.
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onError(int i, String s) {
        dismiss();
        ToastUtils.showLong(getContext(), s);
    }
}
