/*
 * Holds the parsed banner response: the ApiResult fields plus a list of banner items, each with an
 * image URL, two text lines, a price, a link and product and store ids.
 */
package cn.lanmevel.elmsc.home.importgoods.banner.model;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.ArrayList;

public class importbanEntity extends ApiResult {
    public ArrayList<BannerItem> data;
    public static class BannerItem
    {
        public String picUrl;
        public int type;
        public int prodId;
        public int storeId;
        public String text1;
        public String text2;
        public double price;
        public String link;
    }
}
