/*
 * Supplies the request and handles the result for the picture-list call behind NewProductActivity.
 * getUrlAction gives the path, getParameters gives a single menuId parameter, and getEClass names
 * VpbanEntity as the response type. The progress dialog that loading shows is dismissed first by
 * both onCompleted and onError. onCompleted then hands the entity to the activity's fatch, and
 * onError shows the message as a long toast and logs it.
 */
package cn.lanmevel.elmsc.home.newproduct.vpban.presenter2;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.newproduct.NewProductActivity;
import cn.lanmevel.elmsc.home.newproduct.vpban.m.VpbanEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class VpbanPresenter implements VpbanView {
    private NewProductActivity mActivity;
    public VpbanPresenter(NewProductActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public Map<String, Object> getParameters() {
        Map<String,Object> map = new HashMap<>();
        // menuId is read from the activity each time the map is built, so it reflects the
        // activity's value at request time.
        map.put("menuId",mActivity.getMenuid());
        return map;

    }

    @Override
    public void onCompleted(VpbanEntity data) {
        dismiss();
        mActivity.fatch(data);

    }

    @Override
    public String getUrlAction() {
        return "main/templ/proList/picList";
    }

    @Override
    public Class<VpbanEntity> getEClass() {
        return VpbanEntity.class;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void onError(int code, String message) {
        dismiss();
        ToastUtils.showLong(getContext(),message);
        Log.i("TAG",message);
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
