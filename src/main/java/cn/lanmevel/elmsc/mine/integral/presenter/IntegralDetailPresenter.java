/*
 * Requests one page of points detail. getIntegralDetail first puts the view into its loading
 * state, then posts to the view's URL action with the view's parameters. It routes the parsed
 * IntegralEntity, or the error code and message, straight back to the view. The view supplies the
 * path, parameters and result class, so paging is controlled entirely from the view.
 */
package cn.lanmevel.elmsc.mine.integral.presenter;

import cn.lanmevel.elmsc.mine.integral.m.IntegralEntity;
import cn.lanmevel.elmsc.mine.integral.view.IntegralDetailView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

/**
 * Description :积分明细Presenter
 */
public class IntegralDetailPresenter extends BasePresenter<PostApi<IntegralEntity>,IntegralDetailView> {

    /**
     * 根据页数获取积分明细
     */
    public void getIntegralDetail(){
        view.loading();
        // The callback parses into the class from getEClass, and the request's subscription is
        // registered through addSubscription.
        addSubscription(model.post(view.getUrlAction(),view.getParameters(),new EntityCallback(view.getEClass(), new ResultCallback<IntegralEntity>() {
            @Override
            public void onCompleted(IntegralEntity target) {
                view.onCompleted(target);
            }

            @Override
            public void onError(int error,String message) {
                view.onError(error,message);
            }
        })));
    }
}
