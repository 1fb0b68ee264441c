/*
 * Posts one request whose URL action, parameters and result class all come from the
 * CollectCallback view, then returns the outcome to that view. BabyDelete always shows loading
 * first, so the view must be able to supply those values at that point.
 */
package cn.lanmevel.elmsc.mine.collect.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.home.babydetail.request.CollectCallback;
import cn.lanmevel.elmsc.home.zuhegoods.m.BabycollectEntity;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class BabyCollectPresenter extends BasePresenter<PostApi<BabycollectEntity>, CollectCallback> {

    public void BabyDelete() {
        view.loading();
        Map<String, Object> parameters = view.getParameters();//这里录获取的是需要传的参数
        // The parsed BabycollectEntity, or the error code and message, goes to the view unchanged.
        // addSubscription from BasePresenter takes the result of model.post.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<BabycollectEntity>() {
            @Override
            public void onCompleted(BabycollectEntity result) {
                view.onCompleted(result);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.onError(errorCode, errorMessage);
            }
        })));
    }
}
