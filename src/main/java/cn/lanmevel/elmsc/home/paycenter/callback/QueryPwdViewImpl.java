/*
 * Handles the pay password existence query for either the pay-center activity or the transfer
 * submit activity, whichever constructor received a screen. The request is a get to
 * user/queryPayPwd with no parameters. The presenter shows the progress dialog, and this class
 * dismisses it on both success and error. It then passes the result to the non-null screen, or
 * shows the error as a toast.
 */
package cn.lanmevel.elmsc.home.paycenter.callback;

import android.content.Context;

import cn.lanmevel.elmsc.home.paycenter.PayCenterActivity;
import cn.lanmevel.elmsc.home.paycenter.m.QueryPwdEntity;
import cn.lanmevel.elmsc.mine.balance.TransSubmitActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.Map;

/**
 * 查询密码接口生成的回调函数
 */
public class QueryPwdViewImpl implements QueryPwdView {
    private PayCenterActivity activity;
    private TransSubmitActivity mSubmitActivity;

    public QueryPwdViewImpl(PayCenterActivity activity) {
        this.activity = activity;
    }

    public QueryPwdViewImpl(TransSubmitActivity activity) {
        this.mSubmitActivity = activity;
    }

    /**
     * Returns null because the presenter's get call takes only the URL and the callback.
     */
    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(QueryPwdEntity entity) {
        dismiss();
        // A null pay-center activity means the transfer-screen constructor was used.
        if (activity != null) {
            activity.querydata(entity);
        } else {
            mSubmitActivity.queryPwdCompleted(entity);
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
        return activity == null ? mSubmitActivity : activity;
    }

    @Override
    public void onError(int code, String message) {
        dismiss();
        ToastUtils.showLong(getContext(), message);
    }
}
