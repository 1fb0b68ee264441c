/*
 * Loads one order's detail. getData first puts the view into its loading state, then posts the
 * view's parameters to the view's URL action through the model. It routes the parsed
 * GiftOrderEntity, or the error code and message, back to the view. Every request input comes from
 * the view, so the view must be set before getData runs.
 */
package cn.lanmevel.elmsc.mine.exchange.giftorder.presenter;

import cn.lanmevel.elmsc.mine.exchange.giftorder.m.GiftOrderEntity;
import cn.lanmevel.elmsc.mine.exchange.giftorder.view.GiftOrderView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.Map;

public class GiftOrderPresenter extends BasePresenter<PostApi<GiftOrderEntity>, GiftOrderView> {
    public void getData() {
        view.loading();
        Map<String, Object> parameters = view.getParameters();
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<GiftOrderEntity>(view.getEClass(), new ResultCallback<GiftOrderEntity>() {
            @Override
            public void onCompleted(GiftOrderEntity giftOrderEntity) {
                view.onCompleted(giftOrderEntity);
            }

            @Override
            public void onError(int i, String s) {
                view.onError(i, s);
            }
        })));
    }
}
