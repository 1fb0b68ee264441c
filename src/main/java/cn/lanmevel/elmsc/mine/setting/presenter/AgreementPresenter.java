/*
 * Loads agreement content. getData tells the view to show loading, then posts the view's URL
 * action and its parameters for the given action through the model. The parsed AgreementEntity, or
 * the error code and message, goes straight back to the view.
 */
package cn.lanmevel.elmsc.mine.setting.presenter;

import cn.lanmevel.elmsc.mine.setting.m.AgreementEntity;
import cn.lanmevel.elmsc.mine.setting.view.AgreementView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class AgreementPresenter extends BasePresenter<PostApi<AgreementEntity>, AgreementView> {

    /**
     * The action value goes unchanged to the view's getParameters, so the view decides what the
     * request selects.
     */
    public void getData(int action) {
        view.loading();
        addSubscription(model.post(view.getUrlAction(), view.getParameters(action), new EntityCallback<>(
                view.getEClass(), new ResultCallback<AgreementEntity>() {


            @Override
            public void onCompleted(AgreementEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String errMsg) {
                view.onError(code, errMsg);
            }
        })));
    }

}
