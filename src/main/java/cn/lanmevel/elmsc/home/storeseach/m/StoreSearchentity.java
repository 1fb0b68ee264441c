/*
 * Response model for the store search: the ApiResult base plus a data page that carries paging
 * fields and a content list of products. All fields are public and are read directly by the view
 * and adapter code.
 */
package cn.lanmevel.elmsc.home.storeseach.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.List;

public class StoreSearchentity extends ApiResult {
    public StoreSearchPage data;

    public static class StoreSearchPage {

        public boolean last;
        public int totalPages;
        public int totalElements;
        public int size;
        public int number;
        public List<?> sort;
        public boolean first;
        public int numberOfElements;
        public List<StoreSearchProduct> content;

        /**
         * StoreSearchAdapter reads picUrl, name, price, prodId and storeId from each of these.
         */
        public static class StoreSearchProduct {
            public double price;
            public int type;
            public String link;
            public String name;
            public String storeId;
            public int userCount;
            public String picUrl;
            public int prodId;
        }
    }
}
