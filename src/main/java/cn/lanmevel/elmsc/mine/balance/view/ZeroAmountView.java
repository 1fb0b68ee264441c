/*
 * Zero-amount callback that receives a BaseResult and builds its request parameters from the order
 * amount.
 */
package cn.lanmevel.elmsc.mine.balance.view;

import cn.lanmevel.elmsc.mine.balance.m.BaseResult;

import com.moselin.rmlib.mvp.view.DataCallback;

import java.util.Map;

public interface ZeroAmountView extends DataCallback<BaseResult> {

    void onCompleted(BaseResult zeroAmountEntity);

    Map<String, Object> getParameters(double orderAmount);
}
