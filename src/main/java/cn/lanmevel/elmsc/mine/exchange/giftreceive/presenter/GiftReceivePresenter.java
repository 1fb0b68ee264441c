/*
 * Loads the gift-pick list. It optionally shows the loading dialog, then posts the view's
 * parameters to the view's URL action and sends the parsed entity or the error back to the view.
 */
package cn.lanmevel.elmsc.mine.exchange.giftreceive.presenter;

import cn.lanmevel.elmsc.mine.exchange.giftreceive.m.GiftReceiveEntity;
import cn.lanmevel.elmsc.mine.exchange.giftreceive.view.GiftReceiveView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class GiftReceivePresenter extends BasePresenter<PostApi<GiftReceiveEntity>, GiftReceiveView> {

	/**
	 * Model and view must be set through setModelView before this is called. The request's
	 * subscription is handed to addSubscription.
	 */
	public void getGiftReciveData(boolean showloading) {

		if (showloading) {
			view.loading();
		}
		Map<String, Object> params = view.getParameters();

		addSubscription(model.post(view.getUrlAction(), params, new EntityCallback<GiftReceiveEntity>(view.getEClass(), new ResultCallback<GiftReceiveEntity>() {
			@Override public void onCompleted(GiftReceiveEntity object) {
				view.onCompleted(object);
			}

			@Override public void onError(int code, String msg) {
				view.onError(code, msg);
			}
		})));

	}

}
