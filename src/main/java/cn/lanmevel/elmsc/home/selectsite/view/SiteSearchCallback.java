/*
 * Drives the two AMap cloud-map searches for the site selection activity. getUrlAction builds an
 * around query and getCityUrlAction builds a local query, each from a parameter string the
 * activity prepares. Progress goes through a shared dialog, and an error shows a long toast and
 * also notifies the activity through loadError.
 */
package cn.lanmevel.elmsc.home.selectsite.view;

import android.content.Context;

import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import cn.lanmevel.elmsc.home.selectsite.SelectsiteActivity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;
import com.moselin.rmlib.utils.Logger;

import java.util.Map;

public class SiteSearchCallback implements CityCallback {
    private SelectsiteActivity activity;

    public SiteSearchCallback(SelectsiteActivity activity) {
        this.activity = activity;
    }


    @Override
    public Map<String, Object> getParameters() {
        return null;
    }

    @Override
    public void onCompleted(GaodeBean result) {
        // The around result is only logged by its item count, and then the dialog closes.
        Logger.v(result.datas.size() + "==========");
        dismiss();
    }

    @Override
    public String getUrlAction() {
        return "around?" + activity.Getparams();
    }

    @Override
    public Class<GaodeBean> getEClass() {
        return GaodeBean.class;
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
        // The code is appended to the message so the toast shows both.
        ToastUtils.showLong(getContext(), msg + " code:" + code);
        activity.loadError();
    }


    @Override
    public String getCityUrlAction() {
        return "local?" + activity.Getcityparams();
    }

    @Override
    public void CityCompleted(GaodeBean result) {

    }
}
