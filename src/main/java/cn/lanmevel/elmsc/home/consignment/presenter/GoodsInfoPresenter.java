/*
 * Loads product data for a goods screen in two separate GET requests. getGoodsInfo fetches
 * purchase details under a loading indicator, while getGoodsInfoDetail fetches the detail entity
 * with no indicator. Both take the URL action, parameters and entity class from the view. Each
 * returns either the typed entity or an error type and message to the matching view methods.
 */
package cn.lanmevel.elmsc.home.consignment.presenter;

import cn.lanmevel.elmsc.home.consignment.m.GoodsInfoDetailEntity;
import cn.lanmevel.elmsc.home.consignment.m.PanicBuyGoodsDetailsEntity;
import cn.lanmevel.elmsc.home.consignment.view.GoodsInfoRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class GoodsInfoPresenter extends BasePresenter<RequestApi,GoodsInfoRequest> {
    public void getGoodsInfo(){
        // This pairs with dismiss in both callbacks, so the indicator clears on success or
        // failure.
        view.loading();
        addSubscription(model.get(view.getGoodsInfoUrlAction(),view.getGoodsInfoParameters(),new EntityCallback<PanicBuyGoodsDetailsEntity>(view.getGoodsInfoClass(), new ResultCallback<PanicBuyGoodsDetailsEntity>() {
            @Override
            public void onCompleted(PanicBuyGoodsDetailsEntity panicBuyGoodsDetailsEntity) {
                view.onGoodsInfoCompleted(panicBuyGoodsDetailsEntity);
                view.dismiss();
            }

            @Override
            public void onError(int type, String message) {
                view.onGoodsInfoError(type,message);
                view.dismiss();
            }
        })));
    }
    //商品详情
    public void getGoodsInfoDetail(){
        // Unlike getGoodsInfo, this call neither shows nor dismisses an indicator. If it finishes
        // first, it will not close the one opened by getGoodsInfo.
        addSubscription(model.get(view.getGoodsInfoDetailUrlAction(),view.getGoodsInfoDetailParameters(),new EntityCallback<GoodsInfoDetailEntity>(view.getGoodsInfoDetailClass(), new ResultCallback<GoodsInfoDetailEntity>() {
            @Override
            public void onCompleted(GoodsInfoDetailEntity entity) {
                view.onGoodsInfoDetailCompleted(entity);
            }

            @Override
            public void onError(int type, String message) {
                view.onGoodsInfoDetailError(type,message);
            }
        })));
    }
}
