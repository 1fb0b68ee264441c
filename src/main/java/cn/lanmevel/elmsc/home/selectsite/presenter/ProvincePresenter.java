/*
 * Loads the region list in one request. getProvince shows the view's progress, subscribes to a GET
 * on the view's action path, and hands either the parsed RegionInfo or the error code and message
 * back to the view.
 */
package cn.lanmevel.elmsc.home.selectsite.presenter;

import cn.lanmevel.elmsc.mine.region.view.RegionView;
import cn.lanmevel.elmsc.mine.exchange.m.RegionInfo;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.GetApi;
import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;

public class ProvincePresenter extends BasePresenter<GetApi<RegionInfo>, RegionView> {

    public void getProvince() {
        view.loading();
        addSubscription(model.get(view.getUrlAction(), new EntityCallback<>(view.getEClass(), new ResultCallback<RegionInfo>() {
            @Override
            public void onCompleted(RegionInfo result) {
                view.onCompleted(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.onError(code, msg);
            }
        })));
    }


}
