/*
 * Runs a product search for its view through the SresultApi model. It turns the view's URL action
 * and parameters into a post and passes the parsed SresultEntity, or the error code and message,
 * back to the view.
 */
package cn.lanmevel.elmsc.home.searchresult.presenter;

import cn.lanmevel.elmsc.home.searchresult.model.SresultApi;
import cn.lanmevel.elmsc.home.searchresult.baen.SresultEntity;
import cn.lanmevel.elmsc.home.searchresult.request.ProductSearchRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class SresultPresenter extends BasePresenter<SresultApi, ProductSearchRequest> {

    public void getItemData(boolean isShowProgressBar) {
        if (isShowProgressBar) {
            view.loading();
        }
        Map<String, Object> params = view.getParameters();
        // EntityCallback receives the view's entity class along with the ResultCallback; the
        // returned Subscription is handed to addSubscription.
        addSubscription(model.post(view.getUrlAction(), params, new EntityCallback<>(view.getEClass(), new ResultCallback<SresultEntity>() {
            @Override
            public void onCompleted(SresultEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String error) {
                view.onError(code,error);
            }
        })));
    }
}
