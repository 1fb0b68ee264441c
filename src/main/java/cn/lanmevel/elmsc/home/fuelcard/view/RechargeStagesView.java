/*
 * Installment-list contract whose parameters come from the order number and page passed in by
 * RechargeStagesPresenter.
 */
package cn.lanmevel.elmsc.home.fuelcard.view;

import cn.lanmevel.elmsc.home.fuelcard.m.RechargeStagesEntity;
import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface RechargeStagesView extends DataCallback<RechargeStagesEntity> {
    Map<String, Object> getParameters(String orderNo, int page);
    void onCompleted(RechargeStagesEntity entity);
}
