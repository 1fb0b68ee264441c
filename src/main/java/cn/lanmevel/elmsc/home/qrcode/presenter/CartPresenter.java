/*
 * Runs the cart requests between CartView and QrCodeModel. Each method reads its URL and
 * parameters from the view, asks the model to post them, and registers the returned Subscription
 * with addSubscription. Replies are parsed as AddcartEntity. Count results go to
 * getCartCountCompleted and add results go to onCompleted, while errors from both go to the same
 * view.onError.
 */
package cn.lanmevel.elmsc.home.qrcode.presenter;

import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.qrcode.view.CartView;
import cn.lanmevel.elmsc.home.qrcode.m.QrCodeModel;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class CartPresenter extends BasePresenter<QrCodeModel, CartView> {
    /**
     * Unlike addInCart, this does not call view.loading before the request starts.
     */
    public void getCartCount() {
        addSubscription(model.getCartCount(view.getCartCountUrlAction(), view.getCartCountParameters(),
                new EntityCallback<>(AddcartEntity.class, new ResultCallback<AddcartEntity>() {
                    @Override
                    public void onCompleted(AddcartEntity addcartEntity) {
                        view.getCartCountCompleted(addcartEntity);
                    }

                    @Override
                    public void onError(int i, String s) {
                        view.onError(i, s);
                    }
                })));
    }

    public void addInCart() {
        // The progress indicator is shown before the add request; CartViewImpl.onCompleted
        // dismisses it when the reply arrives.
        view.loading();
        addSubscription(model.addInCart(view.getUrlAction(), view.getParameters(),
                new EntityCallback<>(AddcartEntity.class, new ResultCallback<AddcartEntity>() {
                    @Override
                    public void onCompleted(AddcartEntity addcartEntity) {
                        view.onCompleted(addcartEntity);
                    }

                    @Override
                    public void onError(int i, String s) {
                        view.onError(i, s);
                    }
                })));
    }
}
