/*
 * Backs the gift detail list screen, and gets loading and dismiss behaviour from ProgressCallback.
 * It builds the "gift/pickDetail" request from the activity's code and prodId. On success it hands
 * the entity to the activity's list before dismissing the indicator. On error it defers to
 * ProgressCallback and then shows the message through the activity.
 */
package cn.lanmevel.elmsc.mine.exchange.giftlist.view;

import android.content.Context;

import cn.lanmevel.elmsc.base.view.ProgressCallback;
import cn.lanmevel.elmsc.mine.exchange.GiftDetailListActivity;
import cn.lanmevel.elmsc.mine.exchange.giftlist.model.GiftDetialEntity;

import java.util.HashMap;
import java.util.Map;

public class GiftDetailListViewImpl extends ProgressCallback implements GiftDetailListView {
    private final GiftDetailListActivity mActivity;

    public GiftDetailListViewImpl(GiftDetailListActivity activity) {
        mActivity = activity;
    }

    @Override
    public Map<String, Object> getParameters() {
        // A new map is built on each call, holding exactly the keys code and prodId.
        Map<String, Object> parms = new HashMap<>();
        parms.put("code", mActivity.getCode());
        parms.put("prodId", mActivity.getProdId());
        return parms;
    }

    @Override
    public void onCompleted(GiftDetialEntity entity) {
        // The list is updated before the progress indicator is dismissed.
        mActivity.updateList(entity);
        dismiss();
    }

    @Override
    public String getUrlAction() {
        return "gift/pickDetail";
    }

    @Override
    public Class<GiftDetialEntity> getEClass() {
        return GiftDetialEntity.class;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void onError(int code, String msg) {
        // The parent's error handling runs before the activity shows the message.
        super.onError(code,msg);
        mActivity.showError(msg);

    }

}
