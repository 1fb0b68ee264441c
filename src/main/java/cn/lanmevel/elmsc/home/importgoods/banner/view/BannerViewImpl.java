/*
 * Banner view callbacks backed by ImportGoodsActivity. It supplies the fixed request path and
 * result class, and it shows a progress dialog while loading. When the request finishes it closes
 * the dialog and shows the server message. On success it also hands the entity to the activity's
 * fatch.
 */
package cn.lanmevel.elmsc.home.importgoods.banner.view;

import android.content.Context;

import cn.lanmevel.elmsc.home.importgoods.ImportGoodsActivity;
import cn.lanmevel.elmsc.home.importgoods.banner.model.importbanEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.Map;

public class BannerViewImpl implements BannerView {
    private ImportGoodsActivity activity;
    public BannerViewImpl(ImportGoodsActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public Map<String, Object> getParameters() {
        // Returns no parameters, which matches the presenter's use of the parameterless GET.
        return null;
    }

    @Override
    public void onCompleted(importbanEntity importbanEntity) {
        // Dismiss comes first, so the dialog is already closed when the toast appears and fatch
        // runs.
        dismiss();
        ToastUtils.showShort(getContext(),importbanEntity.msg);
        activity.fatch(importbanEntity);
    }

    @Override
    public String getUrlAction() {
        return "main/templ/proList/picList";
    }

    @Override
    public Class<importbanEntity> getEClass() {
        return importbanEntity.class;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    /**
     * On error the message shows for the longer toast duration, and nothing is passed to the
     * activity.
     */
    @Override
    public void onError(int code, String msg) {
        dismiss();
        ToastUtils.showLong(getContext(), msg);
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
