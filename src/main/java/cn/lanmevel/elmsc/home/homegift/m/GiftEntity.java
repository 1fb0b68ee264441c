/*
 * Response model with the gifts under data.content. Price is kept as a string and userCount as an
 * int.
 */
package cn.lanmevel.elmsc.home.homegift.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

/**
 * 礼品列表: one page of gifts.
 */
public class GiftEntity extends ApiResult {
    public GiftResult data;

    public static class GiftResult {
        public List<GiftItem> content;

        public static class GiftItem {
            public String name;
            public String picUrl;
            public String price;
            public int userCount;
        }
    }
}
