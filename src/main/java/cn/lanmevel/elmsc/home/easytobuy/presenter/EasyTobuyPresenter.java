/*
 * Requests one product page with a POST to the view's url and parameters, optionally showing a
 * loading dialog first. The response is parsed into the view's entity class, and the result or
 * error code is passed back to the view.
 */
package cn.lanmevel.elmsc.home.easytobuy.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.home.newproduct.newproitem.view.NpItemView;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 *  Description:   商品列表网络请求及回调
 */

public class EasyTobuyPresenter extends BasePresenter<PostApi<NpItemEntity>, NpItemView> {
    public void getEasyTobuyData(boolean isloading) {
        // Only the dialog depends on the flag; the request is sent either way.
        if (isloading){
            view.loading();
        }
        Map<String, Object> parameters = view.getParameters();
        // The call is registered through addSubscription; EntityCallback parses the body into
        // view.getEClass() before forwarding it.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<NpItemEntity>(view.getEClass(), new ResultCallback<NpItemEntity>() {
            @Override
            public void onCompleted(NpItemEntity entity) {
                view.onCompleted(entity);
            }
            @Override
            public void onError(int code, String e) {
                view.onError(code, e);
            }
        })));
    }

}
