/*
 * Sends an address add, update or delete request built from the edit screen and reports the reply
 * back to it. postData picks the parameter map and the endpoint from the isAdd flag. The model
 * checks those parameters first, and the request is posted only when that check returns a blank
 * string; deleteData posts straight away. Replies are parsed as the view's entity class and passed
 * to the view's onCompleted or onError, and each request's subscription is handed to
 * addSubscription.
 */
package cn.lanmevel.elmsc.mine.user.address.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mine.user.address.model.AddressEntity;
import cn.lanmevel.elmsc.mine.user.address.model.AddressView;
import cn.lanmevel.elmsc.mine.user.address.view.AddressEditContract;
import cn.lanmevel.elmsc.utils.StringUtils;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

import java.util.Map;

public class AddressEditPresenter extends BasePresenter<AddressView, AddressEditContract> {

    public void postData(boolean isAdd) {
        Map<String, Object> parameters;
        String urlAction;
        // True collects the add map, which has no id. False collects the update map, which also
        // carries the id of the address being edited.
        if (isAdd) {
            parameters = view.getAddParameters();
            urlAction = view.getUrlAction(AddressEditContract.AddressAction.ADD);
        } else {
            parameters = view.getUpdateParameters();
            urlAction = view.getUrlAction(AddressEditContract.AddressAction.UPDATE);
        }
        // a non-blank result is the validation error message
        String result = model.checkParameters(parameters, view.getContext());
        // A validation failure is reported through the same onError path as a server error, with
        // the local code -1007, and no request is made.
        if (!StringUtils.isBlank(result)){
            view.onError(-1007,result);
        }else{
            addSubscription(model.post(urlAction,parameters,new EntityCallback<>(view.getEClass(),new ResultCallback<AddressEntity>() {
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

    /**
     * No local check runs before deletion; the id comes from the view's delete parameters.
     */
    public void deleteData() {
        addSubscription(model.post(view.getUrlAction(AddressEditContract.AddressAction.DELETE),view.getDeleteParameters(),new EntityCallback<>(view.getEClass(),new ResultCallback<AddressEntity>() {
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
