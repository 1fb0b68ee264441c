/*
 * Response shape for the picture-list request set up by VpbanPresenter, which names this class in
 * getEClass. Besides the ApiResult fields, data holds one VpbanSection with an isNew flag, two
 * titles and picList. Each item in picList carries a link, an image URL, two texts, store and
 * product ids, a type and several price fields.
 */
package cn.lanmevel.elmsc.home.newproduct.vpban.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.util.ArrayList;

public class VpbanEntity extends ApiResult {

    public static class VpbanSection {

        public boolean isNew;
        public String title1;
        public String title2;
        public ArrayList<VpbanPicItem> picList;

        public static class VpbanPicItem {
            public String link;
            public String picUrl;
            public String text1;
            public String text2;
            public String storeId;
            public String prodId;
            public boolean isNew;
            public int type;
            public double price;
            public int priceEgg;
            public String descPrice;
            public String descEgg;
            public double priceSell;


        }

    }

    public VpbanSection data;
}
