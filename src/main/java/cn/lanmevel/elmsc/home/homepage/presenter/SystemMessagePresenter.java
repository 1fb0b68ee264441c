/*
 * Fetches the system message list through the generic DataCallback view, with the view's loading
 * indicator shown optionally. The view supplies the URL action, parameters and entity class, and
 * the result returns through onCompleted or onError.
 */
package cn.lanmevel.elmsc.home.homepage.presenter;

import cn.lanmevel.elmsc.home.homepage.m.SystemMessageEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

public class SystemMessagePresenter extends BasePresenter<RequestApi, DataCallback> {
    public void getSysMessage(boolean isLoadingShow) {
        // Passing false skips loading(), but dismiss() still runs on both outcomes, so the view's
        // dismiss must cope with being called without a prior loading().
        if (isLoadingShow) {
            view.loading();
        }
        addSubscription(model.get(
                view.getUrlAction(),
                view.getParameters(),
                new EntityCallback<>(view.getEClass(), new ResultCallback<SystemMessageEntity>() {
                    @Override
                    public void onCompleted(SystemMessageEntity entity) {
                        // The entity is delivered before dismiss runs, so the view receives the
                        // data while the indicator is still up.
                        view.onCompleted(entity);
                       view.dismiss();
                    }

                    @Override
                    public void onError(int status, String errorMsg) {
                        view.onError(status, errorMsg);
                        view.dismiss();

                    }
                })
        ));
    }
}
