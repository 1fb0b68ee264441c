/*
 * Egg deal response whose data carries a single order string.
 */
package cn.lanmevel.elmsc.mine.eggcenter.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class EggDealEntity extends ApiResult {

    public DealData data;

    public static class DealData {
        public String order;
    }
}
