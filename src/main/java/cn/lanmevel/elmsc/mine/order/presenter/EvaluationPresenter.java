package cn.lanmevel.elmsc.mine.order.presenter;

import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.UploadApi;
import cn.lanmevel.elmsc.mine.order.m.OrderDealEntity;

import com.moselin.rmlib.mvp.presenter.ResultCallback;
import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.view.DataCallback;

/**
 * 评价
 */
public class EvaluationPresenter extends BasePresenter<UploadApi<OrderDealEntity>, DataCallback<OrderDealEntity>> {
    /**
     * Uploads the evaluation the view builds, photos as files, and passes the parsed result, or
     * the error code and message, straight back to the view.
     */
    public void subEvaluation() {
        addSubscription(model.upload(view.getUrlAction(), view.getParameters(),
                new EntityCallback<>(view.getEClass(), new ResultCallback<OrderDealEntity>() {
                    @Override
                    public void onCompleted(OrderDealEntity data) {
                        view.onCompleted(data);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        view.onError(code, errorMsg);
                    }
                })));
    }
}
