/*
 * Fulfils the gift-pick list view contract by handing work to GiftReceiveActivity: paging comes
 * from the activity, results go to its fatch and loadError, and a shared progress dialog covers
 * the request.
 */
package cn.lanmevel.elmsc.mine.exchange.giftreceive.view;

import android.content.Context;

import cn.lanmevel.elmsc.mine.exchange.giftreceive.GiftReceiveActivity;
import cn.lanmevel.elmsc.mine.exchange.giftreceive.m.GiftReceiveEntity;
import cn.lanmevel.elmsc.utils.ProgressDialogUtils;
import cn.lanmevel.elmsc.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class GiftReceiveViewImpl implements GiftReceiveView {

	private GiftReceiveActivity activity;

	public GiftReceiveViewImpl(GiftReceiveActivity activity) {
		this.activity = activity;
	}

	@Override public Map<String, Object> getParameters() {
		Map<String, Object> params = new HashMap<>();
		// Asks for the activity's current page, with a fixed page size of 20 items.
		params.put("page", activity.getPage());
		params.put("size", 20);
		return params;
	}

	@Override public void onCompleted(GiftReceiveEntity object) {
		// The dialog is closed before the activity handles the result.
		dismiss();
		activity.fatch(object);
	}

	@Override public String getUrlAction() {
		return "gift/pickList";
	}

	@Override public Class<GiftReceiveEntity> getEClass() {
		return GiftReceiveEntity.class;
	}

	@Override public void loading() {
		ProgressDialogUtils.showProgressDialog(getContext());
	}

	@Override public void dismiss() {
		ProgressDialogUtils.dismissProgressDialog();
	}

	@Override public Context getContext() {
		return activity;
	}

	@Override
	public void onError(int code,String message) {
		dismiss();
		ToastUtils.showLong(getContext(), message);
		// The dialog is dismissed and the server message is toasted before the activity is told
		// that the load failed.
		activity.loadError();
	}
}
