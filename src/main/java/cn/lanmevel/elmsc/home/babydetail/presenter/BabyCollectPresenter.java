/*
 * Posts the favourite request for the item detail page and passes the result to its
 * CollectCallback view. BabyCollect calls loading on the view, reads the URL action, parameters
 * and result class from it, and sends success to onCompleted and failures to onError through an
 * EntityCallback, registering the request with addSubscription.
 */
package cn.lanmevel.elmsc.home.babydetail.presenter;

import cn.lanmevel.elmsc.home.babydetail.request.CollectCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.zuhegoods.m.BabycollectEntity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * 宝贝详情页面的收藏
 */

public class BabyCollectPresenter extends BasePresenter<PostApi<BabycollectEntity>,
        CollectCallback> {
    public void BabyCollect(){
        view.loading();
        Map<String, Object> parameters = view.getParameters();
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(),
                new ResultCallback<BabycollectEntity>() {
            @Override
            public void onCompleted(BabycollectEntity data) {
                view.onCompleted(data);
            }
            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
