/*
 * Fetches a GoodsCollectEntity with one POST built from the GoodsCollectCallback view's URL
 * action, parameters and entity class, and returns the result or the error code and message to
 * that view unchanged.
 */
package cn.lanmevel.elmsc.mine.collect.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mine.collect.m.GoodsCollectEntity;
import cn.lanmevel.elmsc.mine.collect.view.GoodsCollectCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class GoodsCollectPresenter extends BasePresenter<PostApi<GoodsCollectEntity>, GoodsCollectCallback> {

    public void getGoodsData(boolean isCornerLoading) {
        // Loading is shown only when isCornerLoading is true; with false the request still runs
        // and its callbacks still reach the view.
        if(isCornerLoading) {
            view.loading();
        }
        Map<String, Object> parameters = view.getParameters();//这里录获取的是需要传的参数
        // The value returned by model.post is handed to addSubscription from BasePresenter.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<GoodsCollectEntity>() {
            @Override
            public void onCompleted(GoodsCollectEntity result) {
                view.onCompleted(result);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                view.onError(errorCode, errorMessage);
            }
        })));
    }
}
