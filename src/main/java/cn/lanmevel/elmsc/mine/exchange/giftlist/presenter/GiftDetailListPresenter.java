/*
 * Loads the gift detail list for GiftDetailListView through GiftDetailApi. The view supplies the
 * endpoint, the parameters and the entity class. The parsed entity or an error code and message
 * goes back to that view.
 */
package cn.lanmevel.elmsc.mine.exchange.giftlist.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetailApi;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetialEntity;
import cn.lanmevel.elmsc.mine.exchange.giftlist.view.GiftDetailListView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class GiftDetailListPresenter extends BasePresenter<GiftDetailApi,GiftDetailListView> {

    public void getGiftDetailList(boolean isNew){
        // Only a fresh load shows the loading indicator. A call with false refreshes without it,
        // but the view's completion handler still runs.
        if (isNew){
            view.loading();
        }
        // The parameters are read from the view at call time, so the request carries the
        // activity's current code and prodId.
        addSubscription(model.getGiftDetailList(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<GiftDetialEntity>() {
            @Override
            public void onCompleted(GiftDetialEntity entity) {
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
