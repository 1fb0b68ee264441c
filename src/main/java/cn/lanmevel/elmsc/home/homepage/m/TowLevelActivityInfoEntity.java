/*
 * Response for a second-level activity page. resultObject bundles the activity's categories,
 * carousel entries and recommended products in three lists.
 */
package cn.lanmevel.elmsc.home.homepage.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class TowLevelActivityInfoEntity extends ApiResult {
    public ActivityInfo resultObject;
    public static class ActivityInfo{
        public List<ActivityCategory> activityCategorys;

        /**
         * Category with an integer id and a display name.
         */
        public static class ActivityCategory{
            public int id;
            public String categoryName;
        }
        public List<ActivityCarousel> activityCarousels;
        /**
         * Carousel entry with SKU and store IDs, an image, a sort order and a link.
         */
        public static class ActivityCarousel{
            public String skuId;
            public String storeId;
            public String image;
            public int sort;
            public String skipUrl;
        }
        public List<ActivityRecommend> activityRecommends;
        /**
         * Recommended product with the same fields as HomeActivityEntity's RecommendProduct; the
         * price is a string.
         */
        public static class ActivityRecommend{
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
