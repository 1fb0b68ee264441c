/*
 * Fetches the current points with a GET. getIntegral puts the view into its loading state,
 * requests the view's URL action and forwards the parsed IntegralGetEntity or the error to the
 * view. It never calls getParameters, so the null map that IntegralActivityView returns is not
 * read.
 */
package cn.lanmevel.elmsc.mine.integral.presenter;

import cn.lanmevel.elmsc.mine.integral.m.IntegralGetEntity;
import cn.lanmevel.elmsc.mine.integral.view.IntegralView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * Description :积分Presenter
 */
public class IntegralPresenter extends BasePresenter<GetApi<IntegralGetEntity>,IntegralView> {
    /**
     * 获取当前积分
     */
    public void getIntegral(){
        view.loading();
        addSubscription(model.get(view.getUrlAction(),new EntityCallback(view.getEClass(), new ResultCallback<IntegralGetEntity>() {
            @Override
            public void onCompleted(IntegralGetEntity target) {
                view.onCompleted(target);
            }

            @Override
            public void onError(int error,String message) {
                view.onError(error,message);
            }
        })));
    }
}
