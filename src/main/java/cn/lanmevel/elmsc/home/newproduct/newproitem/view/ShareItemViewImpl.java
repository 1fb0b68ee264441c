/*
 * Connects NewProductActivity to the list presenter for the share goods list. It sends the same
 * menu id, page and size-20 parameters as the plain list view, plus the activity's shareFrom
 * value. The endpoint differs, the dialog is handled the same way, and results are passed to fresh
 * while failures are passed to loadError. Because the result class is also NpItemEntity, the same
 * adapter can show either list.
 */
package cn.lanmevel.elmsc.home.newproduct.newproitem.view;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.newproduct.NewProductActivity;
import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.HashMap;
import java.util.Map;

public class ShareItemViewImpl implements DataCallback<NpItemEntity> {
    private NewProductActivity activity;

    public ShareItemViewImpl(NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String, Object> params = new HashMap<>();
        params.put("menuId", activity.getMenuid());
        params.put("page", activity.getPage());
        params.put("size", 20);
        // The only extra request field compared with the plain list view.
        params.put("shareFrom", activity.getShareFrom());
        return params;
    }

    @Override
    public void onCompleted(NpItemEntity item) {
        dismiss();
        activity.fresh(item);
    }

    @Override
    public String getUrlAction() {
        return "/api/share/goods/list";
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
