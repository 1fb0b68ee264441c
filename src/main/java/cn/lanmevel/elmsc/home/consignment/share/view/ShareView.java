/*
 * Lets the share presenter pull the request URL, parameters and response class from the view, and
 * push back the parsed entity or an error.
 */
package cn.lanmevel.elmsc.home.consignment.share.view;

import cn.lanmevel.elmsc.home.consignment.share.m.ShareEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

public interface ShareView extends BaseView {
    public Map<String, Object> getShareParameters();

    public String getShareUrlAction();

    public void onShareCompleted(ShareEntity shareEntity);

    public Class<ShareEntity> getShareClass();

    public void onShareError(int statusCode, String errMsg);
}
