/*
 * Posts an add-to-cart request and passes the result to its AddCartCallback view. getAddCartState
 * first calls loading on the view, then takes the URL action, parameters and result class from the
 * view. An EntityCallback built with that class wraps a ResultCallback that forwards success to
 * onCompleted and failure to onError, and the request is registered with addSubscription.
 */
package cn.lanmevel.elmsc.home.babydetail.presenter;

import cn.lanmevel.elmsc.home.babydetail.request.AddCartCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * 添加到购物车
 */
public class AddCartPresenter extends BasePresenter<PostApi<AddcartEntity>,
        AddCartCallback> {

    public void getAddCartState() {
        view.loading();
        Map<String, Object> parameters = view.getParameters();
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(),
                new ResultCallback<AddcartEntity>() {
            @Override
            public void onCompleted(AddcartEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
