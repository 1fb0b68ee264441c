/*
 * Response for one page of second-level products. resultObject holds the products and a flag
 * telling whether this page is the last one.
 */
package cn.lanmevel.elmsc.home.homepage.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class TowLevelProductEntity extends ApiResult {
    public ProductPage resultObject;
    public static class ProductPage {
        /**
         * Set when this page is the final one.
         */
        public boolean last;
        public List<ProductItem> productList;

        public static class ProductItem{
            public String storeId;
            public String spuId;
            public String skuId;
            public String productName;
            public String productImage;
            public String productPrice;
            public String productEgg;
            public int productType;
            public int storeType;
        }
    }
}
