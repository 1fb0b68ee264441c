/*
 * Add-to-cart call made on behalf of a GoodsFragment: it builds the prod and storeId parameters
 * from the fragment, names the prod/inCate action, and passes the AddcartEntity result back to the
 * fragment's addCartstate. loading and dismiss show and hide a shared progress dialog. On error it
 * hides that dialog and shows the message as a toast.
 */
package cn.lanmevel.elmsc.home.babydetail.request;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.zuhegoods.fragment.GoodsFragment;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AddCartRequest implements AddCartCallback {
    private Context context;
    private GoodsFragment fragment;

    public AddCartRequest(Context context, GoodsFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Map<String, Object> getParameters() {
        // Values are read from the fragment each time this method runs, so they reflect the
        // fragment's current state.
        Map<String, Object> map = new HashMap<>();
        map.put("prod", fragment.getProd());
        map.put("storeId", fragment.getStoreId());
        return map;
    }

    @Override
    public void onCompleted(AddcartEntity data) {
        fragment.addCartstate(data);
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
    public void onError(int errorCode, String msg) {
        // Hides the dialog first so it does not stay up behind the toast.
        dismiss();
        ToastUtils.showLong(getContext(), msg);
        Log.i("成了", msg);
    }
}
