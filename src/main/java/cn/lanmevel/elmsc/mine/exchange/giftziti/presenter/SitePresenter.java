/*
 * Queries the AMap cloud data search service for site data. It issues a GET to a fixed base
 * address, with the query part taken from the view's getUrlAction, and passes the GaodeBean result
 * or the error back to SiteView. Unlike GiftPickPresenter, it shows no loading state.
 */
package cn.lanmevel.elmsc.mine.exchange.giftziti.presenter;

import cn.lanmevel.elmsc.gdmap.gdyun.GaodeBean;
import cn.lanmevel.elmsc.mine.exchange.giftziti.view.SiteView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.ParamGetApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class SitePresenter extends BasePresenter<ParamGetApi<GaodeBean>, SiteView> {

    /**
     * 高德获取门宗地址数据
     */
    public void getIdsiteData() {
        // Only the part returned by getUrlAction changes between calls; the service base address
        // is fixed here.
        addSubscription(model.get("http://yuntuapi.amap.com/datasearch/", view.getUrlAction()
                , new EntityCallback<>(view.getEClass(), new ResultCallback<GaodeBean>() {
                    @Override
                    public void onCompleted(GaodeBean model) {
                        view.onCompleted(model);
                    }

                    @Override
                    public void onError(int error, String message) {
                        view.onError(error, message);
                    }
                })));
    }
}
