/*
 * Feeds a panic-buy list screen with two independent GET requests: carousel data and the product
 * list. Each takes its URL action, parameters and entity class from the view and reports back
 * through a pair of completed and error methods. Only the product list request shows and clears
 * the loading indicator.
 */
package cn.lanmevel.elmsc.home.consignment.presenter;

import cn.lanmevel.elmsc.home.consignment.m.PanicBuyEntity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyGoodsCarouselEntity;
import cn.lanmevel.elmsc.home.consignment.view.ProductRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class PanicBuyPresenter extends BasePresenter<RequestApi,ProductRequest> {
    public void getCarousel(){
        // No loading call is made here, so a carousel reply never dismisses the indicator opened
        // by getProductList.
        addSubscription(model.get(view.getPanicBuyGoodsCarouselUrlAction(),view.getPanicBuyGoodsCarouselParameters(),new EntityCallback<>(view.getPanicBuyGoodsCarouselClass(), new ResultCallback<PanicBuyGoodsCarouselEntity>() {
            @Override
            public void onCompleted(PanicBuyGoodsCarouselEntity goodsCarouselEntity) {
                view.onPanicBuyGoodsCarouselCompleted(goodsCarouselEntity);
            }

            @Override
            public void onError(int type, String message) {
                view.onPanicBuyGoodsCarouselError(type,message);
            }
        })));
    }
    public void getProductList(){
        // The dismiss in each callback below closes this indicator on either outcome.
        view.loading();
        addSubscription(model.get(view.getProductUrlAction(),view.getProductParameters(),new EntityCallback<>(view.getProductClass(), new ResultCallback<PanicBuyEntity>() {
            @Override
            public void onCompleted(PanicBuyEntity productEntity) {
                view.onProductCompleted(productEntity);
                view.dismiss();
            }

            @Override
            public void onError(int type, String message) {
                // The error path still dismisses; without this, the loading indicator would stay
                // up after a failed list request.
                view.onProductError(type,message);
                view.dismiss();
            }
        })));
    }
}
