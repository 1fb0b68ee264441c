/*
 * Sends the two POST requests for the gift code screen through a PostApi model. getQrCheck posts
 * the view's parameters to getUrlAction and reports to onCompleted, and getUgobind posts the Ugo
 * parameters to getUgoUrlAction and reports to onUgoCompleted. Both call loading first and parse
 * replies with the view's entity class. Both register their Subscription with addSubscription.
 */
package cn.lanmevel.elmsc.home.qrcode.presenter;

import cn.lanmevel.elmsc.mine.exchange.giftziti.m.GiftPickEntity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.view.GiftPickView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * 兑换礼品码
 */
public class GiftPickPresenter extends BasePresenter<PostApi<GiftPickEntity>, GiftPickView> {
    public void getQrCheck() {
        view.loading();
        Map<String, Object> parameters = view.getParameters();
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<GiftPickEntity>(view.getEClass(), new ResultCallback<GiftPickEntity>() {
            @Override
            public void onCompleted(GiftPickEntity giftPickEntity) {
                view.onCompleted(giftPickEntity);
            }

            @Override
            public void onError(int i, String s) {
                view.onError(i, s);
            }
        })));
    }

    public void getUgobind() {
        view.loading();
        Map<String, Object> ugoParameters = view.getUgoParameters();
        addSubscription(model.post(view.getUgoUrlAction(), ugoParameters, new EntityCallback<GiftPickEntity>(view.getEClass(), new ResultCallback<GiftPickEntity>() {
            @Override
            public void onCompleted(GiftPickEntity giftPickEntity) {
                view.onUgoCompleted(giftPickEntity);
            }

            @Override
            public void onError(int i, String s) {
                // Errors from the bind request take the same onError path as those from
                // getQrCheck.
                view.onError(i, s);
            }
        })));
    }

}
