/*
 * Holds the parsed response for the find-good-store header. data carries picList, the banner
 * pictures, each with a link, type, store id and two text lines. It also carries storeCatalog,
 * entries that each name a product and its store, with price, stock, picture and link.
 * BannerListCallback requests it and passes it to the activity.
 */
package cn.lanmevel.elmsc.home.findgoodstore.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class FdbanEntity extends ApiResult {

    public BannerData data;

    public static class BannerData {

        public ArrayList<BannerPic> picList;
        public List<StoreCatalogItem> storeCatalog;

        public static class StoreCatalogItem {

            public String name;
            public int type;
            public String prodId;
            public String storeId;
            public String desc;
            public int stock;
            public double price;
            public String picUrl;
            public String link;
            public int storeType;
        }

        public static class BannerPic {

            public String link;
            public String picUrl;
            public int type;
            public String storeId;
            public String text1;
            public String text2;
        }
    }
}
