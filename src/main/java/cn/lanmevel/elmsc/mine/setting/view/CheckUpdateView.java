/*
 * View contract the update presenter talks to: it supplies the activity and shows the download
 * offer, the up-to-date tip, the cache size and errors.
 */
package cn.lanmevel.elmsc.mine.setting.view;

import android.app.Activity;

import com.moselin.rmlib.mvp.view.BaseView;

public interface CheckUpdateView extends BaseView {
    Activity getActivity();

    void showDownLoad(String url, String desc);

    void showNotUpdateTip();

    void showCacheSize(String size);

    void showError(int code, String errMsg);
}
