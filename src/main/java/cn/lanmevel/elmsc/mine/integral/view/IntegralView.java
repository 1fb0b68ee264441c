package cn.lanmevel.elmsc.mine.integral.view;

import cn.lanmevel.elmsc.mine.integral.m.IntegralGetEntity;

import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * Description :积分View接口
 */
public interface IntegralView extends DataCallback<IntegralGetEntity> {
}
