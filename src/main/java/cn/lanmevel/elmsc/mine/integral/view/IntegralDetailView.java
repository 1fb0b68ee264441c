package cn.lanmevel.elmsc.mine.integral.view;

import cn.lanmevel.elmsc.mine.integral.m.IntegralEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * Description :积分明细的View
 */
public interface IntegralDetailView extends DataCallback<IntegralEntity> {
}
