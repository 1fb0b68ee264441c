/*
 * Adapts the site selection activity to the branch filter request. It builds the query from the
 * activity's current state and shows and hides a progress dialog. On success it forwards the
 * result to the activity, and on failure it shows the error message as a long toast.
 */
package cn.lanmevel.elmsc.home.selectsite.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.selectsite.SelectsiteActivity;
import cn.lanmevel.elmsc.home.selectsite.m.FilterIdEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BranchRequest implements BranchCallback {
    private SelectsiteActivity activity;

    public BranchRequest(SelectsiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Product and type are always sent. Type 1 adds the located centre and type 2 adds the
        // city name as area, while any other type adds neither; for example, type 2 gives {prods,
        // type, area}.
        Map<String, Object> params = new HashMap<>();
        params.put("prods", activity.getProd());
        params.put("type", activity.getType());
        if (activity.getType() == 1)
            params.put("center", activity.getLocatedCenter());
        else if (activity.getType() == 2)
            params.put("area", activity.getCityname());
        return params;
    }

    @Override
    public void onCompleted(FilterIdEntity result) {
        // Both outcomes close the dialog before handing off.
        dismiss();
        activity.GetNetBranchCompleted(result);
    }

    @Override
    public String getUrlAction() {
        return "order/branchFilterNew";
    }

    @Override
    public Class<FilterIdEntity> getEClass() {
        return FilterIdEntity.class;
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext(), "正在获取网点信息");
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
    public void onError(int code, String msg) {
        dismiss();
        ToastUtils.showLong(getContext(), msg);
    }
}
