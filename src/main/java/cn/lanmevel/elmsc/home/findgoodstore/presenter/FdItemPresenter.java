/*
 * Loads a page of the store list. The view supplies the endpoint, the parameters and the result
 * class, the model posts the request, and the parsed FdItemEntity or the error code and hint go
 * back to the view.
 */
package cn.lanmevel.elmsc.home.findgoodstore.presenter;

import cn.lanmevel.elmsc.home.findgoodstore.m.FdItemEntity;
import cn.lanmevel.elmsc.home.findgoodstore.view.StoreListRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class FdItemPresenter extends BasePresenter<PostApi<FdItemEntity>, StoreListRequest> {

    /**
     * When showLoadingView is false no loading indicator is requested, but results and errors are
     * delivered the same way.
     */
    public void getFdItemData(boolean showLoadingView) {

        if (showLoadingView) {
            view.loading();
        }
        Map<String, Object> params = view.getParameters();

        addSubscription(model.post(view.getUrlAction(), params, new EntityCallback<>(view.getEClass(), new ResultCallback<FdItemEntity>() {

            @Override
            public void onCompleted(FdItemEntity fdItemEntity) {
                view.onCompleted(fdItemEntity);
            }

            @Override
            public void onError(int code, String hint) {
                view.onError(code, hint);
            }
        })));
    }

}
