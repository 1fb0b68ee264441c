/*
 * Contract for the panic-buy goods list, used by both search and plain listing, and for the
 * carousel images. Each request has a parameter map, a URL path, an entity class, and success and
 * error callbacks.
 */
package cn.lanmevel.elmsc.home.consignment.view;

import cn.lanmevel.elmsc.home.consignment.m.PanicBuyEntity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyGoodsCarouselEntity;

import java.util.Map;

public interface ProductRequest extends com.moselin.rmlib.mvp.view.BaseDialogHelper {

    //搜索或列表
    Map<String, Object> getProductParameters();

    String getProductUrlAction();

    void onProductCompleted(PanicBuyEntity e);

    Class<PanicBuyEntity> getProductClass();

    void onProductError(int code, String Msg);

    //轮播图
    Map<String, Object> getPanicBuyGoodsCarouselParameters();

    String getPanicBuyGoodsCarouselUrlAction();

    void onPanicBuyGoodsCarouselCompleted(PanicBuyGoodsCarouselEntity e);

    Class<PanicBuyGoodsCarouselEntity> getPanicBuyGoodsCarouselClass();

    void onPanicBuyGoodsCarouselError(int code, String Msg);
}
