/*
 * Requests one page of goods. It shows loading, posts the view's parameters to the view's path,
 * and passes the parsed result or error back to the view.
 */
package cn.lanmevel.elmsc.home.importgoods.gooditem.presenter;

import cn.lanmevel.elmsc.home.importgoods.gooditem.model.ItemModel;
import cn.lanmevel.elmsc.home.importgoods.gooditem.model.importitemEntity;
import cn.lanmevel.elmsc.home.importgoods.gooditem.view.ItemView;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class ItemPresenter extends BasePresenter<ItemModel,ItemView> {

    public void getImportitem() {
        view.loading();
        // Parameters are read when the call starts, so the request carries whatever page the
        // activity reports at that moment.
        Map<String,Object> map=view.getParameters();
        // The result class comes from view.getEClass, so the view decides which type the response
        // is parsed into.
        addSubscription(model.post(view.getUrlAction(), map, new EntityCallback<>(view.getEClass(), new ResultCallback<importitemEntity>() {
            @Override
            public void onCompleted(importitemEntity importitemEntity) {
                view.onCompleted(importitemEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code,msg);
            }
        })));
    }
}
