/*
 * Goods list view callbacks backed by ImportGoodsActivity. Each request takes its page number from
 * the activity and asks for 20 items. On success it closes the dialog, toasts the server message
 * and passes the entity to the activity's fresh. On error the activity's loadError is called
 * instead, which lets paging recover.
 */
package cn.lanmevel.elmsc.home.importgoods.gooditem.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.importgoods.ImportGoodsActivity;
import cn.lanmevel.elmsc.home.importgoods.gooditem.model.importitemEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ItemViewImpl implements ItemView {
    private ImportGoodsActivity activity;
    public ItemViewImpl(ImportGoodsActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public Map<String, Object> getParameters() {
        Map<String,Object> map=new HashMap<>();
        // A new map is built on every call, so each request sees the page number current at that
        // moment; for example, page 3 sends page=3 and size=20.
        map.put("page",activity.getPage());
        map.put("size",20);
        return map;
    }

    @Override
    public void onCompleted(importitemEntity importitemEntity) {
        dismiss();
        ToastUtils.showShort(getContext(),importitemEntity.msg);
        // Runs after dismiss and the toast, so the activity receives the data with the dialog
        // already closed.
        activity.fresh(importitemEntity);
    }

    @Override
    public String getUrlAction() {
        // The path is fixed, and only the page parameter changes between requests.
        return "main/templ/proList/proList";
    }

    @Override
    public Class<importitemEntity> getEClass() {
        return importitemEntity.class;
    }


    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onError(int code, String msg) {
        // Errors close the dialog, show the server message for the longer toast duration and give
        // a load-more page back.
        dismiss();
        ToastUtils.showLong(getContext(),msg);
        activity.loadError();
    }

    @Override
    public void loading() {
        // Every load opens a dialog through ProgressDialogUtils, and dismiss closes it through the
        // same helper.
        ProgressDialogUtils.showProgressDialog(getContext());
    }

    @Override
    public void dismiss() {
        ProgressDialogUtils.dismissProgressDialog();
    }
}
