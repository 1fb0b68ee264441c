/*
 * Loads one page of the share list. It takes the URL, parameters and result class from the view,
 * sends the request through the model, and hands the parsed ShareEntity, or the error code and
 * message, back to the view.
 */
package cn.lanmevel.elmsc.home.consignment.share.presenter;

import cn.lanmevel.elmsc.home.consignment.share.m.ShareEntity;
import cn.lanmevel.elmsc.home.consignment.share.view.ShareView;
import cn.lanmevel.elmsc.mvp.EntityCallback;
import cn.lanmevel.elmsc.mvp.RequestApi;

import com.moselin.rmlib.mvp.presenter.BasePresenter;
import com.moselin.rmlib.mvp.presenter.ResultCallback;

public class SharePresenter extends BasePresenter<RequestApi, ShareView> {

    public void getShare() {
        // The progress indicator shown here is dismissed in both callbacks, after the result or
        // error has been delivered.
        view.loading();
        addSubscription(model.get(view.getShareUrlAction(), view.getShareParameters(), new EntityCallback<>(view.getShareClass(), new ResultCallback<ShareEntity>() {
            @Override
            public void onCompleted(ShareEntity shareEntity) {
                view.onShareCompleted(shareEntity);
                view.dismiss();
            }

            @Override
            public void onError(int i, String s) {
                view.onShareError(i, s);
                view.dismiss();
            }
        })));
    }
}
