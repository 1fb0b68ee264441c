/*
 * Drives the product list request for EasyTobuyActivity as its NpItemView. getParameters reads the
 * menu id, page and zhongType from the activity, getUrlAction names the endpoint and getEClass the
 * type the response is parsed into. loading shows a progress dialog, and both onCompleted and
 * onError dismiss it before handing the outcome back through fresh or loadError.
 */
package cn.lanmevel.elmsc.home.easytobuy.v;

import android.content.Context;
import android.util.Log;

import cn.lanmevel.elmsc.home.easytobuy.EasyTobuyActivity;
import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.home.newproduct.newproitem.view.NpItemView;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ProductListPresenter implements NpItemView{
    private EasyTobuyActivity activity;
    public ProductListPresenter(EasyTobuyActivity activity){
        this.activity=activity;
    }
    @Override
    public Map<String, Object> getParameters() {
        Map<String,Object> map=new HashMap<>();
        map.put("menuId", activity.getMenuid());
        map.put("page",activity.getPage());
        map.put("zhongType",activity.getZhongType());
        // Page size is fixed at 20 items per request.
        map.put("size",20);
        return map;
    }

    @Override
    public void onCompleted(NpItemEntity data) {
        dismiss();
        activity.fresh(data);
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
    public void onError(int code, String message) {
        dismiss();
        // The server message is shown to the user and logged before the activity is told the load
        // failed.
        ToastUtils.showLong(getContext(),message);
        Log.i("TAG",message);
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
