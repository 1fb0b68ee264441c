/*
 * Posts the view's URL and parameters to fetch the card list, and forwards the outcome to the
 * view's onCompleted or onError. The request is registered through addSubscription.
 */
package cn.lanmevel.elmsc.home.paycenter.presenter;

import cn.lanmevel.elmsc.mvp.PostApi;
import cn.lanmevel.elmsc.home.paycenter.callback.UnionCardView;
import cn.lanmevel.elmsc.home.paycenter.m.CardListEntity;
import cn.lanmevel.elmsc.mvp.EntityCallback;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class UnionCardPresenter extends BasePresenter<PostApi<CardListEntity>, UnionCardView> {
    public void getUnionCardListData() {
        // No loading call precedes the post, yet the view's callbacks still dismiss the progress
        // dialog.
        addSubscription(
                model.post(view.getUrlAction(), view.getParameters(), new EntityCallback<>(view.getEClass(), new ResultCallback<CardListEntity>() {
                    @Override
                    public void onCompleted(CardListEntity entity) {
                        view.onCompleted(entity);
                    }

                    @Override
                    public void onError(int code, String message) {
                        view.onError(code, message);
                    }
                }))
        );
    }
}
