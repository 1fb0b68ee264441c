/*
 * Runs the pay-password query for one of two owning screens: it supplies the request path and
 * result class, shows a progress dialog while loading, and hands the parsed result back to its
 * owner. Each constructor sets one owner field and leaves the other null, so each callback checks
 * which one is set. On failure the dialog is closed and the server message is shown as a long
 * toast.
 */
package cn.lanmevel.elmsc.home.consignment.pay.callback;

import android.content.Context;

import cn.lanmevel.elmsc.home.consignment.pay.UnionPayCenterActivity;
import cn.lanmevel.elmsc.home.paycenter.callback.QueryPwdView;
import cn.lanmevel.elmsc.home.paycenter.m.QueryPwdEntity;
import cn.lanmevel.elmsc.mine.balance.TransSubmitActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.Map;

/**
 * 查询支付密码
 */

public class QueryPayPwdCallback implements QueryPwdView {
    /**
     * Set only by the payment-center constructor; when it is null, the transfer-submit owner is
     * used instead.
     */
    private UnionPayCenterActivity activity;
    private TransSubmitActivity mSubmitActivity;

    public QueryPayPwdCallback(UnionPayCenterActivity activity) {
        this.activity = activity;
    }

    public QueryPayPwdCallback(TransSubmitActivity interfaceActivity) {
        this.mSubmitActivity = interfaceActivity;
    }

    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(QueryPwdEntity queryPwdEntity) {
        // The dialog closes before the owner is called, so the owner may open its own dialog or
        // screen without the spinner still showing.
        dismiss();
        // When the payment-center owner is absent, the transfer-submit owner gets the result, so
        // this works only if one of the two constructors was given a screen.
        if (activity != null) {
            activity.querydata(queryPwdEntity);
        } else {
            mSubmitActivity.queryPwdCompleted(queryPwdEntity);
        }

    }

    @Override
    public String getUrlAction() {
        return "user/queryPayPwd";
    }

    @Override
    public Class<QueryPwdEntity> getEClass() {
        return QueryPwdEntity.class;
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
        // Dialogs and toasts use whichever owner was set, with the payment-center screen taking
        // priority.
        return activity == null ? mSubmitActivity : activity;
    }

    @Override
    public void onError(int i, String s) {
        dismiss();
        ToastUtils.showLong(getContext(), s);
    }
}
