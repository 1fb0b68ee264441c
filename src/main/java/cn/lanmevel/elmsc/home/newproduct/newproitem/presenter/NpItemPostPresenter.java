/*
 * Fetches the product list with a POST request, in the same way as the GET presenter, but with an
 * NpItemView as its view. The endpoint, parameters and result class come from the view, and both
 * outcomes are passed back to it unchanged. The model and view must be attached before the call.
 */
package cn.lanmevel.elmsc.home.newproduct.newproitem.presenter;

import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.home.newproduct.newproitem.view.NpItemView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class NpItemPostPresenter extends BasePresenter<PostApi<NpItemEntity>, NpItemView> {
    public NpItemPostPresenter(){}
    public void getNpItemData(boolean showDialog){
        if (showDialog)
            view.loading();
        // Parameters are read once here, so the page number sent is whatever the view reports at
        // this moment.
        Map<String, Object> parameters = view.getParameters();
        EntityCallback<NpItemEntity> callback = new EntityCallback<>(view.getEClass(), new ResultCallback<NpItemEntity>() {
            @Override
            public void onCompleted(NpItemEntity item) {
                view.onCompleted(item);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                view.onError(statusCode,errorMessage);
            }
        });
        addSubscription(model.post(view.getUrlAction(), parameters,callback));
    }
}
