/*
 * Contract a goods-details presenter fulfils for two requests, goods detail and goods main info.
 * For each request it supplies parameters, a URL path and a response class, and receives success
 * or an error code with a message.
 */
package cn.lanmevel.elmsc.home.consignment.view;

import cn.lanmevel.elmsc.home.consignment.m.GoodsInfoDetailEntity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyGoodsDetailsEntity;

import java.util.Map;

public interface GoodsInfoRequest extends com.moselin.rmlib.mvp.view.BaseDialogHelper {

    Map<String, Object> getGoodsInfoDetailParameters();

    String getGoodsInfoDetailUrlAction();

    void onGoodsInfoDetailCompleted(GoodsInfoDetailEntity e);

    Class<GoodsInfoDetailEntity> getGoodsInfoDetailClass();

    void onGoodsInfoDetailError(int code, String Msg);

    //物品信息
    Map<String, Object> getGoodsInfoParameters();

    String getGoodsInfoUrlAction();

    void onGoodsInfoCompleted(PanicBuyGoodsDetailsEntity e);

    Class<PanicBuyGoodsDetailsEntity> getGoodsInfoClass();

    void onGoodsInfoError(int code, String Msg);
}
