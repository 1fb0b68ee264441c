/*
 * View contract for the gift pick-up request: the BaseView methods typed to GiftPickEntity, plus a
 * separate group of Ugo-prefixed parameter, URL, result and error methods.
 */
package cn.lanmevel.elmsc.mine.exchange.giftziti.view;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.mine.exchange.giftziti.m.GiftPickEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

public interface GiftPickView extends BaseView<GiftPickEntity> {
    Map<String, Object> getUgoParameters();

    String getUgoUrlAction();

    void onUgoCompleted(ApiResult model);

    void onUgoerror(int error, String message);
}
