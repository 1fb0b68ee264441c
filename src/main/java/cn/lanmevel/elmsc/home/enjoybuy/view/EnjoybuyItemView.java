/*
 * Supplies the request side of a product list fetch for one activity. It builds the POST
 * parameters from the activity's current menu, page and type, and names the endpoint and the
 * result class. On a result or an error it closes the progress dialog, then passes the outcome to
 * the activity.
 */
package cn.lanmevel.elmsc.home.enjoybuy.view;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.enjoybuy.EnjoybuyActivity;
import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.home.newproduct.newproitem.view.NpItemView;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EnjoybuyItemView implements NpItemView {
    private EnjoybuyActivity activity;

    public EnjoybuyItemView(EnjoybuyActivity activity) {
        this.activity=activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        // The values are read from the activity on every call, so each request carries its current
        // page and filters.
        params.put("menuId",activity.getMenuid());
        params.put("page",activity.getPage());
        params.put("youType",activity.getYoutype());
        // Fixed page size of 20 items per request.
        params.put("size",20);


        return params;
    }

    @Override
    public void onCompleted(NpItemEntity npItemEntity) {
        // Dismiss first so the dialog shown by loading() does not stay over the refreshed list;
        // onError does the same before reporting.
        dismiss();
        activity.fresh(npItemEntity);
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
    public void onError(int code, String hint) {
        dismiss();
        ToastUtils.showLong(getContext(), hint);
        Log.i("TAG",hint);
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
