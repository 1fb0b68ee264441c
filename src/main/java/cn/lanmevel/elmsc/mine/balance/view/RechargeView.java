package cn.lanmevel.elmsc.mine.balance.view;

import cn.lanmevel.elmsc.mine.balance.m.RechargeBeforeEntity;
import cn.lanmevel.elmsc.mine.balance.m.RechargeEntity;

import com.moselin.rmlib.mvp.view.BaseView;

import java.util.Map;

/**
 * Extends BaseView rather than DataCallback; the before and recharge steps each have their own
 * result callback.
 */
public interface RechargeView extends BaseView {
    /**
     * 获取充值 before 和 充值请求 的 链接地址
     *
     * @param isBefore true 是 before 地址
     */
    String getUrlAction(boolean isBefore);

    Map<String, Object> getParameters(boolean isBefore);

    void onPrepared(RechargeBeforeEntity data);

    void onCompleted(RechargeEntity data);
}
