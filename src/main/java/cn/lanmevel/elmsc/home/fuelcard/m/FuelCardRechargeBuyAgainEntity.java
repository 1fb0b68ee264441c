/*
 * Models the payload of a recharge-again response: card number, receiving phone, recharge amount
 * and the price options to choose from.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 说明： 加油卡再次充值Entity
 */
public class FuelCardRechargeBuyAgainEntity extends ApiResult {
    public RechargeBuyAgainInfo resultObject;

    public static class RechargeBuyAgainInfo {
        public String cardNo;
        public String receivePhone;
        public int productRechargeAmount;
        /**
         * Reuses the option type of FuelCardRechargePriceEntity, so both lists share one item
         * shape.
         */
        public List<FuelCardRechargePriceEntity.RechargePriceInfo> productVOList;
    }
}
