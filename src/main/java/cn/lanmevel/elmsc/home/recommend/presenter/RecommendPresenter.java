/*
 * Requests recommended stores with a POST built from the view's URL action, parameters and entity
 * class. It then forwards either the parsed RcomendStoreEntity or the error code and message back
 * to the same view.
 */
package cn.lanmevel.elmsc.home.recommend.presenter;

import cn.lanmevel.elmsc.b.model.PostModel;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.home.recommend.m.RcomendStoreEntity;
import cn.lanmevel.elmsc.home.recommend.view.RecommendView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

import java.util.Map;

public class RecommendPresenter extends BasePresenter<PostModel<RcomendStoreEntity>, RecommendView> {
    public void getRecoData(boolean isShowDialog) {
        // Passing false skips view.loading(), so no dialog is opened for this request.
        if (isShowDialog) {
            view.loading();
        }
        // Parameters are read once, when the request starts, so they carry the page and id the
        // view held at that moment.
        Map<String, Object> parameters = view.getParameters();
        addSubscription(model.post(view.getUrlAction(), parameters, new EntityCallback<>(view.getEClass(), new ResultCallback<RcomendStoreEntity>() {
                    @Override
                    public void onCompleted(RcomendStoreEntity data) {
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
