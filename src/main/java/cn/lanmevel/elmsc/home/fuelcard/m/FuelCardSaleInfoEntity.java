/*
 * Carries sale info for a fuel card recharge under data, giving the sku and store ids as strings.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

/**
 * 说明： 加油卡充值售卖信息Entity
 */
public class FuelCardSaleInfoEntity extends ApiResult {
    public SaleInfoData data;

    public static class SaleInfoData {
        public String skuId;
        public String storeId;
    }
}
