/*
 * Loads the address list for any view typed as a data callback of address entities. It signals
 * loading, posts the view's endpoint and parameters, and forwards either the parsed entity or the
 * error code and message to the view.
 */
package cn.lanmevel.elmsc.mine.user.address.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

public class AddressListPresenter extends BasePresenter<PostApi<AddressEntity>, DataCallback<AddressEntity>> {


    public void getData() {
        // The view starts its progress indicator here and must end it in its own completion or
        // error handling.
        view.loading();
        addSubscription(model.post(view.getUrlAction(),view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<AddressEntity>() {
            @Override
            public void onCompleted(AddressEntity model) {
                view.onCompleted(model);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code,message);
            }
        })));
    }
}
