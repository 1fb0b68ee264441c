/*
 * Runs the logistics request. It shows loading, then posts the view's parameters to the view's
 * action path through the model. It passes the parsed LogisticEntity, or the error code and
 * message, back to the view.
 */
package cn.lanmevel.elmsc.mine.checklogistics.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.checklogistics.view.LogisticView;
import cn.lanmevel.elmsc.mine.checklogistics.m.LogisticEntity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class LogisticPresenter extends BasePresenter<PostApi<LogisticEntity>, LogisticView> {
    public void getLogistiscData() {
        // model and view come from setModelView, which must be called first.
        view.loading();
        Map<String, Object> parameters = view.getParameters();
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<LogisticEntity>() {
            @Override
            public void onCompleted(LogisticEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int i, String msg) {
                view.onError(i, msg);
            }
        })));
    }
}
