/*
 * Serializable cart line for one product that flattens product fields and its store's details into
 * a single object. Many names match ProductDetail fields, and the store-prefixed fields mirror
 * those of Store. Because it implements Serializable, every field type must be serializable too;
 * all are primitives or String.
 */
package cn.lanmevel.elmsc.home.babydetail.m;

import java.io.Serializable;

public class CartGoods implements Serializable {
    public String id;
    public String goodsName;
    public String picUrl;
    public String goodsAttri;
    public int goodsNum;
    public double price;
    public double priceSell;
    public boolean isService;
    public String giveEggDescFromMarketing;
    public int priceEgg;
    public String descPrice;
    public int prodType;
    public String idMain;
    public int giveEggFromMarketing;
    public boolean isGiveEggProductFromMarketing;

    public int eggType;

    public String giftProdId;

    public String storeId;
    public String storeaddress;
    public String storename;
    public String storephone;
    public String storeshopHour;
    public int storetype;

    public String giftOldCode;
}
