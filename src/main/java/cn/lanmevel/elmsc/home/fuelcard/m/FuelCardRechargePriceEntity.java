/*
 * Lists the price options for a fuel card recharge in resultObject. Each option carries its stock,
 * its face amount, its price in money, cash and priceEgg, and a selection flag.
 */
package cn.lanmevel.elmsc.home.fuelcard.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 说明： 加油卡充值获取价格Entity
 */
public class FuelCardRechargePriceEntity extends ApiResult {
    public List<RechargePriceInfo> resultObject;

    public static class RechargePriceInfo {
        public int id;
        public String name;
        public String cardType;
        public int stock;
        public int amount;
        public double price;
        public int supplierId;
        public int stages;
        public int status;
        public double priceCash;
        public int priceEgg;
        /**
         * The selection state lives on each option, and nothing in this class keeps it to one
         * selected option.
         */
        public boolean isSelected;
    }
}
