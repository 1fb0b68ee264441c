/*
 * Presenter that loads evaluation data. It can show the view's loading state, posts the view's
 * parameters to the view's URL action, and parses the reply into the view's entity class. It then
 * passes either the entity or the error code and message back to the view.
 */
package cn.lanmevel.elmsc.home.zuhegoods.pingfragment.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.b.CommentListCallback;
import cn.lanmevel.elmsc.home.zuhegoods.pingfragment.m.EvaluateEntity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class EvaluatePresenter extends BasePresenter<PostApi<EvaluateEntity>, CommentListCallback> {
    public void getEvaluateData(boolean isShowLoading){
        // Pass false to reload without the loading state.
        if (isShowLoading)
            view.loading();
        Map<String, Object> map = view.getParameters();
        addSubscription(  model.post(view.getUrlAction(), map, new EntityCallback<>(view.getEClass(), new ResultCallback<EvaluateEntity>() {
            @Override
            public void onCompleted(EvaluateEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String ex) {
                view.onError(code, ex);
            }
        })));
    }
}
