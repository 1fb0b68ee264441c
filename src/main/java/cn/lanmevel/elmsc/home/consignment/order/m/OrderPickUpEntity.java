/*
 * Response model for a pick-up code. The payload holds the product shown with the code, its
 * quantity, and the code in three separate fields.
 */
package cn.lanmevel.elmsc.home.consignment.order.m;

import cn.lanmevel.elmsc.base.model.ApiResult;

import java.io.Serializable;

public class OrderPickUpEntity extends ApiResult implements Serializable {
    public PickUpInfo resultObject;

    public static class PickUpInfo {
        public String imageUrl;
        public String saleattrsValues;
        public String productName;
        public String pickUpCode;
        public int quantity;
        public String pickUpCodeAES;
        public String pickUpCodeToShow;
    }
}
