/*
 * Posts a transfer confirmation using the view's URL action and parameters. It parses the reply as
 * TransConfirmEntity and forwards it, or the error, to TransConfirmView.
 */
package cn.lanmevel.elmsc.mine.balance.presenter;

import cn.lanmevel.elmsc.mine.balance.m.TransConfirmEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.mine.balance.view.TransConfirmView;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class TransConfirmPresenter extends BasePresenter<PostApi<TransConfirmEntity>, TransConfirmView> {

    public void confirm() {
        view.loading();

        addSubscription(model.post(view.getUrlAction(), view.getParameters(),
                new EntityCallback<>(TransConfirmEntity.class, new ResultCallback<TransConfirmEntity>() {
                    @Override
                    public void onCompleted(TransConfirmEntity data) {
                        // The result reaches the view before dismiss, so the loading state is
                        // still up while it is handled; errors follow the same order.
                        view.onCompleted(data);
                        view.dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        view.onError(code, msg);
                        view.dismiss();
                    }
                })));
    }
}
