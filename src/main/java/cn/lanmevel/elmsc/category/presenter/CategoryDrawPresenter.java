/*
 * Loads the category drawer data. getDrawData optionally shows the view's loading state, calls
 * model.get on the view's URL with no parameters, and passes either the CategoryDrawEntity or the
 * error code and message back to the view.
 */
package cn.lanmevel.elmsc.category.presenter;

import cn.lanmevel.elmsc.category.m.CategoryDrawEntity;
import cn.lanmevel.elmsc.category.view.CategoryDrawRequest;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class CategoryDrawPresenter extends BasePresenter<GetApi<CategoryDrawEntity>, CategoryDrawRequest> {

    public void getDrawData(boolean isLoading) {
        if (isLoading) {
            view.loading();
        }
        // The callback is tied to the fixed CategoryDrawEntity class, and the returned
        // subscription is handed to addSubscription.
        addSubscription(model.get(view.getUrlAction(), new EntityCallback<>(CategoryDrawEntity.class, new ResultCallback<CategoryDrawEntity>() {
            @Override
            public void onCompleted(CategoryDrawEntity categoryDrawEntity) {
                view.onCompleted(categoryDrawEntity);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }
}
