/*
 * Payment-success contract whose parameters are built from an order number passed in by
 * PaySuccessPresenter rather than read from the view.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import cn.lanmevel.elmsc.home.fuelcard.m.RechargeResultEntity;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface PaySuccessView extends DataCallback<RechargeResultEntity> {
    Map<String, Object> getParameters(String orderNo);
    void onCompleted(RechargeResultEntity rechargeResultEntity);
}
