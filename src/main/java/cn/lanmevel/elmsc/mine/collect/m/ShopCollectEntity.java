/*
 * Response model for collected stores. data.totalPages gives the page count, and each item carries
 * the store id, name and picture URL as strings.
 */
package cn.lanmevel.elmsc.mine.collect.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 收藏的店铺: one page of collected stores.
 */
public class ShopCollectEntity extends ApiResult {
    public ShopCollectData data;

    public static class ShopCollectData {
        public int totalPages;
        public List<ShopCollectItem> content;

        public static class ShopCollectItem {
            public String id;
            public String name;
            public String picUrl;
        }
    }
}
