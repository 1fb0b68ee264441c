/*
 * Fetches the real-name status by posting the view's URL action and parameters, then forwards the
 * parsed result, or the error code and message, unchanged to the view.
 */
package cn.lanmevel.elmsc.mine.user.realname.presenter;

import cn.lanmevel.elmsc.mine.user.realname.m.RealNameStatusEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

public class RealNameStatusPresenter extends BasePresenter<PostApi<RealNameStatusEntity>, DataCallback<RealNameStatusEntity>> {
    public void getStatus() {
        // The request is registered through addSubscription, and EntityCallback parses the reply
        // into the class the view supplies.
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<RealNameStatusEntity>() {
            @Override
            public void onCompleted(RealNameStatusEntity realNameStatusEntity) {
                view.onCompleted(realNameStatusEntity);
            }

            @Override
            public void onError(int i, String s) {
                view.onError(i, s);
            }
        })));
    }
}
