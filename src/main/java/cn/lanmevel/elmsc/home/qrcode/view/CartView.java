/*
 * View contract for cart requests: adds cart-count URL, parameter and result hooks beside the
 * DataCallback members used for adding to cart.
 */
package cn.lanmevel.elmsc.home.qrcode.view;

import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface CartView extends DataCallback<AddcartEntity> {
    String getCartCountUrlAction();
    Map<String, Object> getCartCountParameters();
    void getCartCountCompleted(AddcartEntity addcartEntity);
}
