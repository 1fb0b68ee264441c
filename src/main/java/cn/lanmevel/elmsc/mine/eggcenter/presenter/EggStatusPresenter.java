/*
 * Requests the egg transfer status as a POST, taking the URL, body and response class from the
 * view, and keeps a loading dialog up for the duration of the call.
 */
package cn.lanmevel.elmsc.mine.eggcenter.presenter;

import cn.lanmevel.elmsc.mine.eggcenter.m.EggTransStatusEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

public class EggStatusPresenter extends BasePresenter<PostApi<EggTransStatusEntity>,DataCallback<EggTransStatusEntity>> {

    public void getStatus(){
        view.loading();
        EntityCallback<EggTransStatusEntity> callback = new EntityCallback<>(view.getEClass(), new ResultCallback<EggTransStatusEntity>() {
            @Override
            public void onCompleted(EggTransStatusEntity statusEntity) {
                // The dialog is dismissed on both the success and the error path, so it does not
                // stay open once a response arrives.
                view.dismiss();
                view.onCompleted(statusEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.dismiss();
                view.onError(code,msg);
            }
        });
        addSubscription(model.post(view.getUrlAction(),view.getParameters(),callback));
    }
}
