/*
 * Shows loading, then sends one POST built from the AddCartCallback view's URL action, parameters
 * and entity class. It returns the AddcartEntity, or the error code and message, to that view.
 */
package cn.lanmevel.elmsc.mine.collect.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.babydetail.request.AddCartCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class InCartStatePresenter extends BasePresenter<PostApi<AddcartEntity>, AddCartCallback> {

    public void getinCartState() {
        view.loading();
        Map<String, Object> parameters = view.getParameters();//这里录获取的是需要传的参数
        // Both outcomes are forwarded unchanged, and the value returned by model.post is
        // registered through addSubscription from BasePresenter.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<AddcartEntity>() {
            @Override
            public void onCompleted(AddcartEntity result) {
                view.onCompleted(result);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.onError(errorCode, errorMessage);
            }
        })));
    }
}
