/*
 * The splash view supplies the request parameters, URL action and result class, then receives the
 * parsed SplashEntity or an error code and message.
 */
package cn.lanmevel.elmsc.guide.contract;

import cn.lanmevel.elmsc.guide.m.SplashEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

public interface SplashView extends BaseView {
    Map<String, Object> getSplashParameters();

    String getSplashUrlAction();

    Class<SplashEntity> getSplashClass();

    void onSplashCompleted(SplashEntity data);

    void onSplashError(int code, String msg);
}
