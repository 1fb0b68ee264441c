/*
 * Fetches pick-up details for GiftPickView. It shows the view's loading state, then posts the
 * view's parameters to the view's URL action through the PostApi model. The resulting
 * GiftPickEntity or error code and message go back to the view's onCompleted or onError.
 */
package cn.lanmevel.elmsc.mine.exchange.giftziti.presenter;

import cn.lanmevel.elmsc.mine.exchange.giftziti.m.GiftPickEntity;
import cn.lanmevel.elmsc.mine.exchange.giftziti.view.GiftPickView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class GiftPickPresenter extends BasePresenter<PostApi<GiftPickEntity>, GiftPickView> {

    /**
     * 获取礼品提货码
     */
    public void getGiftPickData() {
        // Loading must come first, because GiftPickViewImpl calls dismiss in both onCompleted and
        // onError.
        view.loading();
        Map<String, Object> parameters = view.getParameters();
        // The URL action and parameters are read from the view at call time, so one presenter
        // serves both the detail and the plain pick-up endpoints chosen in GiftPickViewImpl.
        addSubscription(model.post(view.getUrlAction(), parameters
                , new EntityCallback<>(view.getEClass(), new ResultCallback<GiftPickEntity>() {
                    @Override
                    public void onCompleted(GiftPickEntity model) {
                        view.onCompleted(model);
                    }

                    @Override
                    public void onError(int error, String message) {
                        view.onError(error, message);
                    }
                })));
    }


}
