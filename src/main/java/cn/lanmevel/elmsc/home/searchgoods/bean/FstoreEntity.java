/*
 * Holds one store share record parsed as an API result. On top of the fields of ApiResult it adds
 * a store name, a store image, a goods name, a share count and three share photo strings, each
 * with its own getter and setter.
 */
package cn.lanmevel.elmsc.home.searchgoods.bean;

import cn.lanmevel.elmsc.base.model.ApiResult;

public class FstoreEntity extends ApiResult {

    /**
     * The field and its accessors keep the spelling stroe_name, so code that refers to it by name
     * must use that spelling.
     */
    private String stroe_name;
    /**
     * The share count is kept as a String, so a caller has to parse it before doing any
     * arithmetic.
     */
    private String share_num;
    /**
     * The three photos are separate numbered fields, not a list; each one is read and written on
     * its own.
     */
    private String share_photo1;
    private String store_image;
    private String goods_name;
    private String share_photo2;
    private String share_photo3;

    public String getStroe_name() {
        return stroe_name;
    }

    public void setStroe_name(String stroe_name) {
        this.stroe_name = stroe_name;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getShare_photo1() {
        return share_photo1;
    }

    public void setShare_photo1(String share_photo1) {
        this.share_photo1 = share_photo1;
    }

    public String getStore_image() {
        return store_image;
    }

    public void setStore_image(String store_image) {
        this.store_image = store_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getShare_photo2() {
        return share_photo2;
    }

    public void setShare_photo2(String share_photo2) {
        this.share_photo2 = share_photo2;
    }

    public String getShare_photo3() {
        return share_photo3;
    }

    public void setShare_photo3(String share_photo3) {
        this.share_photo3 = share_photo3;
    }
}
