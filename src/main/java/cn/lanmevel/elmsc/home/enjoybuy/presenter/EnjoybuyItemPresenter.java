/*
 * Fetches one page of product list data. The view supplies the endpoint, the request parameters
 * and the result class, the model posts the request, and the parsed entity or the error code and
 * hint go back to the view.
 */
package cn.lanmevel.elmsc.home.enjoybuy.presenter;

import cn.lanmevel.elmsc.home.newproduct.newproitem.m.NpItemEntity;
import cn.lanmevel.elmsc.home.newproduct.newproitem.view.NpItemView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/**
 * 内容：商品列表
 */
public class EnjoybuyItemPresenter extends BasePresenter<PostApi<NpItemEntity>, NpItemView> {

    /**
     * Pass false for a silent refresh; no loading view is requested, but the result or the error
     * still reaches the view.
     */
    public void getEnjoyItemData(boolean showLoadingView) {

        if (showLoadingView) {
            view.loading();
        }
        Map<String, Object> params = view.getParameters();

        addSubscription(model.post(view.getUrlAction(), params, new EntityCallback<>(view.getEClass(), new ResultCallback<NpItemEntity>() {

            @Override
            public void onCompleted(NpItemEntity npItemEntity) {
                view.onCompleted(npItemEntity);
            }

            @Override
            public void onError(int code, String hint) {
                view.onError(code, hint);
            }
        })));
    }

}
