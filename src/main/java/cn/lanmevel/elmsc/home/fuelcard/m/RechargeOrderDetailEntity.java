/*
 * Carries one recharge order's detail. It inherits every RechargeOrderItem field and adds the
 * recharger, the phone, remindTime and the status history.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 说明： 加油卡充值订单详情Entity
 */
public class RechargeOrderDetailEntity extends ApiResult {
    public RechargeOrderDetailInfo resultObject;

    public static class RechargeOrderDetailInfo extends RechargeOrderListEntity.RechargeOrderItem {
        public String recharger;
        public String rechargePhone;
        public long remindTime;
        /**
         * Each entry is one status step, holding its time text and its description.
         */
        public List<FuelCardStatusInfo> statusDescList;
    }
}
