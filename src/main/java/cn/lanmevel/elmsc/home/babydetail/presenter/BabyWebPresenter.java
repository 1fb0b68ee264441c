/*
 * Posts the request for the item's web detail content and passes the result to its
 * WebDetailCallback view. getBabyWebData calls loading, reads the URL action, parameters and
 * result class from the view, and forwards success to onCompleted and failure to onError through
 * an EntityCallback registered with addSubscription.
 */
package cn.lanmevel.elmsc.home.babydetail.presenter;

import cn.lanmevel.elmsc.home.babydetail.request.WebDetailCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.babydetail.m.BabyWebentity;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class BabyWebPresenter extends BasePresenter<PostApi<BabyWebentity>,WebDetailCallback> {
    public void getBabyWebData(){
        view.loading();
        Map<String, Object> parameters = view.getParameters();

        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(),
                new ResultCallback<BabyWebentity>() {
            @Override
            public void onCompleted(BabyWebentity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
