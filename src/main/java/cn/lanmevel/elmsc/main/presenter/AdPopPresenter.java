/*
 * Fetches one pop-up ad through the RequestApi model and hands the result back to the AdPopView.
 */
package cn.lanmevel.elmsc.main.presenter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import cn.lanmevel.elmsc.main.callback.AdPopView;
import cn.lanmevel.elmsc.main.model.AdPopEntity;

public class AdPopPresenter extends BasePresenter<RequestApi, AdPopView> {

    public void getAdPop(int adPositionId, int adPosition) {
        // Arguments evaluate left to right, so getAdPopParameters records adPositionId in the view
        // before the request starts; the request is registered with addSubscription.
        addSubscription(model.get(view.getAdPopUrlAction(), view.getAdPopParameters(adPositionId, adPosition), new EntityCallback<>(view.getAdPopClass(), new ResultCallback<AdPopEntity>() {
            @Override
            public void onCompleted(AdPopEntity entity) {
                // Both outcomes are forwarded unchanged; the view decides which page receives
                // them.
                view.onAdPopCompleted(entity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.onAdPopError(errorCode, errorMsg);
            }
        })));
    }
}
