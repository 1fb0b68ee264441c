/*
 * Request callback for adding a collected product to the cart. It reads the product and store ids
 * from GoodsCollectFragment when the parameters are built, names the "prod/inCate" action and the
 * AddcartEntity result type, and shows a progress dialog while loading. On success it hands the
 * result back to the fragment; on error it shows the message.
 */
package cn.lanmevel.elmsc.mine.collect.view;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.babydetail.request.AddCartCallback;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.mine.collect.fragment.GoodsCollectFragment;
import cn.lanmevel.elmsc.utils.ToastUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import java.util.HashMap;
import java.util.Map;

public class AddCartPresenter implements AddCartCallback {
    private Context context;
    private GoodsCollectFragment fragment;

    public AddCartPresenter(Context context, GoodsCollectFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Values are read from the fragment at call time, so they match whichever item the
        // fragment currently holds.
        Map<String, Object> params = new HashMap<>();
        params.put("prod", fragment.getProid());
        params.put("storeId", fragment.getStoreid());
        return params;
    }

    @Override
    public void onCompleted(AddcartEntity entity) {
        // The dialog is closed before the fragment handles the result, so its UI updates are not
        // covered by the dialog.
        dismiss();
        fragment.addCartstate(entity);
    }

    @Override
    public String getUrlAction() {
        return "prod/inCate";
    }

    @Override
    public Class<AddcartEntity> getEClass() {
        return AddcartEntity.class;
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
        return context;
    }

    @Override
    public void onError(int errorCode, String message) {
        // Closes the dialog first so an error does not leave it on screen, then shows the message
        // in a long toast and writes it to the info log.
        dismiss();
        ToastUtils.showLong(getContext(), new String[]{message});
        Log.i("成了", message);
    }
}
