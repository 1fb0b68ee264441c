/*
 * Adds the change-attribute and refresh requests to the shared data callback: their parameter
 * maps, action strings and one result method each, so BabyAttrPresenter can run all three requests
 * against one view.
 */
package cn.lanmevel.elmsc.cart.view;

import com.moselin.rmlib.mvp.view.DataCallback;

import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;

import java.util.Map;

public interface BabyAttrContract extends DataCallback<BabyEntity>{
    Map<String,Object> getAttrParameters();
    Map<String,Object> getChangeAttrParameters();
    Map<String,Object> getRefreshBabyParameters();
    String getChangeAttrAction();
    String getRefreshBabyAction();
    void changeAttrCompleted(AddcartEntity entity);
    void getRefreshBabyEntity(BabyEntity entity);
}
