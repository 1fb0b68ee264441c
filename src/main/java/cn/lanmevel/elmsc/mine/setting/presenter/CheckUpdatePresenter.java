/*
 * Drives the settings screen's update and cache actions. checkUpdate shows a progress dialog and
 * runs the model's request; on success it asks the model whether the server version is newer, then
 * tells the view either to offer the download or to say the app is current. Cache size and cache
 * clearing go straight through CacheUtils with the view's activity.
 */
package cn.lanmevel.elmsc.mine.setting.presenter;

import cn.lanmevel.elmsc.mine.setting.m.CheckUpdateEntity;
import cn.lanmevel.elmsc.mine.setting.m.CheckUpdateModel;
import cn.lanmevel.elmsc.mine.setting.view.CheckUpdateView;
import cn.lanmevel.elmsc.mvp.SimpleCallback;
import cn.lanmevel.elmsc.utils.CacheUtils;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class CheckUpdatePresenter extends BasePresenter<CheckUpdateModel, CheckUpdateView> {

    public void checkUpdate() {
        ProgressDialogUtils.showProgressDialog(view.getActivity());
        addSubscription(model.checkUpdate(new SimpleCallback<>(new ResultCallback<CheckUpdateEntity>() {
            @Override
            public void onCompleted(CheckUpdateEntity data) {
                handleUpdateResult(data);
            }

            @Override
            public void onError(int code, String errMsg) {
                // The dialog is closed here and again in handleUpdateResult, so it goes away
                // however the request ends.
                ProgressDialogUtils.dismissProgressDialog();
                view.showError(code, errMsg);
            }
        })));

    }

    private void handleUpdateResult(CheckUpdateEntity data) {
        ProgressDialogUtils.dismissProgressDialog();
        if (model.needUpdate(data)) {
            view.showDownLoad(data.data.url, data.data.desc);
        } else {
            view.showNotUpdateTip();
        }
    }

    public void downLoadApk(String url) {
        model.downLoadApk(url, view.getActivity());
    }

    public void getCacheSize() {
        try {
            view.showCacheSize(CacheUtils.getTotalCacheSize(view.getActivity()));
        } catch (Exception e) {
            // Any failure while measuring the cache is reported through showError with code -1.
            view.showError(-1, e.toString());
        }
    }

    public void clearAllCache() {
        CacheUtils.clearAllCache(view.getActivity());
        // Re-reads the size so the view shows the value left after clearing.
        getCacheSize();
    }
}
