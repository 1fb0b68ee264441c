/*
 * Runs the store search request. It takes the parameters, endpoint and response class from the
 * attached view, posts them through the model, and sends the parsed StoreSearchentity or the error
 * code and message back to the same view. The view and model from BasePresenter must be set before
 * getStoregoodData is called.
 */
package cn.lanmevel.elmsc.home.storeseach.presenter;

import cn.lanmevel.elmsc.home.storeseach.m.StoreSearchentity;
import cn.lanmevel.elmsc.home.storeseach.view.StoreSearchView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

/*
 *商品搜索的数据
 */

public class StoreSearchPresenter extends BasePresenter<PostApi<StoreSearchentity>, StoreSearchView> {
    public void getStoregoodData(boolean isShowLoading) {
        // Passing false skips the progress dialog, but both callback paths in StoreSearchViewImpl
        // still call dismiss.
        if (isShowLoading) {
            view.loading();
        }
        // The parameters are captured here, so values that change on the activity after this call
        // do not affect the request already sent.
        Map<String, Object> postMap = view.getParameters();
        addSubscription(model.post(view.getUrlAction(), postMap, new EntityCallback<>(view.getEClass(),
                new ResultCallback<StoreSearchentity>() {
                    @Override
                    public void onCompleted(StoreSearchentity entity) {
                        view.onCompleted(entity);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        view.onError(errorCode, message);
                    }

                })));
    }

}
