/*
 * Response model for the panic-buy carousel. resultObject holds the rules URL, the carousel images
 * (each with id, image URL, link URL and name) and the buyer entries as plain strings.
 */
package cn.lanmevel.elmsc.home.consignment.m;

import java.util.List;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class PanicBuyGoodsCarouselEntity extends ApiResult {

    public PanicBuyGoodsCarouselData resultObject;

    public static class PanicBuyGoodsCarouselData {
        public String consignQgRulesUrl;
        public List<CarouselImage> carouselImage;
        /**
         * Buyer entries are bare strings, with no structure of their own.
         */
        public List<String> buyerList;

        public static class CarouselImage {
            public String id;
            public String imageUrl;
            public String linkUrl;
            public String name;
        }
    }
}
