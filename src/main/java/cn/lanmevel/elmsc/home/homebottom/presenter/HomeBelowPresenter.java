/*
 * Requests the home screen's bottom product list. It can show a loading dialog first, then asks
 * the view for the url and parameters, posts through the model, and forwards the result or the
 * error back to the view.
 */
package cn.lanmevel.elmsc.home.homebottom.presenter;

import cn.lanmevel.elmsc.home.homebottom.bean.HomeRecyEntity;
import cn.lanmevel.elmsc.home.homebottom.model.HomeBelowModel;
import cn.lanmevel.elmsc.home.homebottom.view.HomeBelowView;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * 首页最底部
 */

public class HomeBelowPresenter extends BasePresenter<HomeBelowModel, HomeBelowView> {
    public void getRecyclerData(boolean isLoading){
        if (isLoading){
            view.loading();
        }
        Map<String, Object> parameters = view.getParameters();
        // The subscription is registered through addSubscription. EntityCallback is given
        // view.getEClass(), the class the response is expected as.
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(),new ResultCallback<HomeRecyEntity>() {
            @Override
            public void onCompleted(HomeRecyEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        })));
    }
}
