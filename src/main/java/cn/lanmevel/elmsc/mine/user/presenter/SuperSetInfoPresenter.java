/*
 * Fetches the settings info shown by SuperSetManagerView with one POST, using the view's endpoint,
 * parameters and result class, and forwards the entity or error code and message to the view.
 */
package cn.lanmevel.elmsc.mine.user.presenter;

import cn.lanmevel.elmsc.mine.user.m.SuperSetManagerEntity;
import cn.lanmevel.elmsc.mine.user.view.SuperSetManagerView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class SuperSetInfoPresenter extends BasePresenter<PostApi<SuperSetManagerEntity>, SuperSetManagerView> {
    public void getSuperSetInfo() {
        // The value returned by model.post goes to the base presenter's addSubscription.
        addSubscription(model.post(view.getUrlAction(), view.getParameters(),
                new EntityCallback<>(view.getEClass(), new ResultCallback<SuperSetManagerEntity>() {
                    @Override
                    public void onCompleted(SuperSetManagerEntity entity) {
                        view.onCompleted(entity);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.onError(code, msg);
                    }
                })));
    }
}
