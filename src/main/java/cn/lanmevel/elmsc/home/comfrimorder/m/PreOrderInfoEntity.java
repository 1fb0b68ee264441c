/*
 * Price breakdown returned before an order is placed: the original goods total, shipping, voucher
 * counts used and granted as whole numbers, and the cash and fee amounts paid.
 */
package cn.lanmevel.elmsc.home.comfrimorder.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class PreOrderInfoEntity extends ApiResult {
    public Data data;

    public static class Data {
        public double payedCash;
        public double originalMoney; // 商品总金额（原价）
        public double dispatchMoney; // 运费
        public int payedEgg; // 抵用多少蛋券
        public double payedFee;
        public int totalGiveEggFromMarketing;   // 下单赠送多少蛋券给用户
    }
}
