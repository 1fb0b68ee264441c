/*
 * Runs the three product-attribute requests for a BabyAttrContract view. Each method reads its
 * action string and parameter map from the view and sends them through the model. An
 * EntityCallback parses each response into an entity class, and addSubscription tracks the
 * request. Results and errors go back to the view through its callbacks.
 */
package cn.lanmevel.elmsc.cart.presenter;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.cart.view.BabyAttrContract;
import cn.lanmevel.elmsc.cart.model.CartAttrApi;
import cn.lanmevel.elmsc.home.babydetail.m.AddcartEntity;
import cn.lanmevel.elmsc.home.babydetail.m.BabyEntity;

public class BabyAttrPresenter extends BasePresenter<CartAttrApi,BabyAttrContract> {

    /**
     * Shows progress first and dismisses it only on success, before handing the entity on. The
     * error path leaves any dismissing to the view's onError.
     */
    public void getAttr() {
        view.loading();
        addSubscription(model.getAttr(view.getUrlAction(), view.getAttrParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<BabyEntity>() {
            @Override
            public void onCompleted(BabyEntity entity) {
                view.dismiss();
                view.onCompleted(entity);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }

    public void changeAttr() {
        view.loading();
        // The response is always parsed as AddcartEntity, whereas getAttr asks the view for its
        // class.
        addSubscription(model.changeAttr(view.getChangeAttrAction(), view.getChangeAttrParameters(), new EntityCallback<>(AddcartEntity.class, new ResultCallback<AddcartEntity>() {
            @Override
            public void onCompleted(AddcartEntity entity) {
                view.dismiss();
                view.changeAttrCompleted(entity);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }

    /**
     * No loading call is made here and the success path does not dismiss; BabyAttrView's
     * getRefreshBabyEntity dismisses on its own.
     */
    public void getRefreshBaby() {
        addSubscription(model.getRefreshBaby(view.getRefreshBabyAction(), view.getRefreshBabyParameters(), new EntityCallback<>(BabyEntity.class, new ResultCallback<BabyEntity>() {
            @Override
            public void onCompleted(BabyEntity entity) {
                view.getRefreshBabyEntity(entity);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }
}
