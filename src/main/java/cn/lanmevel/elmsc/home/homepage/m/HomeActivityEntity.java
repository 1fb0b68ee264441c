/*
 * Response data for home activity blocks. resultObject is a list of blocks, each with a layout
 * string and its activities, and each activity has an id, a name, an image and a list of
 * recommended products.
 */
package cn.lanmevel.elmsc.home.homepage.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class HomeActivityEntity extends ApiResult {
    public List<ActivityBlock> resultObject;

    public static class ActivityBlock {
        public String layout;
        public List<ActivityItem> activityList;

        public static class ActivityItem {
            public int id;
            public String activityName;
            public String image;
            public List<RecommendProduct> recommendProductList;

            /**
             * Recommended product with store, SPU and SKU IDs, a sort order, a link, images and a
             * price held as a string.
             */
            public static class RecommendProduct {
                public String skuId;
                public String spuId;
                public String storeId;
                public int sort;
                public String skipUrl;
                public String productEgg;
                public String productImage;
                public String productName;
                public int groupId;
                public int productType;
                public String productPrice;
            }
        }
    }
}
