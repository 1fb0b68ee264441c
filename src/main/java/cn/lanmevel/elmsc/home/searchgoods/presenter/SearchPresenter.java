/*
 * Loads hot-search keywords with a GET to the view's URL action and parses the body as
 * SearchEntity. It passes either the result or the error code and message on to HotSearchCallback.
 */
package cn.lanmevel.elmsc.home.searchgoods.presenter;

import cn.lanmevel.elmsc.b.model.GetModel;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.home.searchgoods.bean.SearchEntity;
import cn.lanmevel.elmsc.home.searchgoods.v.HotSearchCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class SearchPresenter extends BasePresenter<GetModel<SearchEntity>,HotSearchCallback>{
    public void getSHotData() {
        // There is no flag here: loading is requested on every call, before the GET starts.
        view.loading();
        // The entity class is fixed to SearchEntity here rather than taken from the view, and the
        // GET is sent with no parameter map.
        addSubscription(model.get(view.getUrlAction(), new EntityCallback<>(SearchEntity.class, new ResultCallback<SearchEntity>() {
            @Override
            public void onCompleted(SearchEntity data) {
                view.onCompleted(data);
            }

            @Override
            public void onError(int code, String error) {
                view.onError(code, error);
            }
        }
        )));
    }
}
