/*
 * Connects NewProductActivity to the list presenter. It builds the request from the activity's
 * menu id and current page with a fixed page size of 20, and names the endpoint. It also shows and
 * hides the progress dialog. A result is passed to activity.fresh. A failure is shown as a long
 * toast and logged, then activity.loadError is called.
 */
package cn.lanmevel.elmsc.home.newproduct.newproitem.view;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.newproduct.NewProductActivity;
import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class NpItemViewImpl implements NpItemView {
    private NewProductActivity activity;

    public NpItemViewImpl(NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put("menuId", activity.getMenuid());
        // Page is read from the activity on each call, so paging depends on the activity moving
        // its counter between requests.
        params.put("page", activity.getPage());
        params.put("size", 20);
        return params;
    }

    @Override
    public void onCompleted(NpItemEntity item) {
        // Both outcomes close the dialog first, matching loading() when the presenter was asked to
        // show it.
        dismiss();
        activity.fresh(item);
    }

    @Override
    public String getUrlAction() {
        return "main/templ/proList/proList";
    }

    @Override
    public Class<NpItemEntity> getEClass() {
        return NpItemEntity.class;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
        dismiss();
        ToastUtils.showLong(getContext(), errorMessage);
        Log.i("TAG", errorMessage);
        // The activity is told after the toast so it can undo any paging or loading state.
        activity.loadError();
    }

    @Override
    public void loading() {
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }
}
