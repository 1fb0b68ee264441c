/*
 * Loads branch data for the attached view. It shows loading, reads the parameter map and URL
 * action from the view, posts them through the model, and hands the parsed FilterIdEntity or the
 * error code and message back to the view.
 */
package cn.lanmevel.elmsc.home.comfrimorder.presenter;

import cn.lanmevel.elmsc.home.selectsite.m.FilterIdEntity;
import cn.lanmevel.elmsc.home.selectsite.view.BranchCallback;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class BranchDataPresenter extends BasePresenter<PostApi<FilterIdEntity>, BranchCallback> {

    public void getBranchData() {
        view.loading();
        Map<String, Object> map = view.getParameters();
        // The parse class comes from the view, and the request is registered with addSubscription
        // from BasePresenter.
        addSubscription(model.post(view.getUrlAction(), map, new EntityCallback<>(view.getEClass(), new ResultCallback<FilterIdEntity>() {
            @Override
            public void onCompleted(FilterIdEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String message) {
                view.onError(code, message);
            }
        })));
    }
}
