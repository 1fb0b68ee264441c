/*
 * Describes the reply to a product search: one page of products plus a user message, on top of the
 * ApiResult fields. ProductSearchImpl returns this class as its result type.
 */
package cn.lanmevel.elmsc.home.searchresult.baen;

import java.util.List;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class SresultEntity extends ApiResult {
    public ResultPage data;
    public String userMsg;

    public static class ResultPage {
        public List<ResultProduct> content;
        public boolean first;
        public boolean last;
        public int number;
        public int numberOfElements;
        public int size;
        public int totalElements;
        public int totalPages;

        /**
         * Unlike ShopProduct, each item also carries the id and type of the store that sells it.
         */
        public static class ResultProduct {
            public String picUrl;
            public String price;
            public String skuId;
            public String spuId;
            public String spuName;
            public String storeId;
            public int storeType;
        }
    }
}
