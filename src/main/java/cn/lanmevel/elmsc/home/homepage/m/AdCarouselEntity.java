/*
 * Response whose resultObject is a list of carousel entries, each with an image URL, a sort order,
 * a shop ID and a SKU ID.
 */
package cn.lanmevel.elmsc.home.homepage.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class AdCarouselEntity extends ApiResult {
    public List<AdCarouselItem> resultObject;

    public static class AdCarouselItem {
        public String shopId;
        public String skuId;
        public int sort;
        public String imgUrl;
    }
}
