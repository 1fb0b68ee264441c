/*
 * Requests one page of business-district shops through the model's GET and routes the outcome back
 * to the view. The view supplies the URL path, the query map and the result class. That class is
 * wrapped in an EntityCallback together with a ResultCallback, which handles both outcomes. A
 * progress dialog is shown before the request starts, and both the success branch and the error
 * branch dismiss it before passing the result to the view.
 */
package cn.lanmevel.elmsc.home.businessdistrict.presenter;

import cn.lanmevel.elmsc.home.businessdistrict.callback.BusinessDistrictView;
import cn.lanmevel.elmsc.home.businessdistrict.m.BusinessDistrictEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class BusinessDistrictPresenter extends BasePresenter<RequestApi, BusinessDistrictView> {

    public void getBusinessDistrictList(int page, double lat, double lon, String city) {
        // Shown first, so the dialog covers the whole request. Each call shows it once, and either
        // outcome below hides it.
        view.loading();
        addSubscription(
                model.get(
                        view.getBusinessDistrictUrlAction(),
                        view.getBusinessDistrictParameters(page, lat, lon, city),
                        new EntityCallback<>(
                                view.getBusinessDistrictClass(),
                                new ResultCallback<BusinessDistrictEntity>() {
                                    @Override
                                    public void onCompleted(BusinessDistrictEntity businessDistrictEntity) {
                                        // Dismissing before delivery means the dialog is already
                                        // gone when the view reacts to the data.
                                        view.dismiss();
                                        view.onBusinessDistrictCompleted(businessDistrictEntity);
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        // The error path also dismisses first, so a failed request
                                        // leaves no dialog on screen before the view handles the
                                        // code and message.
                                        view.dismiss();
                                        view.onBusinessDistrictError(i, s);
                                    }
                                }
                        )
                )
        );
    }
}
