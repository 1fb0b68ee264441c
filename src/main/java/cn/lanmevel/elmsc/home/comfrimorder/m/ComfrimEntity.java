/*
 * Response for a confirmed order, carrying order and code strings with the total price and a
 * balance amount.
 */
package cn.lanmevel.elmsc.home.comfrimorder.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class ComfrimEntity extends ApiResult {
    public Data data;

    public static class Data {
        public String order;
        public String code;
        public double priceAll;
        public double balance;
    }

}
