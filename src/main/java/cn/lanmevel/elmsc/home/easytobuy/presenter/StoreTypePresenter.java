package cn.lanmevel.elmsc.home.easytobuy.presenter;

import cn.lanmevel.elmsc.mvp.GetApi;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.home.easytobuy.m.StoretypeEntity;
import cn.lanmevel.elmsc.home.easytobuy.v.StoreTypeCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class StoreTypePresenter extends BasePresenter<GetApi<StoretypeEntity>, StoreTypeCallback> {
    /**
     * Always shows loading, then issues a GET to the view's url. The entity or error code is
     * handed to the view, and the request is registered through addSubscription.
     */
    public void getStoretypeData() {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), new EntityCallback<StoretypeEntity>(view.getEClass(), new ResultCallback<StoretypeEntity>() {
            @Override
            public void onCompleted(StoretypeEntity entity) {
                view.onCompleted(entity);
            }
            @Override
            public void onError(int code, String e) {
                view.onError(code, e);
            }
        })));

    }
}
