/*
 * Fetches the product list with a GET request. It takes the endpoint, parameters and result class
 * from the attached view, wraps a callback that hands success or failure straight back to that
 * view, and registers the request with addSubscription. The model and view come from BasePresenter
 * and must be attached before getNpItemData runs.
 */
package cn.lanmevel.elmsc.home.newproduct.newproitem.presenter;

import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.view.DataCallback;

public class NpItemGetPresenter extends BasePresenter<GetApi<NpItemEntity>, DataCallback<NpItemEntity>> {
    public NpItemGetPresenter(){}
    public void getNpItemData(boolean showDialog){
        if (showDialog)
            view.loading();
        addSubscription(model.get(view.getUrlAction(), view.getParameters(), new EntityCallback(view.getEClass(), new ResultCallback<NpItemEntity>() {
            @Override
            public void onCompleted(NpItemEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                view.onError(statusCode,errorMessage);
            }
        })));
    }
}
