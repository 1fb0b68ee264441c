/*
 * Fetches gift pickup details for GiftDetailView. The view supplies the endpoint, the parameters
 * and the entity class, and the reply is routed back to the same view. The loading indicator is
 * started before the request. The view's onCompleted or onError is expected to end it.
 */
package cn.lanmevel.elmsc.mine.exchange.giftlist.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetialEntity;
import cn.lanmevel.elmsc.mine.exchange.giftlist.view.GiftDetailView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class GiftDetailDataPresenter extends BasePresenter<PostApi<GiftDetialEntity>, GiftDetailView> {

    public void getGiftDtailData() {
        view.loading();
        Map<String,Object> map = view.getParameters();
        // Posts through the model. EntityCallback is given the view's entity class along with the
        // result callback. The returned subscription is passed to addSubscription.
        addSubscription(model.post(view.getUrlAction(), map, new EntityCallback<>(view.getEClass(), new ResultCallback<GiftDetialEntity>() {
            @Override
            public void onCompleted(GiftDetialEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        })));
    }
}
