/*
 * Contract between AdPopPresenter and a page: the page supplies the request URL, parameters and
 * result class, and receives the parsed ad or an error code.
 */
package cn.lanmevel.elmsc.main.callback;

import com.moselin.rmlib.mvp.view.BaseView;

import cn.lanmevel.elmsc.main.model.AdPopEntity;

import java.util.Map;

public interface AdPopView extends BaseView {
    Map<String, Object> getAdPopParameters(int adPositionId, int adPosition);

    String getAdPopUrlAction();

    void onAdPopCompleted(AdPopEntity entity);

    void onAdPopError(int errorCode, String errorMsg);

    Class<AdPopEntity> getAdPopClass();
}
