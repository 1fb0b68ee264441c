/*
 * Each goods item keeps its product and store ids next to its name, picture URL and price, all as
 * strings.
 */
package cn.lanmevel.elmsc.home.importgoods.gooditem.model;

import java.util.List;

/**
 * One page of goods.
 */
public class ItemGroup {
    public List<GoodsItem> content;

    public static class GoodsItem {
        public String prodId;
        public String storeId;
        public String name;
        public String picUrl;
        public String price;
    }
}
