/*
 * Drives the address-manager screen's three server calls: loading the list, changing an address's
 * default flag and deleting an address. Each method signals loading, takes its endpoint and
 * parameters from the view and posts them through the model. It then passes the parsed reply or
 * the error to the same view callbacks, so the view handles every successful reply in one
 * onCompleted. The row holder reaches updateData and delData through the activity.
 */
package cn.lanmevel.elmsc.mine.user.address.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.mine.user.address.view.AddressListContract;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class AddressPresenter extends BasePresenter<PostApi<AddressEntity>, AddressListContract> {
    public void getData() {
        view.loading();
        addSubscription(model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<AddressEntity>() {
            @Override
            public void onCompleted(AddressEntity model) {
                view.onCompleted(model);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }

    /**
     * isDefault is sent as given, while the other address fields are copied from data, so the
     * server receives a full address record.
     */
    public void updateData(AddressEntity.AddressData data, boolean isDefault) {
        view.loading();
        addSubscription(model.post(view.getUpdateUrlAction(),view.getUpdateParameters(data,isDefault), new EntityCallback<>(view.getEClass(), new ResultCallback<AddressEntity>() {
            @Override
            public void onCompleted(AddressEntity model) {
                view.onCompleted(model);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }

    /**
     * Needs only the id. The reply is treated like a list reply and goes to onCompleted.
     */
    public void delData(String id) {
        view.loading();
        addSubscription(model.post(view.getDeleteUrlAction(),view.getDeleteParameters(id), new EntityCallback<>(view.getEClass(), new ResultCallback<AddressEntity>() {
            @Override
            public void onCompleted(AddressEntity model) {
                view.onCompleted(model);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }
}
