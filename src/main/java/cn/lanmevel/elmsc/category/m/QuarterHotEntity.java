/*
 * Response shape for one page of the product list. Paging fields such as totalPages, number, size,
 * first and last wrap the content list; each product has several prices, a link and description
 * strings.
 */
package cn.lanmevel.elmsc.category.m;

import java.util.List;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class QuarterHotEntity extends ApiResult{

    public QuarterHotPage data;

    public static class QuarterHotPage{
        /**
         * QuarterhotActivity compares its page counter against this value to decide when load-more
         * stops.
         */
        public int totalPages;
        public int totalElements;
        public int numberOfElements;
        public List<QuarterHotProduct> content;
        public int size;
        public int number;
        public boolean first;
        public boolean last;

        public static class QuarterHotProduct{
            public String storeId;
            public String prodId;
            public String picUrl;
            public String name;
            public double price;
            public double priceSell;
            public int priceEgg;
            public String link;
            public int type;
            public String descPrice;
            public String descEgg;
        }
    }
}
