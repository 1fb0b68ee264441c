/*
 * Issues two GET queries against the AMap cloud-map datasearch endpoint. They differ only in which
 * action path the view supplies and which view method receives the parsed GaodeBean. Both show
 * progress only when asked to, and both send failures to the same onError.
 */
package cn.lanmevel.elmsc.home.selectsite.presenter;

import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import cn.lanmevel.elmsc.home.selectsite.view.CityCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.ParamGetApi;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class SitePresenter extends BasePresenter<ParamGetApi<GaodeBean>, CityCallback> {

    /**
     * Passing false for isdialog lets a background refresh run without a progress dialog. The base
     * URL is fixed, and the view's getUrlAction supplies the path and query.
     */
    public void getsiteData(boolean isdialog) {

        if (isdialog)
            view.loading();
        addSubscription(model.get("http://yuntuapi.amap.com/datasearch/", view.getUrlAction(), new EntityCallback<>(view.getEClass(), new ResultCallback<GaodeBean>() {
            @Override
            public void onCompleted(GaodeBean result) {
                view.onCompleted(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }

    public void getCityData(boolean isdialog) {
        if (isdialog)
            view.loading();
        // Uses getCityUrlAction instead and delivers success to CityCompleted rather than
        // onCompleted, so the view can tell the two results apart.
        addSubscription(model.get("http://yuntuapi.amap.com/datasearch/", view.getCityUrlAction(), new EntityCallback<>(view.getEClass(), new ResultCallback<GaodeBean>() {
            @Override
            public void onCompleted(GaodeBean result) {
                view.CityCompleted(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));

    }

}
