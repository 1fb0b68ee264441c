/*
 * Response model whose data.content lists recommended goods. Each item holds product and store
 * ids, name, picture URL and price, all typed as strings rather than numbers.
 */
package cn.lanmevel.elmsc.home.recommend.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 推荐商品: one page of recommended goods.
 */
public class RcomendStoreEntity extends ApiResult {
    public RecommendStoreData data;

    public static class RecommendStoreData {
        public List<RecommendStoreItem> content;

        public static class RecommendStoreItem {
            public String prodId;
            public String storeId;
            public String name;
            public String picUrl;
            public String price;
        }
    }
}
