/*
 * Supplies parameters and URL actions for two order submissions, gift and cart, and receives their
 * results: a ComfrimEntity for gift and a plain ApiResult for cart.
 */
package cn.lanmevel.elmsc.home.comfrimorder.presenter2;

import cn.lanmevel.elmsc.base.model.ApiResult;
import cn.lanmevel.elmsc.home.comfrimorder.m.ComfrimEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface ConfirmOrderCallback extends DataCallback<ComfrimEntity> {
    Map<String, Object> getGiftParameters();

    void onGiftCompleted(ComfrimEntity entity);

    String getGiftUrlAction();

    Map<String, Object> getCartParameters();

    void onCartCompleted(ApiResult result);

    String getCartUrlAction();

}
