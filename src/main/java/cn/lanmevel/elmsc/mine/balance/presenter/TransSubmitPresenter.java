/*
 * Submits a transfer by POSTing TransSubmitView's URL action and parameters and parsing the reply
 * as TransSubmitEntity. The loading state is shown while the request runs.
 */
package cn.lanmevel.elmsc.mine.balance.presenter;

import cn.lanmevel.elmsc.mine.balance.m.TransSubmitEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.balance.view.TransSubmitView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class TransSubmitPresenter extends BasePresenter<PostApi<TransSubmitEntity>, TransSubmitView> {

    public void submit() {
        view.loading();

        addSubscription(model.post(view.getUrlAction(), view.getParameters(),
                new EntityCallback<>(TransSubmitEntity.class, new ResultCallback<TransSubmitEntity>() {
                    @Override
                    public void onCompleted(TransSubmitEntity data) {
                        // Here dismiss runs before the view is notified, the reverse of
                        // TransConfirmPresenter, so the loading state is closed before the result
                        // or error is handled.
                        view.dismiss();
                        view.onCompleted(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.dismiss();
                        view.onError(code, msg);
                    }
                })));
    }
}
