/*
 * Sends a POST to the URL the view supplies, with the view's parameters. EntityCallback parses the
 * response into the view's entity class. The callback then relays success to view.onCompleted and
 * failure to view.onError.
 */
package cn.lanmevel.elmsc.guide.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.guide.contract.PushView;
import cn.lanmevel.elmsc.guide.m.PushEntity;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class PushDataPresenter extends BasePresenter<PostApi<PushEntity>, PushView> {
    public void getPushData(){
        Map<String, Object> parameters = view.getParameters();
        ResultCallback<PushEntity> callback = new ResultCallback<PushEntity>() {
            @Override
            public void onCompleted(PushEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        };

        // The returned subscription is registered with the presenter through addSubscription.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<PushEntity>(view.getEClass(), callback)));
    }
}
